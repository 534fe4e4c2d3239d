package im.zego.zim.entity;

// Stand-in for the IM SDK's ZIMMessageReceiptInfo; ZIMEventHandler only names it.
public class ZIMMessageReceiptInfo {
}
