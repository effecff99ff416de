package com.valvator.commonlibrary.data;

import android.content.Context;
import android.provider.MediaStore;

/**
 * Loads the device's videos into folders for the picker.
 */
public class VideoLoader extends FolderLoader {

    public VideoLoader(Context context, DataCallback callback) {
        super(context, callback, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, "全部视频");
    }
}
