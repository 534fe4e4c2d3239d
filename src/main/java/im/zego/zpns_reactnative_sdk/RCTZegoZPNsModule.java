/*
 * Bridges the push SDK to React Native: each @ReactMethod forwards its arguments to ZPNsManager,
 * ZPNsLogWriter or the Android notification APIs, and resolves its promise as soon as that call
 * returns, not when any later push result arrives. The static reactContext, set by the
 * constructor, supplies the Application used to register push, create channels and post local
 * notifications, so the module must be constructed before those methods run. getConstants hands
 * the event-name prefix to JavaScript, while addListener and removeListeners exist only so the
 * JavaScript event emitter can call them.
 */
package im.zego.zpns_reactnative_sdk;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

import im.zego.zim.ZIM;
import im.zego.zpns.ZPNsManager;
import im.zego.zpns.callback.ZPNsPushEventHandler;
import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns_reactnative_sdk.internal.ZPNsConverter;
import im.zego.zpns_reactnative_sdk.internal.ZPNsLogWriter;

import java.util.HashMap;
import java.util.Map;

public class RCTZegoZPNsModule extends ReactContextBaseJavaModule {

    /**
     * Exported to JavaScript under the key "prefix" by getConstants.
     */
    public static final String Prefix = "im.zego.zpns.reactnative.";
    /**
     * Static, so every construction overwrites it and all methods use the most recently set
     * context.
     */
    public static ReactApplicationContext reactContext;

    public RCTZegoZPNsModule(ReactApplicationContext context) {
        super(context);
        reactContext = context;

        // 确保ZIM类绝对存在
        ZIM.getVersion();
    }

    @Override
    public Map<String, Object> getConstants() {
        Map<String, Object> constants = new HashMap<>();
        constants.put("prefix", Prefix);
        return constants;
    }

    /**
     * Appends content to the log file named by fileName through ZPNsLogWriter.
     */
    @ReactMethod
    public void writeCustomLog(String content, String fileName) {
        ZPNsLogWriter.writeLog(content, fileName);
    }

    @ReactMethod
    public void getVersion(Promise promise) {
        // Resolves the promise with the push SDK version string.
        String version = ZPNsManager.getInstance().getVersion();
        promise.resolve(version);
    }

    @ReactMethod
    public void enableDebug(Boolean enable, Promise promise) {
        ZPNsManager.enableDebug(enable);
        promise.resolve(null);
    }

    @ReactMethod
    public void setPushConfig(ReadableMap config, Promise promise) {
        // ZPNsConverter turns the JavaScript map into the SDK's config object before it is handed
        // to the static setter.
        ZPNsManager.setPushConfig(ZPNsConverter.convertPushConfig(config));
        promise.resolve(null);
    }

    @ReactMethod
    public void registerPush(Boolean enable, Integer appType, ReadableMap config, Promise promise) {
        // The installed handler's onError only defers to the base class, so errors are not
        // forwarded to JavaScript from here.
        ZPNsManager.getInstance().setEventHandler(new ZPNsPushEventHandler() {
            @Override
            public void onError(ZPNsConstants.PushSource pushSource, ZPNsErrorCode errorCode) {
                super.onError(pushSource, errorCode);
            }
        });

        // The application context of an Android app is its Application object, which is what makes
        // this cast hold.
        ZPNsManager.getInstance().registerPush((Application)(reactContext.getApplicationContext()));
        promise.resolve(null);
    }

    @ReactMethod
    public void unregisterPush(Promise promise) {
        ZPNsManager.getInstance().unregisterPush();
        promise.resolve(null);
    }

    /**
     * No native bookkeeping is needed; the JavaScript event emitter only requires the method to
     * exist.
     */
    @ReactMethod
    public void addListener(String eventName) {
    }

    /**
     * Keep: Required for RN built in Event Emitter Calls.
     */
    @ReactMethod
    public void removeListeners(Integer count) {
    }

    @ReactMethod
    public void createNotificationChannel(ReadableMap data) {
        // Notification channels exist only from API 26, so on older devices this call does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Application application = (Application)(reactContext.getApplicationContext());
            NotificationManager notificationManager = application.getSystemService(NotificationManager.class);

            String channelID = data.hasKey("channelID") ? data.getString("channelID") :  "";
            String channelName = data.hasKey("channelName") ? data.getString("channelName") :  "";
            String androidSound = data.hasKey("androidSound") ? data.getString("androidSound") :  "";

            Uri uri = Uri.parse("android.resource://" + application.getPackageName() + androidSound);
            // IMPORTANCE_HIGH lets this channel's notifications appear as heads-up alerts.
            NotificationChannel channel = new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_HIGH);
            // A null AudioAttributes leaves the channel's default attributes in place; without
            // androidSound the channel keeps the default sound.
            if (!androidSound.equals("")) {
                channel.setSound(uri,null);
            }

            notificationManager.createNotificationChannel(channel);

        }
    }

    @ReactMethod
    public void addLocalNotification(ReadableMap data) {
        // Context.getSystemService(Class) exists only from API 23, so below that nothing is
        // posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Application application = (Application)(reactContext.getApplicationContext());
            NotificationManager notificationManager = application.getSystemService(NotificationManager.class);

            String title  = data.hasKey("title") ? data.getString("title") :  "";
            String content  = data.hasKey("content") ? data.getString("content") :  "";
            String payload  = data.hasKey("payload") ? data.getString("payload") :  "";
            String channel  = data.hasKey("channelID") ? data.getString("channelID") :  "";
            String sound  = data.hasKey("androidSound") ? data.getString("androidSound") :  "";


            // Looks up the launcher icon by resource name; getIdentifier returns 0 when no such
            // mipmap exists.
            int iconId  = application.getResources().getIdentifier("ic_launcher", "mipmap", application.getPackageName());

            Notification.Builder builder = new Notification.Builder(application);
            builder.setContentTitle(title);
            builder.setContentText(content);
            builder.setSmallIcon(iconId);
            // setChannelId is only available from API 26; with no channelID the builder keeps no
            // channel.
            if(!channel.equals("") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId(channel);
            }
            if (!sound.equals("")) {
                builder.setSound(Uri.parse("android.resource://" + application.getPackageName() + sound));
            }

            // Tapping opens the app's launcher activity, which receives the payload.
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(application.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Only a non-empty payload is put on the intent, so the launched activity sees no
            // "payload" extra otherwise.
            if (!payload.equals("")) {
                intent.putExtra("payload", payload);
            }

            // FLAG_IMMUTABLE is required for PendingIntents when targeting Android 12 and later;
            // FLAG_UPDATE_CURRENT puts this payload in place of an earlier notification's.
            PendingIntent pendingIntent = PendingIntent.getActivity(application, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
            builder.setAutoCancel(true);

            // The fixed id 1 means each new local notification replaces the one posted before it.
            notificationManager.notify(1, builder.build());
        }
    }

    @Override
    public String getName() {
        // JavaScript finds this module under this name among the native modules.
        return "RCTZPNsNativeModule";
    }
}
