package im.zego.zim.entity;

// Stand-in for the IM SDK's ZIMCallInvitationTimeoutInfo; ZIMEventHandler only names it.
public class ZIMCallInvitationTimeoutInfo {
}
