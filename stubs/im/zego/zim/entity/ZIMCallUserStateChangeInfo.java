package im.zego.zim.entity;

// Stand-in for the IM SDK's ZIMCallUserStateChangeInfo; ZIMEventHandler only names it.
public class ZIMCallUserStateChangeInfo {
}
