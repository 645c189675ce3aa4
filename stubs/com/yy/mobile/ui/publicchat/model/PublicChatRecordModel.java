// Stand-in for the host's model of a replay's public chat.
package com.yy.mobile.ui.publicchat.model;

public class PublicChatRecordModel extends PublicChatBaseModel {
}
