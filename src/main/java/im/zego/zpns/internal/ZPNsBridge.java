package im.zego.zpns.internal;

import android.util.Log;

/**
 * The static block loads the native library once, when the class is first used. A load failure is
 * only logged, so later native calls fail with UnsatisfiedLinkError.
 */
public final class ZPNsBridge {
    static {
        try {
            System.loadLibrary("ZPNs");
        } catch (UnsatisfiedLinkError e) {
            Log.e("ZPNs", "Load ZPNs native library failed!", e);
        }
    }

    /**
     * call jni log module init
     *
     * @param maxLogSize the max log size single file
     */
    public static native void initLogModule(String logPath, long maxLogSize);

    /**
     * call jni write info log
     *
     * @param tag     module tag name
     * @param logData log info content
     */
    public static native void zpnsLogInfo(String tag, String logData);

    /**
     * call jni write error log
     *
     * @param tag     module tag name
     * @param logData log error content
     */
    public static native void zpnsLogError(String tag, String logData);

    public static native void zpnsLogWarning(String tag, String logData);

    public static native void zpnsLogDebug(String tag, String logData);

    public static native int getPayloadSize(int source);

    public static native void getPayload(int source, byte[] buffer);

}
