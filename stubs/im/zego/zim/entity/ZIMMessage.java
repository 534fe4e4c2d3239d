package im.zego.zim.entity;

// Stand-in for the IM SDK's ZIMMessage; ZIMEventHandler only names it.
public class ZIMMessage {
}
