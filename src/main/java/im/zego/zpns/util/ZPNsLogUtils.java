/*
 * Keeps one static Context for getDefaultLogPath, so setContext must run first, otherwise mContext
 * is null and the call throws a NullPointerException; the last context set wins.
 */
package im.zego.zpns.util;

import android.content.Context;

import java.io.File;

/**
 * Where the ZPNs log files live when the IM SDK gives no log path.
 */
public class ZPNsLogUtils {

    private static Context mContext;

    public static void setContext(Context context) {
        mContext = context;
    }

    /**
     * The "zpns_log" folder under the application's files directory.
     *
     * @return the folder's path
     */
    public static String getDefaultLogPath() {
        return new File(mContext.getFilesDir(), "zpns_log").getAbsolutePath();
    }
}
