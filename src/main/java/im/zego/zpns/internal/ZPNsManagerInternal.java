/*
 * Implements the push manager by picking one push client from the static configuration and the
 * device ROM, registering it, and reporting failures to the event handler. The configuration and
 * debug flag are static and shared by every instance, while the client, handler and context belong
 * to each instance. registerPush stores the context, sets up the native logger, builds a client
 * and registers it. getZPNsMessage reuses an existing client or builds one, then has it parse the
 * intent. Log settings are read by reflection from a separate utility class when it is present,
 * with defaults otherwise.
 */
package im.zego.zpns.internal;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import im.zego.zpns.ZPNsManager;
import im.zego.zpns.callback.ZPNsPushEventHandler;
import im.zego.zpns.entity.ZPNsMessage;
import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.internal.basic.PushClient;
import im.zego.zpns.internal.client.FCMPushClient;
import im.zego.zpns.internal.client.HuaWeiPushClient;
import im.zego.zpns.internal.client.OppoPushClient;
import im.zego.zpns.internal.client.VivoPushClient;
import im.zego.zpns.internal.client.XiaoMiPushClient;
import im.zego.zpns.internal.util.RomTypeUtil;
import im.zego.zpns.util.ZPNsConfig;
import im.zego.zpns.util.ZPNsLogUtils;

import java.lang.reflect.Method;

public class ZPNsManagerInternal extends ZPNsManager {
    /**
     * Static, so a setPushConfig call changes the client chosen by any instance's later
     * registerPush or getZPNsMessage.
     */
    public static ZPNsConfig mPushConfig = new ZPNsConfig();
    public static boolean mDebugMode = false;
    private static String TAG = "ZPNsManagerInternal";
    public PushClient client;
    public ZPNsPushEventHandler handler;
    public Context mContext;


    public ZPNsManagerInternal() {
    }


    @Override
    public void registerPush(Application context) {
        mContext = context;
        ZPNsBridge.zpnsLogInfo(TAG, "registerPush");
        // Intialize
        initClient();
        initModule(mContext);

        // Replaces whatever initClient produced with a newly built client, so the configuration at
        // registration time decides the client.
        client = getPushApiClient();
        if (client != null) {
            ZPNsBridge.zpnsLogInfo(TAG, "get client success. type: " + client.getType());
            // Any non-success code is reported to the handler as REGISTER_FAILS, not as the
            // client's own code.
            ZPNsErrorCode errCode = client.register(context);
            if (errCode != ZPNsErrorCode.SUCCESS) {
                onError(client.getType(), ZPNsErrorCode.REGISTER_FAILS);
                ZPNsBridge.zpnsLogError(TAG, "register failed");
            }
        } else {
            // With no client there is no client type to report, so the error is attributed to the
            // ZEGO source.
            onError(ZPNsConstants.PushSource.ZEGO, ZPNsErrorCode.REGISTER_FAILS);
            ZPNsBridge.zpnsLogError(TAG, "get client failed");
        }
    }


    @Override
    public void unregisterPush() {
        if (client != null) {
            client.unRegister(mContext);
        }
        ZPNsBridge.zpnsLogInfo(TAG, "unregisterPush");
    }

    private void onError(ZPNsConstants.PushSource pushSource, ZPNsErrorCode errorCode) {
        // Without a handler, the error is dropped and not logged here either.
        if (handler != null) {
            handler.onError(pushSource, errorCode);
            ZPNsBridge.zpnsLogError(TAG, "onError  pushSource:" + pushSource
                    + " errorCode :" + (errorCode != null ? errorCode.name() : " is null"));
        }
    }

    public static void setPushConfig(ZPNsConfig config) {
        mPushConfig = config;
        ZPNsBridge.zpnsLogInfo(TAG, "setPushConfig  mPushConfig:" + (mPushConfig != null ? mPushConfig.toString() : " is null"));
    }

    @Override
    public ZPNsConfig getPushConfig() {
        return mPushConfig;
    }

    @Override
    public ZPNsMessage getZPNsMessage(Application context, Intent intent) {
        mContext = context;
        // Unlike registerPush, this keeps an existing client, so the message is parsed by the
        // client that registered.
        initClient();
        ZPNsMessage zegoPushInfo = null;
        if (client != null) {
            zegoPushInfo = client.getZPNsMessage(intent);
        } else {
            ZPNsBridge.zpnsLogError(TAG, "getZPNsInfo client is null");
        }
        // Log the intent extras
        Bundle bundle = intent.getExtras();
        // getExtras can return null, which is logged rather than dereferenced.
        ZPNsBridge.zpnsLogInfo(TAG, "get zpns intent bundle: " + (bundle == null ? " is null" : bundle.toString()));
        ZPNsBridge.zpnsLogInfo(TAG, "get zpns message: " + (zegoPushInfo != null ? zegoPushInfo.toString() : " is null"));
        return zegoPushInfo;
    }


    private void initClient() {
        if (client == null) {
            client = getPushApiClient();
        }
        ZPNsBridge.zpnsLogInfo(TAG, "init client: " + (client == null ? "is null" : client.getType()));
    }

    @Override
    public void setEventHandler(ZPNsPushEventHandler eventHandler) {
        handler = eventHandler;
    }

    private ZPNsConstants.PushSource getType() {
        if (client != null) {
            return client.getType();
        } else {
            return null;
        }
    }


    /**
     * The first matching branch wins: enableFCMPush needs no ROM check, and each other flag needs
     * its matching ROM. For example, enableHWPush and enableMiPush on a device that is neither
     * EMUI nor MIUI skip the first branches and yield a XiaoMi client through the final fallback.
     * If no branch matches, the result is null.
     */
    private PushClient getPushApiClient() {
        //Obtaining the push service object
        if (getPushConfig().enableFCMPush) {
            return new FCMPushClient(mPushConfig);
        } else if (getPushConfig().enableHWPush && RomTypeUtil.isEMUI()) {
            return new HuaWeiPushClient(mPushConfig);
        } else if (getPushConfig().enableMiPush && RomTypeUtil.isMIUI()) {
            return new XiaoMiPushClient(mPushConfig);
        } else if (getPushConfig().enableVivoPush && RomTypeUtil.isVivo()) {
            return new VivoPushClient(mPushConfig);
        } else if (getPushConfig().enableOppoPush && RomTypeUtil.isOppo(mContext)) {
            return new OppoPushClient(mPushConfig);
        } else if (getPushConfig().enableMiPush) {
            return new XiaoMiPushClient(mPushConfig);
        }
        return null;
    }

    /**
     * Must run before any native log call relies on the log module; registerPush calls it right
     * after choosing the client.
     */
    private void initModule(Context context) {
        String logPath = "";
        long logSize = 0;
        ZPNsLogUtils.setContext(context);
        // get log path from zim
        try {
            // The class is looked up by name, so this code works when that class is absent. Any
            // reflection failure only prints a stack trace and leaves the path empty.
            Method method = Class.forName("im.zego.zim.internal.util.ZIMLogUtil").getDeclaredMethod("getZIMLogPath");
            method.setAccessible(true);
            String value = (String) method.invoke(null);
            if (value != null && !value.isEmpty()) {
                logPath = value;
            }
            method.setAccessible(false);
        } catch (Exception e) {
            // ZIM SDK not found
            e.printStackTrace();
        }
        // get log size from zim
        try {
            Method method = Class.forName("im.zego.zim.internal.util.ZIMLogUtil").getDeclaredMethod("getZIMLogSize");
            method.setAccessible(true);
            long value = (long) method.invoke(null);
            // A zero result is treated as unset, the same as a failed lookup.
            if (value != 0) {
                logSize = value;
            }
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Falls back to 5 * 1024 * 1024 = 5,242,880 bytes per log file.
        if (logSize == 0) {
            // default 5M
            logSize = 5 * 1024 * 1024;
        }
        // An empty path, whether from a failed lookup or an empty returned value, falls back to
        // the default path.
        if (logPath.isEmpty()) {
            // default setting
            logPath = ZPNsLogUtils.getDefaultLogPath();
        }

        // init jni logger module.
        ZPNsBridge.initLogModule(logPath, logSize);
    }

    @Override
    public String getVersion() {
        return "2.5.0";
    }
}
