/*
 * Runs the module end to end in Robolectric and prints each step: finds the module by name among
 * those the package creates, reads constants and version, sets a Mi config and registers, creates
 * a channel and posts a notification, writes a log, reads the message back from the tapped
 * notification's intent and unregisters. print() makes a promise that prints its result or
 * rejection, so the output shows each call's outcome.
 */
package im.zego.zpns_reactnative_sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;

import im.zego.zim.internal.ZIMImpl;
import im.zego.zpns.ZPNsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The example: does the React Native host's part, then the calls JS makes.
 * Run with: mvn -B test -Dtest=ZPNsExample
 */
@RunWith(RobolectricTestRunner.class)
public class ZPNsExample {

    private static PromiseImpl print(String what) {
        return new PromiseImpl(args -> System.out.println(what + ": " + (args.length > 0 ? args[0] : null)),
                args -> System.out.println(what + " rejected: " + args[1]));
    }

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        ReactApplicationContext reactContext = new ReactApplicationContext(app);
        RCTZegoZPNsModule zpns = null;
        // Picks the module by its name as JS would; zpns stays null if no name matches.
        for (NativeModule module : new RCTZegoZPNsPackage().createNativeModules(reactContext)) {
            if (module.getName().equals("RCTZPNsNativeModule")) {
                zpns = (RCTZegoZPNsModule) module;
            }
        }

        System.out.println("constants: " + zpns.getConstants());
        zpns.getVersion(print("version"));
        // Enables only Mi push, so registration goes through the Mi client.
        zpns.setPushConfig(JavaOnlyMap.of("enableMiPush", true, "miAppID", "2882303761", "miAppKey", "5601234"),
                print("setPushConfig"));
        // With the Mi client, registration finishes before registerPush returns, so the push ID
        // can be printed on the next line.
        zpns.registerPush(true, 0, new JavaOnlyMap(), print("registerPush"));
        System.out.println("push ID at the IM SDK: " + ZIMImpl.getPushID());

        zpns.createNotificationChannel(JavaOnlyMap.of("channelID", "calls", "channelName", "Calls",
                "androidSound", "/raw/ring"));
        // Posted under notification ID 1, which is where the next line reads it.
        zpns.addLocalNotification(JavaOnlyMap.of("title", "Bo", "content", "Incoming call",
                "channelID", "calls", "payload", "{\"callID\":\"42\"}"));
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        System.out.println("posted notification: " + posted.extras.getString(Notification.EXTRA_TITLE)
                + " / " + posted.extras.getString(Notification.EXTRA_TEXT) + " on " + posted.getChannelId());
        // Written to example.log in the default log folder.
        zpns.writeCustomLog("example ran", "example.log");

        // The user taps the notification: the app reads the push message from its intent.
        Intent tapped = shadowOf(posted.contentIntent).getSavedIntent();
        // Read through ZPNsManager, the message is tagged with the registered client's source,
        // XIAOMI here.
        System.out.println("message: " + ZPNsManager.getInstance().getZPNsMessage(app, tapped));
        zpns.unregisterPush(print("unregisterPush"));
    }
}
