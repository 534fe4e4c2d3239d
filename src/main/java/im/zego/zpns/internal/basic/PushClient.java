/*
 * Base of the vendor push clients: a subclass names its channel through getType() and starts or
 * stops its vendor's service, while this class turns a vendor token into the IM SDK's push ID and
 * reads tapped-notification intents. Subclasses call onToken from register(), directly or from a
 * vendor callback, and both onToken and getZPNsMessage tag what they produce with getType().
 */
package im.zego.zpns.internal.basic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import im.zego.zpns.entity.ZPNsMessage;
import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.internal.ZPNsManagerInternal;
import im.zego.zpns.internal.util.PushIDGenerateTools;
import im.zego.zpns.util.ZPNsConfig;

/**
 * What the vendors' push clients share: each registers with its vendor's push SDK and hands the
 * device token it gets back on to the IM SDK as a push ID.
 */
public abstract class PushClient {

    /**
     * The caller's config object, read by subclasses for app IDs, keys and secrets when they
     * register.
     */
    protected final ZPNsConfig config;

    public PushClient(ZPNsConfig config) {
        this.config = config;
    }

    public abstract ZPNsConstants.PushSource getType();

    /**
     * Start the vendor's push service.
     *
     * @return REGISTER_FAILS when the vendor refuses to start
     */
    public abstract ZPNsErrorCode register(Context context);

    /**
     * Turn the vendor's push service off.
     */
    public abstract void unRegister(Context context);

    /**
     * Read the push message that a notification's intent carries.
     *
     * @return null when the intent's extras hold no title, content or payload
     */
    public ZPNsMessage getZPNsMessage(Intent intent) {
        Bundle extras = intent.getExtras();
        // Any one of the three keys is enough, e.g. extras holding only "title"="Hi" and a payload
        // give a message whose content is "".
        if (extras == null || !(extras.containsKey("title") || extras.containsKey("content") || extras.containsKey("payload"))) {
            return null;
        }
        ZPNsMessage message = new ZPNsMessage();
        // The source is this client's own type, not anything read from the intent.
        message.pushSource = getType();
        message.title = extras.getString("title", "");
        message.content = extras.getString("content", "");
        message.payload = extras.getString("payload", "");
        return message;
    }

    /**
     * Hand the vendor's device token on to the IM SDK.
     */
    protected void onToken(Context context, String token) {
        // Takes the debug flag as it stands at call time plus the app's package name; what reaches
        // the IM SDK is read back in the tests through ZIMImpl.getPushID(), and an empty token
        // leaves it unset there.
        PushIDGenerateTools.getPushID(token, ZPNsManagerInternal.mDebugMode, getType(), context.getPackageName());
    }
}
