package im.zego.zim;

/**
 * Stand-in for the IM SDK's ZIM class, which can't be had here: only the member that
 * RCTZegoZPNsModule calls.
 */
public class ZIM {

    public static String getVersion() {
        // This is a fixed string, not the IM SDK's version.
        return "stand-in";
    }
}
