package im.zego.zim.entity;

// Stand-in for the IM SDK's ZIMUserFullInfo; ZIMEventHandler only names it.
public class ZIMUserFullInfo {
}
