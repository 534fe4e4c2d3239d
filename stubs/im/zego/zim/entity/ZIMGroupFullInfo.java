package im.zego.zim.entity;

// Stand-in for the IM SDK's ZIMGroupFullInfo; ZIMEventHandler only names it.
public class ZIMGroupFullInfo {
}
