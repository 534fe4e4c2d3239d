/*
 * Asks Firebase for a token and hands it to onToken when the task completes; unRegister deletes
 * the token, so a later registration gets a new one.
 */
package im.zego.zpns.internal.client;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.internal.basic.PushClient;
import im.zego.zpns.util.ZPNsConfig;

public class FCMPushClient extends PushClient {

    public FCMPushClient(ZPNsConfig config) {
        super(config);
    }

    @Override
    public ZPNsConstants.PushSource getType() {
        return ZPNsConstants.PushSource.FCM;
    }

    @Override
    public ZPNsErrorCode register(Context context) {
        // The token comes through a listener, so SUCCESS only means the request was started; a
        // task that fails calls nothing.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                onToken(context, task.getResult());
            }
        });
        return ZPNsErrorCode.SUCCESS;
    }

    @Override
    public void unRegister(Context context) {
        FirebaseMessaging.getInstance().deleteToken();
    }
}
