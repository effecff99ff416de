package com.valvator.commonlibrary.utils;

import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import com.valvator.commonlibrary.data.DataCallback;
import com.valvator.commonlibrary.data.Folder;
import com.valvator.commonlibrary.data.Media;

import java.io.File;
import java.util.ArrayList;

/**
 * Loads the device's pictures and videos together, newest first, for the picker's mixed mode.
 * The DataCallback gets a folder "全部" with every item first, then one folder per parent
 * directory.
 */
public class MediaLoader implements LoaderManager.LoaderCallbacks<Cursor> {

    private static final String[] PROJECTION = {MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Video.VideoColumns.DURATION};

    private final Context context;
    private final DataCallback callback;

    public MediaLoader(Context context, DataCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR "
                + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
        String[] selectionArgs = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        return new CursorLoader(context, MediaStore.Files.getContentUri("external"), PROJECTION,
                selection, selectionArgs, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        ArrayList<Folder> folders = new ArrayList<>();
        Folder all = new Folder("全部");
        folders.add(all);
        if (cursor != null) {
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                if (path == null) {
                    continue;
                }
                Media media = new Media(path,
                        cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)),
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)),
                        cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)));
                media.duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION));
                all.addMedias(media);
                File parent = new File(path).getParentFile();
                String dir = parent == null ? "" : parent.getName();
                folderNamed(folders, all, dir).addMedias(media);
            }
        }
        callback.onData(folders);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    private static Folder folderNamed(ArrayList<Folder> folders, Folder all, String name) {
        for (Folder folder : folders) {
            if (folder != all && folder.name.equals(name)) {
                return folder;
            }
        }
        Folder folder = new Folder(name);
        folders.add(folder);
        return folder;
    }
}
