package im.zego.zim.callback;

import im.zego.zim.ZIM;
import im.zego.zim.entity.ZIMCallInvitationAcceptedInfo;
import im.zego.zim.entity.ZIMCallInvitationCancelledInfo;
import im.zego.zim.entity.ZIMCallInvitationEndedInfo;
import im.zego.zim.entity.ZIMCallInvitationReceivedInfo;
import im.zego.zim.entity.ZIMCallInvitationRejectedInfo;
import im.zego.zim.entity.ZIMCallInvitationTimeoutInfo;
import im.zego.zim.entity.ZIMCallUserStateChangeInfo;
import im.zego.zim.entity.ZIMConversationChangeInfo;
import im.zego.zim.entity.ZIMConversationsAllDeletedInfo;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMGroupAttributesUpdateInfo;
import im.zego.zim.entity.ZIMGroupFullInfo;
import im.zego.zim.entity.ZIMGroupMemberInfo;
import im.zego.zim.entity.ZIMGroupOperatedInfo;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageDeletedInfo;
import im.zego.zim.entity.ZIMMessageReaction;
import im.zego.zim.entity.ZIMMessageReceiptInfo;
import im.zego.zim.entity.ZIMMessageSentStatusChangeInfo;
import im.zego.zim.entity.ZIMRevokeMessage;
import im.zego.zim.entity.ZIMRoomAttributesUpdateInfo;
import im.zego.zim.entity.ZIMRoomMemberAttributesUpdateInfo;
import im.zego.zim.entity.ZIMRoomOperatedInfo;
import im.zego.zim.entity.ZIMUserFullInfo;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.enums.ZIMConnectionEvent;
import im.zego.zim.enums.ZIMConnectionState;
import im.zego.zim.enums.ZIMGroupEvent;
import im.zego.zim.enums.ZIMGroupMemberEvent;
import im.zego.zim.enums.ZIMGroupMemberState;
import im.zego.zim.enums.ZIMGroupState;
import im.zego.zim.enums.ZIMRoomEvent;
import im.zego.zim.enums.ZIMRoomState;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 *  The callback for ZIM notification events.
 *
 *  You can monitor various notification events in this class, such as callback notifications
 *  of messages in chat, caller invitation status, connection status, room member status, etc.
 */
public abstract class ZIMEventHandler {

    /**
     * The callback for ZIM error events.
     *
     * @param errorInfo The callback error code is used to indicate errors during SDK operation.
     */
    public void onError(ZIM zim, ZIMError errorInfo) {
    }

    /**
     * Advance notification of token expiration.
     *
     * @param zim ZIM instance object.
     * @param second Remaining seconds of token expiration.
     */
    public void onTokenWillExpire(ZIM zim, int second) {

    }

    /**
     * Recall notification from the other party.
     *
     * @param zim ZIM instance object.
     * @param messageList List of recall notifications.
     */
    public void onMessageRevokeReceived(ZIM zim, ArrayList<ZIMRevokeMessage> messageList) {
    }

    /**
     * ZIM connection status change callback.
     *
     * @param zim ZIM instance object.
     * @param state Indicates the status of the current SDK connection. See {@link ZIMConnectionState}.
     * @param event Indicate connection status change reason. See {@link ZIMConnectionEvent}.
     * @param extendedData JSON extension field. No extension fields available for now.
     */

    public void onConnectionStateChanged(ZIM zim, ZIMConnectionState state, ZIMConnectionEvent event, JSONObject extendedData) {

    }

    /**
     * The callback for the current ZIM user's own information update.
     *
     * @param zim ZIM instance object.
     * @param info ZIM user full information object. See {@link ZIMUserFullInfo}.
     */
    public void onUserInfoUpdated(ZIM zim, ZIMUserFullInfo info) {
    }

    /**
     * The callback for other users joining the room where the user is currently present.
     *
     * This is only valid if the user is logged in to the room.
     *
     * @param zim ZIM instance object.
     * @param memberList List of room member information objects. See {@link ZIMUserInfo}.
     * @param roomID The room ID of room member information changed through {@link #onRoomMemberJoined} and
     * {@link #onRoomMemberLeft} callback
     */
    public void onRoomMemberJoined(ZIM zim, ArrayList<ZIMUserInfo> memberList, String roomID) {
    }

    /**
     * The callback for the other users' exit status of the room where the user is currently present.
     * It will be notified through this callback when a user in the room of the user exits.
     * This is only valid if the user is logged in to the room.
     *
     * @param zim ZIM instance object.
     * @param memberList List of room member information objects. See {@link ZIMUserInfo}.
     * @param roomID The room ID of room member information changed through {@link #onRoomMemberJoined} and
     * {@link #onRoomMemberLeft} callback.
     */
    public void onRoomMemberLeft(ZIM zim, ArrayList<ZIMUserInfo> memberList, String roomID) {
    }

    /**
     * The P2P conversation receipt callback.
     *
     * After successfully calling the sendPeerMessage API and the recipient declares a receipt callback
     * in the ZIM callback, you will receive the receipt callback for the conversation message.
     *
     * If the sender or receiver is offline, all receipt information will be cleared.
     * If the sender and receiver are in the same client, the receipt callback for sent messages cannot be received.
     *
     * @param zim ZIM instance object.
     * @param infos List of receipt callback information for conversation messages. See {@link ZIMMessageReceiptInfo}.
     */
    public void onConversationMessageReceiptChanged(ZIM zim, ArrayList<ZIMMessageReceiptInfo> infos) {

    }

    /**
     * The message list for the P2P message during offline callback.
     *
     * Called when the message is sent by peer (another user) in P2P chat.
     * The recipient will receive notification through this callback.
     *
     * @param zim ZIM instance object.
     * @param messageList List of P2P chat messages. See {@link ZIMMessage}.
     * @param fromUserID User ID of the message sender.
     */
    public void onReceivePeerMessage(ZIM zim, ArrayList<ZIMMessage> messageList, String fromUserID) {
    }

    /**
     * The message list for the room message callback.
     *
     * Called when the message is sent in the room.
     * Other room members will be notified through this callback.
     *
     * @param zim ZIM instance object.
     * @param messageList List of chat room messages. See {@link ZIMMessage}.
     * @param fromRoomID Room ID.
     */
    public void onReceiveRoomMessage(ZIM zim, ArrayList<ZIMMessage> messageList, String fromRoomID) {
    }

    /**
     * The message list for group message callback.
     *
     * Called when the message is sent in the group.
     * Other group members will be notified through this callback.
     *
     * @param zim ZIM instance object.
     * @param messageList Group message list. See {@link ZIMMessage}.
     * @param fromGroupID Group ID.
     */
    public void onReceiveGroupMessage(ZIM zim, ArrayList<ZIMMessage> messageList, String fromGroupID) {
    }

    /**
     * Message broadcast.
     * Other users can receive this message through this callback.
     *
     * @param zim ZIM instance object.
     * @param message ZIM message. See {@link ZIMMessage}.
     */
    public void onBroadcastMessageReceived(ZIM zim, ZIMMessage message) {

    }

    /**
     * Room properties update callback.
     *
     * @param zim ZIM instance object.
     * @param info The room attribute update information. See {@link ZIMRoomAttributesUpdateInfo}.
     * @param roomID Room ID.
     */
    public void onRoomAttributesUpdated(ZIM zim, ZIMRoomAttributesUpdateInfo info, String roomID) {
    }

    /**
     * Callback for status changes of one or more room properties.
     *
     * @param zim ZIM instance object.
     * @param infos The list of room attribute update information. See {@link ZIMRoomAttributesUpdateInfo}.
     * @param roomID Room ID.
     */
    public void onRoomAttributesBatchUpdated(ZIM zim, ArrayList<ZIMRoomAttributesUpdateInfo> infos, String roomID) {
    }

    /**
     * Chat room connection status change callback.
     *
     * Callback for chat room connection status changed.
     * Developers can get the corresponding error code information for handling according to the reasons
     * for errors in each link.
     *
     * The callback triggered after calling room login/leave, room re-login (due to unstable network),
     * kicking off, back-end closing or disbanding, timeout, etc.
     *
     * @param zim ZIM instance object.
     * @param state Room connection status change callback status. See {@link ZIMRoomState}.
     * @param event Room connection status change callback event. See {@link ZIMRoomEvent}.
     * @param extendedData JSON extension field.
     * @param roomID Room ID.
     */
    public void onRoomStateChanged(ZIM zim, ZIMRoomState state, ZIMRoomEvent event, JSONObject extendedData, String roomID) {
    }

    /**
     * Room member attributes update callback.
     *
     * @param zim ZIM instance object.
     * @param infos Room member attribute update information. See {@link ZIMRoomMemberAttributesUpdateInfo}.
     * @param operatedInfo Operation information. See {@link ZIMRoomOperatedInfo}.
     * @param roomID Room ID.
     */
    public void onRoomMemberAttributesUpdated(ZIM zim, ArrayList<ZIMRoomMemberAttributesUpdateInfo> infos, ZIMRoomOperatedInfo operatedInfo, String roomID) {
    }

// group

    /**
     * The callback for the status change of the current group, such as successfully joining the group,
     * joining the group failed, leaving the group successfully, leaving the group failed, being
     * kicked out of the group, dissolving the group, etc.
     *
     * @param zim ZIM instance object.
     * @param state The status of the callback when group information changes. See {@link ZIMGroupState}.
     * @param event The reason when the group status changes. See {@link ZIMGroupEvent}.
     * @param operatedInfo The group member information when join or leave fails.
     * @param groupInfo Current group information.
     */
    public void onGroupStateChanged(ZIM zim, ZIMGroupState state, ZIMGroupEvent event, ZIMGroupOperatedInfo operatedInfo, ZIMGroupFullInfo groupInfo) {
    }

    /**
     * The status of the group member changes.
     *
     * Triggered when the group's member status changes (such as joining, leaving, being kicked out, etc.).
     *
     * @param zim ZIM instance object.
     * @param state The status of the change when a group member changes. See {@link ZIMGroupMemberState}.
     * @param event The reason when a group member changes. See {@link ZIMGroupMemberEvent}.
     * @param userList Group member information when changes occur.
     * @param groupID Group ID.
     */
    public void onGroupMemberStateChanged(ZIM zim, ZIMGroupMemberState state, ZIMGroupMemberEvent event, ArrayList<ZIMGroupMemberInfo> userList, ZIMGroupOperatedInfo operatedInfo, String groupID) {
    }

    /**
     * Group name update callback.
     *
     * The callback that needs to modify the group name and the group name is updated successfully
     * will notify other members in the group.
     *
     * @param zim ZIM instance object.
     * @param groupName The updated name of the group.
     * @param operatedInfo Operator and update status information.
     * @param groupID Group ID.
     */
    public void onGroupNameUpdated(ZIM zim, String groupName, ZIMGroupOperatedInfo operatedInfo, String groupID) {
    }

    /**
     * Group avatar address update callback.
     *
     * The callback that needs to modify the group avatar address and the group avatar address is updated successfully
     * will notify other members in the group.
     *
     * @param zim ZIM instance object.
     * @param groupAvatarUrl The updated group avatar address.
     * @param operatedInfo Operation information.
     * @param groupID Group ID.
     */
    public void onGroupAvatarUrlUpdated(ZIM zim, String groupAvatarUrl, ZIMGroupOperatedInfo operatedInfo, String groupID) {
    }

    /**
     * Group notice update callback.
     *
     * The callback that needs to modify the group notice and the group notice is updated successfully
     * will notify other members in the group.
     *
     * @param zim ZIM instance object.
     * @param groupNotice Updated group notice.
     * @param operatedInfo The operator and update status information.
     * @param groupID Group ID.
     */
    public void onGroupNoticeUpdated(ZIM zim, String groupNotice, ZIMGroupOperatedInfo operatedInfo, String groupID) {
    }

    /**
     * Group member information update callback.
     *
     * The callback that needs to update the nicknames or extension fields, and the group member information
     * is updated successfully will notify other members in the group.
     *
     * @param zim ZIM instance object.
     * @param userList Group member information that has been updated.
     * @param operatedInfo The operator and update status information.
     * @param groupID Group ID.
     */
    public void onGroupMemberInfoUpdated(ZIM zim, ArrayList<ZIMGroupMemberInfo> userList, ZIMGroupOperatedInfo operatedInfo, String groupID) {
    }

    /**
     * Group attribute update callback.
     *
     * The callback that needs to update group properties and the group properties are updated successfully
     * will notify other members in the group.
     *
     * @param zim ZIM instance object.
     * @param infos Group attribute update information.
     * @param operatedInfo The operator and update status information.
     * @param groupID Group ID.
     */
    public void onGroupAttributesUpdated(ZIM zim, ArrayList<ZIMGroupAttributesUpdateInfo> infos, ZIMGroupOperatedInfo operatedInfo, String groupID) {
    }

// message

    /**
     * Message sending status change callback.
     *
     * After a new offline message or conversation data message is sent successfully or an error is returned,
     * it will be triggered.
     *
     * @param zim ZIM instance object.
     * @param messageSentStatusChangeInfoList Message sending status change information.
     */
    public void onMessageSentStatusChanged(ZIM zim, ArrayList<ZIMMessageSentStatusChangeInfo> messageSentStatusChangeInfoList) {
    }

    /**
     * Message reaction change callback.
     *
     * @param zim ZIM instance object.
     * @param reactions The message reaction information.
     */
    public void onMessageReactionsChanged(ZIM zim, ArrayList<ZIMMessageReaction> reactions) {
    }

    /**
     * Group message receipt callback.
     *
     * After successfully calling the sendGroupMessage API and the recipient declares a receipt callback
     * in the ZIM callback, you will receive the receipt callback for the conversation message.
     *
     * If the sender or receiver is offline, all receipt information will be cleared.
     * If the sender and receiver are in the same client, the receipt callback for sent messages cannot be received.
     *
     * @param zim ZIM instance object.
     * @param infos List of receipt callback information for group messages. See {@link ZIMMessageReceiptInfo}.
     */
    public void onMessageReceiptChanged(ZIM zim, ArrayList<ZIMMessageReceiptInfo> infos) {
    }

    /**
     * Calling the message deletion callback.
     *
     * @param zim ZIM instance object.
     * @param deletedInfo The deletion information of the deleted message. See {@link ZIMMessageDeletedInfo}.
     */
    public void onMessageDeleted(ZIM zim, ZIMMessageDeletedInfo deletedInfo) {
    }

// conversation

    /**
     * Conversation change callback.
     *
     * Triggered when the last message, unread message count, @ message, or draft in the conversation changes.
     *
     * @param zim ZIM instance object.
     * @param conversationChangeInfoList See {@link ZIMConversationChangeInfo}.
     */
    public void onConversationChanged(ZIM zim, ArrayList<ZIMConversationChangeInfo> conversationChangeInfoList) {
    }

    /**
     * Conversation list deletion callback.
     *
     * @param zim ZIM instance object.
     * @param info Deleted conversation information. See {@link ZIMConversationsAllDeletedInfo}.
     */
    public void onConversationsAllDeleted(ZIM zim, ZIMConversationsAllDeletedInfo info) {
    }

    /**
     * Total unread conversation callback.
     *
     * @param zim ZIM instance object.
     * @param totalUnreadMessageCount Total unread conversations.
     */
    public void onConversationTotalUnreadMessageCountUpdated(ZIM zim, int totalUnreadMessageCount) {
    }

// call

    /**
     * Receive group call notification.
     * Monitor the status of group members in a group call.
     *
     * @param zim ZIM instance object.
     * @param callID Callee ID corresponding to the call notification received.
     * @param info Call notification info. See {@link ZIMCallInvitationReceivedInfo}.
     */
    public void onCallInvitationReceived(ZIM zim, ZIMCallInvitationReceivedInfo info, String callID) {

    }

    /**
     * Receive call cancellation notification.
     * There is a member who initiated a call in the group cancelled call when there is receive call
     * cancellation notification.
     *
     * @param zim ZIM instance object.
     * @param callID Callee ID corresponding to the cancellation notification call received.
     * @param info Cancellation notification information. See {@link ZIMCallInvitationCancelledInfo}.
     */
    public void onCallInvitationCancelled(ZIM zim, ZIMCallInvitationCancelledInfo info, String callID) {

    }

    /**
     * Receive call accept notification.
     * The online group member accepted the invitation and received the notification.
     *
     * @param zim ZIM instance object.
     * @param callID Callee ID corresponding to the call notification accepted.
     * @param info Call accept notification information. See {@link ZIMCallInvitationAcceptedInfo}.
     */
    public void onCallInvitationAccepted(ZIM zim, ZIMCallInvitationAcceptedInfo info, String callID) {

    }

    /**
     * Call reject notification received.
     * The online group member refused the invitation and received the notification.
     *
     * @param zim ZIM instance object.
     * @param callID Callee ID corresponding to the call notification rejected.
     * @param info Call reject notification information. See {@link ZIMCallInvitationRejectedInfo}.
     */
    public void onCallInvitationRejected(ZIM zim, ZIMCallInvitationRejectedInfo info, String callID) {

    }

    /**
     * The calling callback timed out.
     * If all group members reject the call invitation, and there is no online group member,
     * the caller will not receive the calling timeout callback.
     *
     * @param zim ZIM instance object.
     * @param callID The callee ID of the call notification of the call timeout.
     */
    public void onCallInvitationTimeout(ZIM zim, String callID) {

    }

    /**
     * The callback of invitees who did not answer before the timeout.
     *
     * @param zim ZIM instance object.
     * @param invitees The invitees who timed out.
     * @param callID The callee ID of this call.
     */
    public void onCallInviteesAnsweredTimeout(ZIM zim, ArrayList<String> invitees, String callID) {

    }

    /**
     * Caller response timeout callback.
     *
     * @param zim ZIM instance object.
     * @param info The callback after the timeout of the caller response.
     * @param callID Callee ID of the call notification received.
     */
    public void onCallInvitationTimeout(ZIM zim, ZIMCallInvitationTimeoutInfo info, String callID) {

    }

    /**
     * Call end notification.
     * When the caller initiates the end of the call, all members in the group will receive this notification.
     *
     * @param zim ZIM instance object.
     * @param info The notification when the call ends.
     * @param callID Callee ID corresponding to the call end notification received.
     */
    public void onCallInvitationEnded(ZIM zim, ZIMCallInvitationEndedInfo info, String callID) {

    }

    /**
     * State change callback for the user in the call.
     *
     * Triggered when the calling user's state changes.
     *
     * @param zim ZIM instance object.
     * @param info User information change information.
     * @param callID Callee ID of the call.
     */
    public void onCallUserStateChanged(ZIM zim, ZIMCallUserStateChangeInfo info, String callID) {

    }
}
