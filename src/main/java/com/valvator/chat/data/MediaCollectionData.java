/*
 * Holds a list of MediaMessageData entries, an int index into it and a value of MediaMessageData's
 * nested MediaType, so the three travel together as one object.
 */
package com.valvator.chat.data;

import java.util.List;

/**
 * 媒体集合数据类
 */
public class MediaCollectionData {
    private List<MediaMessageData> mediaMessages;
    private int currentIndex;
    private MediaMessageData.MediaType initialType;

    public MediaCollectionData() {
    }

    public MediaCollectionData(List<MediaMessageData> mediaMessages, int currentIndex, MediaMessageData.MediaType initialType) {
        this.mediaMessages = mediaMessages;
        // Neither value is checked: currentIndex may fall outside the list, and initialType need
        // not match the entry at that index; without arguments they default to 0 and null.
        this.currentIndex = currentIndex;
        this.initialType = initialType;
    }

    public List<MediaMessageData> getMediaMessages() {
        return mediaMessages;
    }

    public void setMediaMessages(List<MediaMessageData> mediaMessages) {
        this.mediaMessages = mediaMessages;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public MediaMessageData.MediaType getInitialType() {
        return initialType;
    }

    public void setInitialType(MediaMessageData.MediaType initialType) {
        this.initialType = initialType;
    }
}
