package com.valvator.commonlibrary.data;

import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

/**
 * Loads one kind of media from MediaStore, newest first, and hands the DataCallback a folder list:
 * first a folder "全部" with every item, then one folder per parent directory.
 */
abstract class FolderLoader implements LoaderManager.LoaderCallbacks<Cursor> {

    private final Context context;
    private final DataCallback callback;
    private final int mediaType;
    private final String allName;

    FolderLoader(Context context, DataCallback callback, int mediaType, String allName) {
        this.context = context;
        this.callback = callback;
        this.mediaType = mediaType;
        this.allName = allName;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE, MediaStore.Video.VideoColumns.DURATION};
        return new CursorLoader(context, uri, projection,
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=?", new String[]{String.valueOf(mediaType)},
                MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        ArrayList<Folder> folders = new ArrayList<>();
        Folder all = new Folder(allName);
        folders.add(all);
        if (cursor != null) {
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                if (path == null) {
                    continue;
                }
                Media media = new Media(path, mediaType,
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)),
                        cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)));
                media.duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION));
                all.addMedias(media);
                File parent = new File(path).getParentFile();
                String dir = parent == null ? "" : parent.getName();
                Folder folder = null;
                for (Folder f : folders) {
                    if (f != all && f.name.equals(dir)) {
                        folder = f;
                        break;
                    }
                }
                if (folder == null) {
                    folder = new Folder(dir);
                    folders.add(folder);
                }
                folder.addMedias(media);
            }
        }
        callback.onData(folders);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }
}
