package im.zego.zim.entity;

// Stand-in for the IM SDK's ZIMRevokeMessage; ZIMEventHandler only names it.
public class ZIMRevokeMessage {
}
