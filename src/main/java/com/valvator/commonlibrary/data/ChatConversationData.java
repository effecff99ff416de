/*
 * Pairs a conversation id with a user id as two String properties, both null until set.
 */
package com.valvator.commonlibrary.data;

public class ChatConversationData {

	private String ConversationId;
	private String userId;

	public String getConversationId() {
		return ConversationId;
	}

	public void setConversationId(String conversationId) {
		// No this. is needed here: the field starts with a capital C and the parameter does not,
		// and Java names are case-sensitive.
		ConversationId = conversationId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
