package com.valvator.chat.data;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 媒体消息数据类（图片或视频）
 */
public class MediaMessageData {
    public enum MediaType {
        IMAGE,
        VIDEO
    }

    private int position;
    private V2TIMMessage message;
    private String mediaPath;
    /**
     * Empty for images, which have no thumbnail.
     */
    private String thumbnailPath;
    private MediaType mediaType;
    private boolean isFromSelf;

    public MediaMessageData() {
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

    public String getMediaPath() {
        return mediaPath;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public void setFromSelf(boolean fromSelf) {
        isFromSelf = fromSelf;
    }
}
