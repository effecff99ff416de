/*
 * Pairs one IM SDK V2TIMMessage with a local image path string, an int position and a boolean
 * isFromSelf flag; ImageCollectionData keeps a list of these.
 */
package com.valvator.chat.data;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 图片消息数据类
 */
public class ImageMessageData {
    /**
     * Defaults to 0 under the no-arg constructor; nothing in this class ties it to an index in
     * ImageCollectionData's list.
     */
    private int position;
    private V2TIMMessage message;
    private String imagePath;
    private boolean isFromSelf;

    public ImageMessageData() {
    }

    public ImageMessageData(int position, V2TIMMessage message, String imagePath, boolean isFromSelf) {
        this.position = position;
        this.message = message;
        this.imagePath = imagePath;
        this.isFromSelf = isFromSelf;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public V2TIMMessage getMessage() {
        return message;
    }

    public void setMessage(V2TIMMessage message) {
        this.message = message;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public boolean isFromSelf() {
        return isFromSelf;
    }

    public void setFromSelf(boolean fromSelf) {
        isFromSelf = fromSelf;
    }
}
