package im.zego.zim.enums;

// Stand-in for the IM SDK's ZIMConnectionState; ZIMEventHandler only names it.
public enum ZIMConnectionState {
}
