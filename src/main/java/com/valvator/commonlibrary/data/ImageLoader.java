package com.valvator.commonlibrary.data;

import android.content.Context;
import android.provider.MediaStore;

/**
 * Loads the device's pictures into folders for the picker.
 */
public class ImageLoader extends FolderLoader {

    public ImageLoader(Context context, DataCallback callback) {
        super(context, callback, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "全部图片");
    }
}
