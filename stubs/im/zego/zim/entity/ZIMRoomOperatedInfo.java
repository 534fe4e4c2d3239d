package im.zego.zim.entity;

// Stand-in for the IM SDK's ZIMRoomOperatedInfo; ZIMEventHandler only names it.
public class ZIMRoomOperatedInfo {
}
