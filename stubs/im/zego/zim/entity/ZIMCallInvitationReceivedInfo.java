package im.zego.zim.entity;

// Stand-in for the IM SDK's ZIMCallInvitationReceivedInfo; ZIMEventHandler only names it.
public class ZIMCallInvitationReceivedInfo {
}
