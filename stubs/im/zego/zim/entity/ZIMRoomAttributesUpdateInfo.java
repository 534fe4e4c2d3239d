package im.zego.zim.entity;

// Stand-in for the IM SDK's ZIMRoomAttributesUpdateInfo; ZIMEventHandler only names it.
public class ZIMRoomAttributesUpdateInfo {
}
