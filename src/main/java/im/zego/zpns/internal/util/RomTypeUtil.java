/*
 * The maker checks compare Build.MANUFACTURER case-insensitively with fixed names, e.g. both
 * "HUAWEI" and "Honor" count as EMUI; OPPO support is asked of the Heytap SDK instead, whose stub
 * in the tests also covers realme and OnePlus.
 */
package im.zego.zpns.internal.util;

import android.content.Context;
import android.os.Build;

import com.heytap.msp.push.HeytapPushManager;

/**
 * Tells which maker's ROM the device runs, so a maker-bound push channel is taken only there.
 */
public class RomTypeUtil {

    public static boolean isEMUI() {
        return isManufacturer("huawei", "honor");
    }

    public static boolean isMIUI() {
        return isManufacturer("xiaomi", "redmi");
    }

    public static boolean isVivo() {
        return isManufacturer("vivo");
    }

    public static boolean isOppo(Context context) {
        return HeytapPushManager.isSupportPush(context);
    }

    /**
     * Whole-name match only: "xiaomi" matches "Xiaomi" but not "Xiaomi Inc".
     */
    private static boolean isManufacturer(String... names) {
        for (String name : names) {
            if (name.equalsIgnoreCase(Build.MANUFACTURER)) {
                return true;
            }
        }
        return false;
    }
}
