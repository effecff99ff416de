package com.valvator.commonlibrary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.BaseAdapter;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.Folder;
import com.valvator.commonlibrary.data.Media;
import com.valvator.commonlibrary.utils.ImageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Album list of the media picker: each row shows a folder's first item, its name and how many
 * items it holds; the selected folder's row is tinted. The first folder starts selected.
 */
public class CommonFolderAdapter extends BaseAdapter {
    private final Context context;
    private final List<Folder> folders = new ArrayList<>();
    private int selectIndex;

    public CommonFolderAdapter(List<Folder> folders, Context context) {
        this.context = context;
        if (folders != null) this.folders.addAll(folders);
    }

    public void updateAdapter(List<Folder> folders) {
        this.folders.clear();
        if (folders != null) this.folders.addAll(folders);
        notifyDataSetChanged();
    }

    public void setSelectIndex(int index) {
        selectIndex = index;
        notifyDataSetChanged();
    }

    /** The media of the selected folder (empty when there is none). */
    public ArrayList<Media> getSelectMedias() {
        return selectIndex < folders.size() ? folders.get(selectIndex).getMedias() : new ArrayList<>();
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public Folder getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        float d = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding((int) (12 * d), (int) (8 * d), (int) (12 * d), (int) (8 * d));
        row.setBackgroundColor(position == selectIndex ? Color.parseColor("#E8F6EA") : Color.WHITE);
        ImageView cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(cover, new LinearLayout.LayoutParams((int) (56 * d), (int) (56 * d)));
        TextView name = new TextView(context);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        name.setTextColor(context.getResources().getColor(R.color.common_text_color));
        name.setPadding((int) (12 * d), 0, 0, 0);
        row.addView(name);

        Folder folder = folders.get(position);
        List<Media> medias = folder.getMedias();
        int count = medias == null ? 0 : medias.size();
        name.setText(folder.name + " (" + count + ")");
        if (count > 0) {
            ImageUtil.intoImageView(context, Uri.fromFile(new File(medias.get(0).path)),
                    R.mipmap.icon_picker_default_image, cover);
        } else {
            cover.setImageResource(R.mipmap.icon_picker_default_image);
        }
        return row;
    }
}
