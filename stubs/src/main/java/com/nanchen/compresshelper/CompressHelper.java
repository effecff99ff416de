// Stand-in for CompressHelper (not served): scales an image down to fit the maximum width and
// height (keeping its proportions) and writes it in the given format and quality, with
// android.graphics, into the app's cache directory.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CompressHelper {
    private final Context context;
    private final float maxWidth;
    private final float maxHeight;
    private final Bitmap.Config config;
    private final Bitmap.CompressFormat format;
    private final int quality;

    private CompressHelper(Builder b) {
        this.context = b.context;
        this.maxWidth = b.maxWidth;
        this.maxHeight = b.maxHeight;
        this.config = b.config;
        this.format = b.format;
        this.quality = b.quality;
    }

    /** The compressed copy, or the file itself when it cannot be read as an image or written. */
    public File compressToFile(File file) {
        String path = file.getAbsolutePath();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int w = bounds.outWidth;
        int h = bounds.outHeight;
        if (w <= 0 || h <= 0) {
            return file;
        }
        float scale = Math.min(1f, Math.min(maxWidth / w, maxHeight / h));
        int targetW = Math.max(1, Math.round(w * scale));
        int targetH = Math.max(1, Math.round(h * scale));
        int sample = 1;
        while (w / (sample * 2) >= targetW && h / (sample * 2) >= targetH) {
            sample *= 2;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        opts.inPreferredConfig = config;
        Bitmap decoded = BitmapFactory.decodeFile(path, opts);
        if (decoded == null) {
            return file;
        }
        Bitmap scaled = decoded.getWidth() == targetW && decoded.getHeight() == targetH
                ? decoded : Bitmap.createScaledBitmap(decoded, targetW, targetH, true);
        File dir = new File(context.getCacheDir(), "compress");
        String ext = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        File out = new File(dir, (dot > 0 ? name.substring(0, dot) : name) + ext);
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                return file;
            }
            try (OutputStream os = new FileOutputStream(out)) {
                scaled.compress(format, quality, os);
            }
            return out;
        } catch (IOException e) {
            return file;
        } finally {
            if (scaled != decoded) {
                scaled.recycle();
            }
            decoded.recycle();
        }
    }

    public static class Builder {
        private final Context context;
        private float maxWidth = 720f;
        private float maxHeight = 960f;
        private Bitmap.Config config = Bitmap.Config.ARGB_8888;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        private int quality = 80;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMaxWidth(float maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setBitmapConfig(Bitmap.Config config) {
            this.config = config;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public CompressHelper build() {
            return new CompressHelper(this);
        }
    }
}
