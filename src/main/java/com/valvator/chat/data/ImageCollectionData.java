/*
 * Bundles a list of ImageMessageData entries with an int index into that list, so both can be
 * passed around as one object.
 */
package com.valvator.chat.data;

import java.util.List;

/**
 * 图片集合数据类
 */
public class ImageCollectionData {
    private List<ImageMessageData> imageMessages;
    private int currentIndex;

    public ImageCollectionData() {
    }

    public ImageCollectionData(List<ImageMessageData> imageMessages, int currentIndex) {
        // The list is kept by reference, so later changes the caller makes to it show here;
        // nothing checks currentIndex against the list's size.
        this.imageMessages = imageMessages;
        this.currentIndex = currentIndex;
    }

    public List<ImageMessageData> getImageMessages() {
        return imageMessages;
    }

    public void setImageMessages(List<ImageMessageData> imageMessages) {
        this.imageMessages = imageMessages;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }
}
