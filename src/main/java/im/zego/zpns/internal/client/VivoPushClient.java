/*
 * Uses vivo's own class named PushClient, which shares this base class's simple name, so the
 * superclass is written fully qualified. Initializes vivo push, turns it on and, on state 0, hands
 * the SDK's register ID to onToken; unRegister turns push off.
 */
package im.zego.zpns.internal.client;

import android.content.Context;

import com.vivo.push.PushClient;

import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.util.ZPNsConfig;

public class VivoPushClient extends im.zego.zpns.internal.basic.PushClient {

    public VivoPushClient(ZPNsConfig config) {
        super(config);
    }

    @Override
    public ZPNsConstants.PushSource getType() {
        return ZPNsConstants.PushSource.VIVO;
    }

    @Override
    public ZPNsErrorCode register(Context context) {
        PushClient vivo = PushClient.getInstance(context);
        vivo.initialize();
        // Array so the lambda can set the result; what register() returns reflects the callback
        // only when turnOnPush ran it before returning.
        ZPNsErrorCode[] result = {ZPNsErrorCode.SUCCESS};
        vivo.turnOnPush(state -> {
            if (state == 0) {
                onToken(context, vivo.getRegId());
            } else {
                result[0] = ZPNsErrorCode.REGISTER_FAILS;
            }
        });
        return result[0];
    }

    @Override
    public void unRegister(Context context) {
        PushClient.getInstance(context).turnOffPush(state -> {
        });
    }
}
