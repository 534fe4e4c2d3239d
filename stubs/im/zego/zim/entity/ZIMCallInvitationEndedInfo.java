package im.zego.zim.entity;

// Stand-in for the IM SDK's ZIMCallInvitationEndedInfo; ZIMEventHandler only names it.
public class ZIMCallInvitationEndedInfo {
}
