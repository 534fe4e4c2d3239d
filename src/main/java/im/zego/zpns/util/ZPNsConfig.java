package im.zego.zpns.util;

/**
 * 离线推送配置
 * Offine notification configuration
 */
public class ZPNsConfig {

    /**
     * 是否启用华为推送
     * Whether to enable huawei push
     */
    public boolean enableHWPush = false;
    /**
     * 是否启用小米推送
     * Whether to enable mi push
     */
    public boolean enableMiPush = false;
    /**
     * 是否启用vivo推送
     * Whether to enable vivo push
     */
    public boolean enableVivoPush = false;
    /**
     * 是否启用OPPO推送
     * Whether to enable oppo push
     */
    public boolean enableOppoPush = false;
    /**
     * 是否启用FCM推送
     * Whether to enable fcm push
     */
    public boolean enableFCMPush = false;

    /**
     * 小米 AppID
     * Mi AppID
     */
    public String miAppID = "";
    /**
     * 小米 AppKey
     * Mi AppKey
     */
    public String miAppKey = "";

    /**
     * OPPO AppID
     * OPPO AppID
     */
    public String oppoAppID = "";
    /**
     * OPPO AppSecret
     * OPPO AppSecret
     */
    public String oppoAppSecret = "";
    /**
     * OPPO AppKey
     * OPPO AppKey
     */
    public String oppoAppKey = "";

    /**
     * vivo AppID
     * vivo AppID
     */
    public String vivoAppID = "";
    /**
     * Vivo AppKey
     * vivo AppKey
     */
    public String vivoAppKey = "";

    /**
     * 华为AppID
     * Huawei AppID
     */
    public String hwAppID = "";

    /**
     * App类型
     * APP Type
     */
    private int appType = 0;

    /**
     * Every channel starts disabled, with all IDs and keys empty and appType 0.
     */
    public ZPNsConfig() {

    }

    /**
     * 启用FCM推送
     * enable fcm push
     * @return ZPNsConfig
     */
    public ZPNsConfig enableFCMPush() {

        // FCM takes no credentials here, unlike the other channels.
        this.enableFCMPush = true;
        return this;
    }

    /**
     * 禁用FCM推送
     * disable fcm push
     * @return ZPNsConfig
     */
    public ZPNsConfig disableFCMPush() {

        this.enableFCMPush = false;
        return this;
    }

    /**
     * 启用华为推送
     * enable huawei push
     * @param hwAppID HW AppID
     * @return ZPNsConfig
     */
    public ZPNsConfig enableHWPush(String hwAppID) {

        // The ID is stored as given, without any check.
        this.enableHWPush = true;
        this.hwAppID = hwAppID;

        return this;
    }

    /**
     * 禁用华为推送
     * disable huawei push
     * @return ZPNsConfig
     */
    public ZPNsConfig disableHWPush() {

        this.enableHWPush = false;
        // Disabling also clears the ID, so a later toString shows it as empty.
        this.hwAppID = "";

        return this;
    }

    /**
     * 启用小米推送
     * enable mi push
     * @param appID MI AppID
     * @param appKey MI AppKey
     * @return ZPNsConfig
     */
    public ZPNsConfig enableMiPush(String appID, String appKey) {

        // Both values are stored as given; null stays null.
        this.enableMiPush = true;
        this.miAppID = appID;
        this.miAppKey = appKey;

        return this;
    }

    /**
     * 禁用小米推送
     * disable mi push
     * @return ZPNsConfig
     */
    public ZPNsConfig disableMiPush() {

        this.enableMiPush = false;
        // Clearing both values keeps the disabled state consistent with the enable call.
        this.miAppID = "";
        this.miAppKey = "";

        return this;
    }

    /**
     * 启用vivo推送
     * enable vivo push
     * @param appID vivo AppID
     * @param appKey vivo AppKey
     * @return ZPNsConfig
     */
    public ZPNsConfig enableVivoPush(String appID, String appKey) {

        this.enableVivoPush = true;
        this.vivoAppID = appID;
        this.vivoAppKey = appKey;

        return this;
    }

    /**
     * 禁用vivo推送
     * disable vivo push
     * @return ZPNsConfig
     */
    public ZPNsConfig disableVivoPush() {

        this.enableVivoPush = false;
        this.vivoAppID = "";
        this.vivoAppKey = "";

        return this;
    }

    /**
     * 启用OPPO推送
     * enable oppo push
     * @param appID OPPO AppID
     * @param appKey OPPO AppKey
     * @param appSecret OPPO AppSecret
     * @return ZPNsConfig
     */
    public ZPNsConfig enableOppoPush(String appID, String appKey, String appSecret) {

        // The argument order is ID, key, secret, but the fields are also assigned in that order,
        // not the declaration order.
        this.enableOppoPush = true;
        this.oppoAppID = appID;
        this.oppoAppKey = appKey;
        this.oppoAppSecret = appSecret;

        return this;
    }

    /**
     * 禁用OPPO推送
     * disable oppo push
     * @return ZPNsConfig
     */
    public ZPNsConfig disableOppoPush() {

        // All three OPPO values are reset along with the flag.
        this.enableOppoPush = false;
        this.oppoAppID = "";
        this.oppoAppKey = "";
        this.oppoAppSecret = "";

        return this;
    }
    /**
     * App类型
     * APP Type
     * @param type type
     * @return ZPNsConfig
     */
    public ZPNsConfig setAppType(int type) {

        // PushIDGenerateTools reads this type to ask the bridge for the payload size and content.
        this.appType = type;
        return this;
    }

    /**
     * 获取App类型
     * Get APP Type
     * @return app type
     */
    public int getAppType() {
        return appType;
    }

    /**
     * 获取配置信息
     * Get configuration information
     * @return info
     */
    @Override
    public String toString() {
        // This lists every public field with its value quoted, booleans included; appType is not
        // included.
        return "{" +
                "enableHWPush='" + enableHWPush + '\'' +
                ", enableMiPush='" + enableMiPush + '\'' +
                ", enableVivoPush='" + enableVivoPush + '\'' +
                ", enableOppoPush='" + enableOppoPush + '\'' +
                ", enableFCMPush='" + enableFCMPush + '\'' +
                ", miAppID='" + miAppID + '\'' +
                ", miAppKey='" + miAppKey + '\'' +
                ", oppoAppID='" + oppoAppID + '\'' +
                ", oppoAppSecret='" + oppoAppSecret + '\'' +
                ", oppoAppKey='" + oppoAppKey + '\'' +
                ", vivoAppID='" + vivoAppID + '\'' +
                ", vivoAppKey='" + vivoAppKey + '\'' +
                ", hwAppID='" + hwAppID + '\'' +
                '}';
    }
}
