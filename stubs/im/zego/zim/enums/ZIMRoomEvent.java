package im.zego.zim.enums;

// Stand-in for the IM SDK's ZIMRoomEvent; ZIMEventHandler only names it.
public enum ZIMRoomEvent {
}
