/*
 * Robolectric tests of the React Native module's methods as JS would call them: each test gets the
 * module from RCTZegoZPNsPackage, and promise() records what each call resolves to, so a test
 * checks both the effect and the resolution. Config, debug and register calls are checked through
 * ZPNsManager's state and ZIMImpl's push ID, notification calls through Robolectric's shadow
 * NotificationManager, and logs through the default log folder.
 */
package im.zego.zpns_reactnative_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;

import im.zego.zim.internal.ZIMImpl;
import im.zego.zpns.ZPNsManager;
import im.zego.zpns.internal.ZPNsManagerInternal;
import im.zego.zpns.util.ZPNsConfig;
import im.zego.zpns.util.ZPNsLogUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RCTZegoZPNsModuleTest {

    private Application app;
    private RCTZegoZPNsModule module;
    /**
     * Resolved values in call order; a rejection adds "rejected" instead.
     */
    private final List<Object> resolved = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        module = (RCTZegoZPNsModule) new RCTZegoZPNsPackage()
                .createNativeModules(new ReactApplicationContext(app)).get(0);
    }

    /** A promise as the bridge makes one for each call; what it resolves to lands in resolved. */
    private Promise promise() {
        // PromiseImpl takes the resolve callback first and the reject callback second; a resolve
        // carrying no value is recorded as null.
        return new PromiseImpl(args -> resolved.add(args.length > 0 ? args[0] : null), args -> resolved.add("rejected"));
    }

    private NotificationManager notifications() {
        return app.getSystemService(NotificationManager.class);
    }

    @Test
    public void nameAndConstants() {
        assertEquals("RCTZPNsNativeModule", module.getName());
        assertEquals("im.zego.zpns.reactnative.", module.getConstants().get("prefix"));
    }

    @Test
    public void getVersionResolvesTheSdkVersion() {
        module.getVersion(promise());
        // The list prints its values, so one version string shows as "[2.5.0]".
        assertEquals("[2.5.0]", resolved.toString());
    }

    @Test
    public void setPushConfigSetsTheMapsValues() {
        JavaOnlyMap map = JavaOnlyMap.of("enableOppoPush", true, "oppoAppID", "id", "oppoAppKey", "key",
                "oppoAppSecret", "secret", "enableVivoPush", false, "vivoAppID", "v", "appType", 2);
        module.setPushConfig(map, promise());
        ZPNsConfig config = ZPNsManager.getInstance().getPushConfig();
        // Only OPPO is on; the disabled vivo's ID is not kept, and IDs absent from the map stay
        // "".
        assertEquals("{enableHWPush='false', enableMiPush='false', enableVivoPush='false', enableOppoPush='true', "
                + "enableFCMPush='false', miAppID='', miAppKey='', oppoAppID='id', oppoAppSecret='secret', "
                + "oppoAppKey='key', vivoAppID='', vivoAppKey='', hwAppID=''}", config.toString());
        assertEquals(2, config.getAppType());

        // Each call replaces the config rather than merging into it: appType falls back to 0
        // although the previous call set 2.
        module.setPushConfig(JavaOnlyMap.of("enableMiPush", true), promise());
        config = ZPNsManager.getInstance().getPushConfig();
        assertTrue(config.enableMiPush);
        assertEquals("", config.miAppID);
        assertEquals(0, config.getAppType());
        // Both setPushConfig calls resolve with no value.
        assertEquals("[null, null]", resolved.toString());
    }

    @Test
    public void enableDebugSetsDebugMode() {
        module.enableDebug(true, promise());
        assertTrue(ZPNsManagerInternal.mDebugMode);
        module.enableDebug(false, promise());
        assertFalse(ZPNsManagerInternal.mDebugMode);
    }

    @Test
    public void registerThenUnregisterPush() {
        // Clears a push ID left by earlier tests so the check below sees this registration's own.
        ZIMImpl.setPushID(null);
        module.setPushConfig(JavaOnlyMap.of("enableMiPush", true, "miAppID", "id", "miAppKey", "key"), promise());
        module.registerPush(true, 0, new JavaOnlyMap(), promise());
        // Set before registerPush returns, so no looper idling is needed with the Mi client.
        assertNotNull(ZIMImpl.getPushID());
        module.unregisterPush(promise());
        // Three calls, each resolved with no value.
        assertEquals("[null, null, null]", resolved.toString());
    }

    @Test
    public void createNotificationChannelKeepsIdNameAndSound() {
        module.createNotificationChannel(JavaOnlyMap.of("channelID", "calls", "channelName", "Calls",
                "androidSound", "/raw/ring"));
        NotificationChannel channel = notifications().getNotificationChannel("calls");
        assertEquals("Calls", channel.getName());
        assertEquals("android.resource://" + app.getPackageName() + "/raw/ring", channel.getSound().toString());

        module.createNotificationChannel(JavaOnlyMap.of("channelID", "chat", "channelName", "Chat"));
        // No androidSound leaves the channel on the default notification sound.
        assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, notifications().getNotificationChannel("chat").getSound());
    }

    @Test
    public void addLocalNotificationPostsItWithThePayload() throws Exception {
        // Adds a launcher activity, since the test expects the tap intent to resolve to the app's
        // launcher activity.
        ComponentName main = new ComponentName(app, "MainActivity");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);

        module.addLocalNotification(JavaOnlyMap.of("title", "Hi"));
        // A notification without payload puts no payload extra on its tap intent.
        assertFalse(tappedIntent().hasExtra("payload"));
        assertEquals(app.getPackageName(), tappedIntent().getPackage());
        assertEquals("MainActivity", app.getPackageManager().resolveActivity(tappedIntent(), 0).activityInfo.name);

        module.addLocalNotification(JavaOnlyMap.of("title", "Hi", "content", "Call from Bo",
                "channelID", "calls", "payload", "first"));
        module.addLocalNotification(JavaOnlyMap.of("title", "Hi", "content", "Call from Bo",
                "channelID", "calls", "payload", "second"));
        // Every post is read back under ID 1 and the tap intent holds "second", so a later post
        // replaces an earlier one there.
        Notification posted = shadowOf(notifications()).getNotification(1);
        assertEquals("Hi", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Call from Bo", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("calls", posted.getChannelId());
        assertEquals("second", tappedIntent().getStringExtra("payload"));
    }

    private Intent tappedIntent() {
        // The Intent saved inside the notification's PendingIntent, read through Robolectric's
        // shadow.
        return shadowOf(shadowOf(notifications()).getNotification(1).contentIntent).getSavedIntent();
    }

    @Test
    public void writeCustomLogAppendsToTheFile() throws Exception {
        module.writeCustomLog("from js", "custom.log");
        File file = new File(ZPNsLogUtils.getDefaultLogPath(), "custom.log");
        // Expects the file to hold only the one appended line and its newline.
        assertEquals("from js\n", Files.readString(file.toPath()));
    }
}
