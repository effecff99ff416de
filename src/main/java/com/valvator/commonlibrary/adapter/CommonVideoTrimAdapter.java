package com.valvator.commonlibrary.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * Thumbnail strip of the video cropper: square frames, THUMBS across the screen less 40dp, in the
 * order they were added. A frame the system has reclaimed shows empty.
 */
public class CommonVideoTrimAdapter extends BaseAdapter {
    public static final int THUMBS = 10;

    private final Context context;
    private final List<SoftReference<Bitmap>> frames;
    private final int size;

    public CommonVideoTrimAdapter(Context context, List<SoftReference<Bitmap>> frames) {
        this.context = context;
        this.frames = frames;
        float density = context.getResources().getDisplayMetrics().density;
        size = (int) ((context.getResources().getDisplayMetrics().widthPixels - 40 * density) / THUMBS);
    }

    public void add(SoftReference<Bitmap> frame) {
        frames.add(frame);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return frames.size();
    }

    @Override
    public Object getItem(int position) {
        return frames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView iv = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        iv.setLayoutParams(new AbsListView.LayoutParams(size, size));
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setImageBitmap(frames.get(position).get());
        return iv;
    }
}
