/*
 * Registers with Mi push using config's app ID and key, then reads the register ID right away; a
 * null or empty ID is REGISTER_FAILS, otherwise it goes to onToken, and unRegister stops Mi push,
 * after which the tests see getRegId return null.
 */
package im.zego.zpns.internal.client;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushClient;

import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.internal.basic.PushClient;
import im.zego.zpns.util.ZPNsConfig;

public class XiaoMiPushClient extends PushClient {

    public XiaoMiPushClient(ZPNsConfig config) {
        super(config);
    }

    @Override
    public ZPNsConstants.PushSource getType() {
        return ZPNsConstants.PushSource.XIAOMI;
    }

    @Override
    public ZPNsErrorCode register(Context context) {
        MiPushClient.registerPush(context, config.miAppID, config.miAppKey);
        // register() reports only what getRegId holds at this moment.
        String regId = MiPushClient.getRegId(context);
        if (regId == null || regId.isEmpty()) {
            return ZPNsErrorCode.REGISTER_FAILS;
        }
        onToken(context, regId);
        return ZPNsErrorCode.SUCCESS;
    }

    @Override
    public void unRegister(Context context) {
        MiPushClient.unregisterPush(context);
    }
}
