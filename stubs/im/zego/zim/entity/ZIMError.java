package im.zego.zim.entity;

// Stand-in for the IM SDK's ZIMError; ZIMEventHandler only names it.
public class ZIMError {
}
