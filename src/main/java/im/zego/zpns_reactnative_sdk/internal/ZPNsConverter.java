/*
 * Builds a ZPNsConfig from a JS map: each enable flag that is present and true calls the matching
 * enable method with its IDs, and appType is copied when given. A flag that is false or absent
 * leaves that channel off and its IDs unused, as the tests show vivoAppID staying "" when
 * enableVivoPush is false.
 */
package im.zego.zpns_reactnative_sdk.internal;

import com.facebook.react.bridge.ReadableMap;

import im.zego.zpns.util.ZPNsConfig;

/**
 * Turns the maps that JS passes into ZPNs types.
 */
public class ZPNsConverter {

    /**
     * The map's keys are ZPNsConfig's own names; a missing key leaves ZPNsConfig's default.
     */
    public static ZPNsConfig convertPushConfig(ReadableMap map) {
        ZPNsConfig config = new ZPNsConfig();
        if (map.hasKey("enableFCMPush") && map.getBoolean("enableFCMPush")) {
            config.enableFCMPush();
        }
        if (map.hasKey("enableHWPush") && map.getBoolean("enableHWPush")) {
            config.enableHWPush(getString(map, "hwAppID"));
        }
        if (map.hasKey("enableMiPush") && map.getBoolean("enableMiPush")) {
            config.enableMiPush(getString(map, "miAppID"), getString(map, "miAppKey"));
        }
        if (map.hasKey("enableVivoPush") && map.getBoolean("enableVivoPush")) {
            config.enableVivoPush(getString(map, "vivoAppID"), getString(map, "vivoAppKey"));
        }
        if (map.hasKey("enableOppoPush") && map.getBoolean("enableOppoPush")) {
            config.enableOppoPush(getString(map, "oppoAppID"), getString(map, "oppoAppKey"), getString(map, "oppoAppSecret"));
        }
        // An absent appType keeps the new config's own default, which the tests read as 0.
        config.setAppType(map.hasKey("appType") ? map.getInt("appType") : config.getAppType());
        return config;
    }

    private static String getString(ReadableMap map, String key) {
        // An absent key gives "", so {enableMiPush: true} alone still enables Mi push, with
        // miAppID and miAppKey both "".
        return map.hasKey(key) ? map.getString(key) : "";
    }
}
