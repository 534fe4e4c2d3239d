package im.zego.zim.entity;

// Stand-in for the IM SDK's ZIMGroupAttributesUpdateInfo; ZIMEventHandler only names it.
public class ZIMGroupAttributesUpdateInfo {
}
