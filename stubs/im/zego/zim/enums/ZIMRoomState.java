package im.zego.zim.enums;

// Stand-in for the IM SDK's ZIMRoomState; ZIMEventHandler only names it.
public enum ZIMRoomState {
}
