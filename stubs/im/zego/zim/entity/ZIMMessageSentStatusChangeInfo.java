package im.zego.zim.entity;

// Stand-in for the IM SDK's ZIMMessageSentStatusChangeInfo; ZIMEventHandler only names it.
public class ZIMMessageSentStatusChangeInfo {
}
