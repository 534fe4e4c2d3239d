package im.zego.zpns;

import android.app.Application;
import android.content.Intent;

import im.zego.zpns.callback.ZPNsPushEventHandler;
import im.zego.zpns.entity.ZPNsMessage;
import im.zego.zpns.internal.ZPNsManagerInternal;
import im.zego.zpns.util.ZPNsConfig;

/**
 * The push service's management.
 */
public abstract class ZPNsManager {

    /**
     * Created lazily by getInstance(); every caller shares this one ZPNsManagerInternal instance.
     */
    private static ZPNsManagerInternal zegoPush = null;

    /**
     * Get instance.
     *
     * @return the instance.
     */
    public static ZPNsManager getInstance() {
        // Both the null check and the creation run under the class lock, so two threads making the
        // first call cannot build two instances.
        synchronized (ZPNsManager.class) {
            if (zegoPush == null) {
                zegoPush = new ZPNsManagerInternal();
            }
        }
        return zegoPush;
    }

    /**
     * Set necessary push service configuration parameters.
     * Must be set before call {@link #registerPush(Application)}
     *
     * @param config The push configuration.
     */
    public static void setPushConfig(ZPNsConfig config) {
        // The config is held statically and read when registerPush() picks a push client, so
        // setting it afterwards does not change the client already chosen.
        ZPNsManagerInternal.setPushConfig(config);
    }

    /**
     * Enable debug mode.
     *
     * @param debug Whether to enable debug mode.
     */
    public static void enableDebug(boolean debug) {
        // This is a process-wide static flag, not a per-instance setting.
        ZPNsManagerInternal.mDebugMode = debug;
    }

    /**
     * Register the SDK to the available push service according to the configuration information.
     *
     * @param context ApplicationContext
     */
    public abstract void registerPush(Application context);

    /**
     * Deregister from the push service.
     */
    public abstract void unregisterPush();

    /**
     * Get the push parameter collection that currently set. if {@link #setPushConfig(ZPNsConfig)}
     * is not called, then you will get the default configured push config.
     *
     * @return Push parameters collection. See {@link ZPNsConfig}.
     */
    public abstract ZPNsConfig getPushConfig();

    /**
     * Push connection callback.
     */
    public abstract void setEventHandler(ZPNsPushEventHandler eventHandler);

    /**
     * Get version.
     *
     * @return the sdk version
     */
    public abstract String getVersion();

    /**
     * Get push message from intent.
     * @param context ApplicationContext
     * @param intent
     * @return zegoPushInfo. See {@link ZPNsMessage}.
     */
    public abstract ZPNsMessage getZPNsMessage(Application context, Intent intent);
}
