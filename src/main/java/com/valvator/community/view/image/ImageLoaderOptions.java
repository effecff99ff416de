package com.valvator.community.view.image;

/**
 * How ImageLoaderImpl loads one image: as a bitmap or a drawable, the placeholder shown meanwhile
 * and the size of the low-resolution thumbnail loaded first.
 */
public class ImageLoaderOptions {

    private final boolean asBitmap;
    private final int placeholder;
    private final float thumbnail;

    private ImageLoaderOptions(Builder builder) {
        this.asBitmap = builder.asBitmap;
        this.placeholder = builder.placeholder;
        this.thumbnail = builder.thumbnail;
    }

    public boolean isAsBitmap() {
        return asBitmap;
    }

    /**
     * The placeholder resource id, 0 for none.
     */
    public int getPlaceholder() {
        return placeholder;
    }

    /**
     * The thumbnail's size as a fraction of the image, 0 for none.
     */
    public float getThumbnail() {
        return thumbnail;
    }

    public static class Builder {
        private boolean asBitmap;
        private int placeholder;
        private float thumbnail;

        public Builder asBitmap() {
            this.asBitmap = true;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder thumbnail(float thumbnail) {
            this.thumbnail = thumbnail;
            return this;
        }

        public ImageLoaderOptions build() {
            return new ImageLoaderOptions(this);
        }
    }
}
