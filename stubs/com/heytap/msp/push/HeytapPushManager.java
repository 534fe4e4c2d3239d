package com.heytap.msp.push;

import android.content.Context;
import android.os.Build;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.UUID;

/**
 * Stand-in for OPPO's push SDK, which can't be had here: registering after init() issues a random
 * register ID, kept until unregistered, unless the app key or secret is empty; push is supported on
 * OPPO, realme and OnePlus devices. Only the members OppoPushClient and RomTypeUtil call.
 */
public class HeytapPushManager {

    private static final int ERROR_NOT_INITIALIZED = 1;
    private static final int ERROR_BAD_KEY = 2;
    private static boolean initialized;
    private static String registerID;

    public static synchronized void init(Context context, boolean debug) {
        initialized = true;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        int code = 0;
        String id;
        synchronized (HeytapPushManager.class) {
            if (!initialized) {
                code = ERROR_NOT_INITIALIZED;
            } else if (appKey == null || appKey.isEmpty() || appSecret == null || appSecret.isEmpty()) {
                code = ERROR_BAD_KEY;
            } else if (registerID == null) {
                registerID = UUID.randomUUID().toString();
            }
            id = code == 0 ? registerID : null;
        }
        // Calls back before register returns, unlike OPPO's SDK, which answers later from its push
        // service.
        callback.onRegister(code, id);
    }

    public static synchronized void unRegister() {
        registerID = null;
    }

    public static boolean isSupportPush(Context context) {
        for (String maker : new String[]{"OPPO", "realme", "OnePlus"}) {
            if (maker.equalsIgnoreCase(Build.MANUFACTURER)) {
                return true;
            }
        }
        return false;
    }
}
