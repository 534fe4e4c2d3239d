package im.zego.zim.enums;

// Stand-in for the IM SDK's ZIMConnectionEvent; ZIMEventHandler only names it.
public enum ZIMConnectionEvent {
}
