package im.zego.zim.enums;

// Stand-in for the IM SDK's ZIMGroupEvent; ZIMEventHandler only names it.
public enum ZIMGroupEvent {
}
