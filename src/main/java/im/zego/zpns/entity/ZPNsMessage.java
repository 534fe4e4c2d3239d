/*
 * Carries one push message in plain public fields that PushClient.getZPNsMessage fills from a
 * notification intent; the text fields start as "" so an absent key never reads as null.
 */
package im.zego.zpns.entity;

import im.zego.zpns.enums.ZPNsConstants;

/**
 * A push message read back from the intent of a tapped notification.
 */
public class ZPNsMessage {

    public ZPNsConstants.PushSource pushSource;
    public String title = "";
    public String content = "";
    public String payload = "";

    @Override
    public String toString() {
        return "{" +
                "pushSource='" + pushSource + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", payload='" + payload + '\'' +
                '}';
    }
}
