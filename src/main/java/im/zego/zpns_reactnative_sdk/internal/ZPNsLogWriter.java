/*
 * Appends one line per call to a file in ZPNsLogUtils' default folder, creating the folder first;
 * a failed write is printed and the call returns normally.
 */
package im.zego.zpns_reactnative_sdk.internal;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import im.zego.zpns.util.ZPNsLogUtils;
import im.zego.zpns_reactnative_sdk.RCTZegoZPNsModule;

/**
 * Writes the logs that JS sends into the ZPNs log folder.
 */
public class ZPNsLogWriter {

    /**
     * Append the content as a line to the file fileName in the log folder.
     */
    public static void writeLog(String content, String fileName) {
        // JS may log before registerPush() has given ZPNsLogUtils its context.
        ZPNsLogUtils.setContext(RCTZegoZPNsModule.reactContext.getApplicationContext());
        File dir = new File(ZPNsLogUtils.getDefaultLogPath());
        dir.mkdirs();
        // Opened in append mode, so repeated calls add lines; fileName is taken as given, relative
        // to the log folder.
        try (FileWriter writer = new FileWriter(new File(dir, fileName), true)) {
            writer.write(content + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
