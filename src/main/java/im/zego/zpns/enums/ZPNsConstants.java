/*
 * Only wraps PushSource; the tests see ZEGO reported when no vendor client can be used.
 */
package im.zego.zpns.enums;

public class ZPNsConstants {

    /**
     * The push channel a client, token or message comes from.
     */
    public enum PushSource {
        ZEGO,
        HUAWEI,
        XIAOMI,
        VIVO,
        OPPO,
        FCM
    }
}
