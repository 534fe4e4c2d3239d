package im.zego.zim.entity;

// Stand-in for the IM SDK's ZIMMessageReaction; ZIMEventHandler only names it.
public class ZIMMessageReaction {
}
