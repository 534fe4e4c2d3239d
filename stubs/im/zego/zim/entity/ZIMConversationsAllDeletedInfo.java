package im.zego.zim.entity;

// Stand-in for the IM SDK's ZIMConversationsAllDeletedInfo; ZIMEventHandler only names it.
public class ZIMConversationsAllDeletedInfo {
}
