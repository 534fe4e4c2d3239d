package im.zego.zim.entity;

// Stand-in for the IM SDK's ZIMConversationChangeInfo; ZIMEventHandler only names it.
public class ZIMConversationChangeInfo {
}
