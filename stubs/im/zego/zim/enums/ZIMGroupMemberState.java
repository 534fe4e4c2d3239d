package im.zego.zim.enums;

// Stand-in for the IM SDK's ZIMGroupMemberState; ZIMEventHandler only names it.
public enum ZIMGroupMemberState {
}
