package im.zego.zim.entity;

// Stand-in for the IM SDK's ZIMGroupOperatedInfo; ZIMEventHandler only names it.
public class ZIMGroupOperatedInfo {
}
