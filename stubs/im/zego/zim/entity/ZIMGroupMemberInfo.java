package im.zego.zim.entity;

// Stand-in for the IM SDK's ZIMGroupMemberInfo; ZIMEventHandler only names it.
public class ZIMGroupMemberInfo {
}
