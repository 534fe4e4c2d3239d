/*
 * Checks ZPNsBridge logging: registering writes to zpns.log in the default folder under the app's
 * files directory, and a log that would pass its size limit is moved to zpns.log.1 and started
 * afresh.
 */
package im.zego.zpns.internal;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import im.zego.zpns.ZPNsManager;
import im.zego.zpns.util.ZPNsConfig;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZPNsBridgeTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void registerPushLogsToTheDefaultLogFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ZPNsManager.setPushConfig(new ZPNsConfig().enableMiPush("mi-id", "mi-key"));
        ZPNsManager.getInstance().registerPush(app);

        // No log path was given, so the default zpns_log folder is used; each line reads "[level]
        // [tag] text".
        String log = Files.readString(new File(app.getFilesDir(), "zpns_log/zpns.log").toPath());
        assertTrue(log, log.contains("[I] [ZPNsManagerInternal] get client success. type: XIAOMI"));
    }

    @Test
    public void aFullLogFileIsRolledOver() throws Exception {
        File dir = new File(folder.getRoot(), "logs");
        // A 200-byte limit per file, in a temporary folder.
        ZPNsBridge.initLogModule(dir.getPath(), 200);
        for (int i = 0; i < 10; i++) {
            ZPNsBridge.zpnsLogWarning("Tag", "line number " + i);
        }

        File log = new File(dir, "zpns.log");
        File backup = new File(dir, "zpns.log.1");
        assertTrue(log.length() <= 200 && backup.length() <= 200);
        assertTrue(Files.readString(log.toPath()).endsWith("[W] [Tag] line number 9\n"));
        String old = Files.readString(backup.toPath());
        assertTrue(old, old.startsWith("line number 4", 34) && old.endsWith("line number 7\n"));
    }
}
