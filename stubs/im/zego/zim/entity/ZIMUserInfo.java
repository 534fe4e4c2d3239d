package im.zego.zim.entity;

// Stand-in for the IM SDK's ZIMUserInfo; ZIMEventHandler only names it.
public class ZIMUserInfo {
}
