package im.zego.zim.entity;

// Stand-in for the IM SDK's ZIMCallInvitationCancelledInfo; ZIMEventHandler only names it.
public class ZIMCallInvitationCancelledInfo {
}
