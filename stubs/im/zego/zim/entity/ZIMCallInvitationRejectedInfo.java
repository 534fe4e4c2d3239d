package im.zego.zim.entity;

// Stand-in for the IM SDK's ZIMCallInvitationRejectedInfo; ZIMEventHandler only names it.
public class ZIMCallInvitationRejectedInfo {
}
