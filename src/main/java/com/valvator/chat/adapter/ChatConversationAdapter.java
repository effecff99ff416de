/*
 * Backs a list of IM conversations, binding each entry to a ChatConversationItemView with the
 * byte-array map found in sessionInfoParam under the conversation's user ID. The adapter keeps the
 * caller's list object, not a copy, so removals made through onRead or removeItem change that same
 * list. When a row reports it was read, the registered OnChatConversationListener gets the
 * conversation ID first, then the row is dropped and the whole list refreshes.
 */
package com.valvator.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valvator.chat.view.ChatConversationItemView;
import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChatConversationAdapter extends BaseAdapter {
    private Context context;
    private List<V2TIMConversation> uiConvList = new ArrayList<>();
    private OnChatConversationListener onChatConversationListener;
    /**
     * Keyed by user ID; a conversation whose user ID has no entry gets a null map in its row.
     */
    private LinkedHashMap<String, Map<String, byte[]>> sessionInfoParam = new LinkedHashMap<>();

    public ChatConversationAdapter(Context context, List<V2TIMConversation> uiConvList, LinkedHashMap<String, Map<String, byte[]>> sessionInfoParam) {
        this.context = context;
        this.uiConvList = uiConvList;
        this.sessionInfoParam=sessionInfoParam;
    }

    @Override
    public int getCount() {
        return uiConvList.size();
    }

    @Override
    public Object getItem(int i) {
        return uiConvList.get(i);
    }

    /**
     * A null list is ignored, keeping the current rows and skipping the refresh.
     */
    public void setData(List<V2TIMConversation> uiConvArrayList){
        if (uiConvArrayList != null) {
            this.uiConvList = uiConvArrayList;
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ChatConversationItemView chatConversationItemView;
        if (view == null) {
            chatConversationItemView = new ChatConversationItemView(context);
            // The item view is its own tag, so a recycled row is recovered from getTag.
            chatConversationItemView.setTag(chatConversationItemView);
        } else {
            chatConversationItemView = (ChatConversationItemView) view.getTag();
        }
        String userID=uiConvList.get(i).getUserID();
        Map<String,byte[]> param= sessionInfoParam.get(userID);
        chatConversationItemView.setData(uiConvList.get(i),param,i);
        // A new listener replaces the old one on every bind, so a recycled view always reports
        // against this adapter's current list.
        chatConversationItemView.setOnConversationListener(new ChatConversationItemView.OnConversationListener() {
            @Override
            public void onRead(int index) {
                // The index is the position passed to setData; a value at or past the end skips
                // the callback and the removal but still refreshes.
                if (index < uiConvList.size()) {
                    if (onChatConversationListener!=null) {
                        onChatConversationListener.onRemove(uiConvList.get(index).getConversationID());
                    }
                    uiConvList.remove(index);
                }
                notifyDataSetChanged();
            }
        });
        return chatConversationItemView;
    }

    /**
     * Removes only the first conversation with a matching ID, and refreshes even when nothing
     * matched.
     */
    public void removeItem(String conversationID) {
        for (int i = 0; i < uiConvList.size(); i++) {
            if (uiConvList.get(i).getConversationID().equals(conversationID)) {
                uiConvList.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void setOnChatConversationListener(OnChatConversationListener onChatConversationListener) {
        this.onChatConversationListener = onChatConversationListener;
    }

    public interface OnChatConversationListener {
        void onRemove(String conversationID);
    }
}
