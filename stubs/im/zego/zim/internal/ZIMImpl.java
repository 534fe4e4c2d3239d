package im.zego.zim.internal;

/**
 * Stand-in for the IM SDK's ZIMImpl, which can't be had here: it keeps the last push ID that
 * PushIDGenerateTools hands it, so a run can see the ID arrive.
 */
public class ZIMImpl {

    private static String pushID;

    public static void setPushID(String id) {
        pushID = id;
    }

    public static String getPushID() {
        return pushID;
    }
}
