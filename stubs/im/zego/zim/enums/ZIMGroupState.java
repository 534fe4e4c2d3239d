package im.zego.zim.enums;

// Stand-in for the IM SDK's ZIMGroupState; ZIMEventHandler only names it.
public enum ZIMGroupState {
}
