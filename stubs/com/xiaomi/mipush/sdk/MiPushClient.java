package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for Xiaomi's push SDK, which can't be had here: registering issues a random registration
 * ID, kept until unregistered, unless the app ID or key is empty. Only the members XiaoMiPushClient
 * calls.
 */
public class MiPushClient {

    private static String regId;

    public static synchronized void registerPush(Context context, String appID, String appKey) {
        if (appID == null || appID.isEmpty() || appKey == null || appKey.isEmpty()) {
            return;
        }
        if (regId == null) {
            // The ID exists as soon as registerPush returns, whereas Xiaomi's SDK registers
            // asynchronously.
            regId = UUID.randomUUID().toString();
        }
    }

    public static synchronized String getRegId(Context context) {
        return regId;
    }

    public static synchronized void unregisterPush(Context context) {
        regId = null;
    }
}
