/*
 * Wraps a list of ChatConversationData that starts empty; the setter replaces it with the given
 * reference, which may be null.
 */
package com.valvator.commonlibrary.data;

import java.util.ArrayList;
import java.util.List;

public class ChatLyLConversationData {
	private List<ChatConversationData> chatConversationData=new ArrayList<ChatConversationData>();

	public List<ChatConversationData> getChatConversationData() {
		return chatConversationData;
	}

	public void setChatConversationData(
			List<ChatConversationData> chatConversationData) {
		this.chatConversationData = chatConversationData;
	}
}
