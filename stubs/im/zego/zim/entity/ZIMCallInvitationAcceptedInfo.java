package im.zego.zim.entity;

// Stand-in for the IM SDK's ZIMCallInvitationAcceptedInfo; ZIMEventHandler only names it.
public class ZIMCallInvitationAcceptedInfo {
}
