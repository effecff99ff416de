package com.valvator.commonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valvator.commonlibrary.model.Emoparser;

/**
 * Emoticon keyboard: pages of PAGE_SIZE emoticons (Emoparser's images, in order) in a grid of
 * COLUMNS, each page ending with a delete key. A tap reports (position, page): position is the
 * emoticon's index in Emoparser's list, or for the delete key PAGE_SIZE * (page + 1) capped at
 * the number of emoticons.
 */
public class CommonEmoGridView extends ViewPager {
    public static final int PAGE_SIZE = 20;
    public static final int COLUMNS = 7;

    public interface OnEmoGridViewItemClick {
        void onItemClick(int position, int curpage);
    }

    private OnEmoGridViewItemClick onEmoGridViewItemClick;

    public CommonEmoGridView(Context context) {
        super(context);
    }

    public CommonEmoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnEmoGridViewItemClick(OnEmoGridViewItemClick listener) {
        onEmoGridViewItemClick = listener;
    }

    /** Builds the pages from Emoparser's emoticons. */
    public void setAdapter() {
        final int[] ids = Emoparser.getInstance(getContext()).getResIdList();
        final int pages = (ids.length + PAGE_SIZE - 1) / PAGE_SIZE;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int page) {
                GridView grid = new GridView(getContext());
                grid.setNumColumns(COLUMNS);
                grid.setGravity(Gravity.CENTER);
                int first = page * PAGE_SIZE;
                int count = Math.min(PAGE_SIZE, ids.length - first);
                grid.setAdapter(new PageAdapter(ids, first, count));
                grid.setOnItemClickListener((parent, view, cell, id) -> {
                    if (onEmoGridViewItemClick == null) return;
                    int position = cell < count ? first + cell : Math.min(PAGE_SIZE * (page + 1), ids.length);
                    onEmoGridViewItemClick.onItemClick(position, page);
                });
                container.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    /** One page: count emoticons from first, then the delete key. */
    private static class PageAdapter extends BaseAdapter {
        private final int[] ids;
        private final int first, count;

        PageAdapter(int[] ids, int first, int count) {
            this.ids = ids;
            this.first = first;
            this.count = count;
        }

        @Override
        public int getCount() {
            return count + 1;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView iv = new ImageView(parent.getContext());
            int size = (int) (40 * parent.getResources().getDisplayMetrics().density);
            iv.setLayoutParams(new AbsListView.LayoutParams(size, size));
            iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iv.setImageResource(position < count ? ids[first + position] : android.R.drawable.ic_input_delete);
            return iv;
        }
    }
}
