package im.zego.zim.enums;

// Stand-in for the IM SDK's ZIMGroupMemberEvent; ZIMEventHandler only names it.
public enum ZIMGroupMemberEvent {
}
