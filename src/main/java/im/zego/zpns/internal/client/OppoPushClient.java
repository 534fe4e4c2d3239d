/*
 * Starts the Heytap SDK with the global debug flag, then registers with config's OPPO key and
 * secret; a zero code hands the register ID to onToken and any other code turns the result into
 * REGISTER_FAILS.
 */
package im.zego.zpns.internal.client;

import android.content.Context;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;

import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.internal.ZPNsManagerInternal;
import im.zego.zpns.internal.basic.PushClient;
import im.zego.zpns.util.ZPNsConfig;

public class OppoPushClient extends PushClient {

    public OppoPushClient(ZPNsConfig config) {
        super(config);
    }

    @Override
    public ZPNsConstants.PushSource getType() {
        return ZPNsConstants.PushSource.OPPO;
    }

    @Override
    public ZPNsErrorCode register(Context context) {
        // init must come before register; in the Heytap stub, register without init answers with a
        // nonzero code.
        HeytapPushManager.init(context, ZPNsManagerInternal.mDebugMode);
        // A one-element array so the callback can change the result; register() returns what it
        // holds when HeytapPushManager.register returns, so it reflects the callback only if that
        // ran first, as the stub's does.
        ZPNsErrorCode[] result = {ZPNsErrorCode.SUCCESS};
        HeytapPushManager.register(context, config.oppoAppKey, config.oppoAppSecret, new ICallBackResultService() {
            @Override
            public void onRegister(int code, String registerID) {
                // 0 is success; any other code, e.g. the stub's 2 for an empty key or secret, is a
                // failure.
                if (code == 0) {
                    onToken(context, registerID);
                } else {
                    result[0] = ZPNsErrorCode.REGISTER_FAILS;
                }
            }
        });
        return result[0];
    }

    @Override
    public void unRegister(Context context) {
        HeytapPushManager.unRegister();
    }
}
