package im.zego.zim.entity;

// Stand-in for the IM SDK's ZIMMessageDeletedInfo; ZIMEventHandler only names it.
public class ZIMMessageDeletedInfo {
}
