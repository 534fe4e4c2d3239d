package com.vivo.push;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for vivo's push SDK, which can't be had here: turning push on after initialize() issues
 * a random registration ID, kept until push is turned off. Only the members VivoPushClient calls.
 */
public class PushClient {

    private static final PushClient INSTANCE = new PushClient();
    private boolean initialized;
    private String regId;

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized void initialize() {
        initialized = true;
    }

    public void turnOnPush(IPushActionListener listener) {
        synchronized (this) {
            if (initialized && regId == null) {
                regId = UUID.randomUUID().toString();
            }
        }
        // The listener runs on the caller's thread before turnOnPush returns, whereas vivo's SDK
        // reports the state asynchronously.
        listener.onStateChanged(initialized ? 0 : 1);
    }

    public synchronized String getRegId() {
        return regId;
    }

    public void turnOffPush(IPushActionListener listener) {
        synchronized (this) {
            regId = null;
        }
        listener.onStateChanged(0);
    }
}
