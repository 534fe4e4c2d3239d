package im.zego.zim.entity;

// Stand-in for the IM SDK's ZIMRoomMemberAttributesUpdateInfo; ZIMEventHandler only names it.
public class ZIMRoomMemberAttributesUpdateInfo {
}
