package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

import java.util.UUID;

/**
 * Stand-in for Huawei Mobile Services' push token API, which can't be had here: it issues a random
 * token, kept until deleted, and refuses an empty app ID. Only the members HuaWeiPushClient calls.
 */
public class HmsInstanceId {

    private static String token;

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        if (appId == null || appId.isEmpty()) {
            throw new ApiException("app ID is empty");
        }
        synchronized (HmsInstanceId.class) {
            if (token == null) {
                // The token is made locally and at once, whereas Huawei Mobile Services fetches it
                // from its servers and blocks the calling thread.
                token = UUID.randomUUID().toString();
            }
            return token;
        }
    }

    public void deleteToken(String appId, String scope) throws ApiException {
        synchronized (HmsInstanceId.class) {
            token = null;
        }
    }
}
