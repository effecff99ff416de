package com.valvator.commonlibrary.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture or video on the device, as the media pickers list it. mediaType is MediaStore's:
 * 1 picture, 3 video. Two instances are equal only when they are the same object.
 */
public class Media implements Parcelable {
    public String path;
    public int mediaType;
    public long size;
    public int id;
    public long duration;
    public String compressPath;

    public Media(String path, int mediaType, long size, int id) {
        this.path = path;
        this.mediaType = mediaType;
        this.size = size;
        this.id = id;
    }

    protected Media(Parcel in) {
        path = in.readString();
        mediaType = in.readInt();
        size = in.readLong();
        id = in.readInt();
        duration = in.readLong();
        compressPath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeInt(mediaType);
        dest.writeLong(size);
        dest.writeInt(id);
        dest.writeLong(duration);
        dest.writeString(compressPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
