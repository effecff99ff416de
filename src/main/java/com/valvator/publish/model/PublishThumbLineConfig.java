package com.valvator.publish.model;

import android.graphics.Point;

import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher;

/**
 * How the thumb line is drawn: the fetcher its frames come from, the screen width it spans, the
 * size of one frame and how many frames it shows.
 */
public class PublishThumbLineConfig {
    private AliyunIThumbnailFetcher thumbnailFetcher;
    private int screenWidth;
    private Point thumbPoint;
    private int thumbnailCount;

    public AliyunIThumbnailFetcher getThumbnailFetcher() {
        return thumbnailFetcher;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public Point getThumbPoint() {
        return thumbPoint;
    }

    public int getThumbnailCount() {
        return thumbnailCount;
    }

    public static class Builder {
        private final PublishThumbLineConfig config = new PublishThumbLineConfig();

        public Builder thumbnailFetcher(AliyunIThumbnailFetcher fetcher) {
            config.thumbnailFetcher = fetcher;
            return this;
        }

        public Builder screenWidth(int screenWidth) {
            config.screenWidth = screenWidth;
            return this;
        }

        public Builder thumbPoint(Point thumbPoint) {
            config.thumbPoint = thumbPoint;
            return this;
        }

        public Builder thumbnailCount(int count) {
            config.thumbnailCount = count;
            return this;
        }

        public PublishThumbLineConfig build() {
            return config;
        }
    }
}
