/*
 * An abstract PagerAdapter base for looping banners. While data is present, getCount reports
 * Integer.MAX_VALUE virtual pages, and instantiateItem maps each virtual position onto a real item
 * with a modulo. It inflates a fresh page from the subclass layout, remembers it in mConvertView
 * and calls convert. It then routes clicks to the listener with the real index. The setText,
 * setImage and getView helpers act on mConvertView, so they only refer to the right page while
 * convert is running.
 */
package com.valvator.commonlibrary.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.view.CommonBannerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有的BannerAdapter都是这个必须继承这个基类
 */

public abstract class CommonBannerBaseAdapter<T> extends PagerAdapter {

    /**
     * A private copy made by setData; a null argument is ignored, so setData never leaves this
     * null.
     */
    private List<T> mDatas = new ArrayList<>();
    private Context mContext;
    /**
     * Overwritten by every instantiateItem call, which is why the helpers are tied to the page
     * currently being built.
     */
    private View mConvertView;
    private OnPageTouchListener<T> mListener;
    private CommonBannerView mBannerView;
    private long mDownTime;

    public CommonBannerBaseAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // Empty data yields no pages; otherwise the huge virtual count lets the pager keep
        // scrolling in either direction.
        if (mDatas == null || mDatas.size() == 0) {
            return 0;
        } else {
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public T getItem(int position) {
        return position >= mDatas.size() ? mDatas.get(0) : mDatas.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        mConvertView = LayoutInflater.from(mContext).inflate(getLayoutResID(), null);
        mConvertView.setClickable(true);
        // Example: 3 items at virtual position 7 gives 7 % 3 = 1, so the page shows the second
        // item and clicks report index 1.
        int finalPosition = mDatas == null || mDatas.size() == 0 ? position : position % mDatas.size();
        if (mDatas != null) {
            convert(mConvertView, getItem(finalPosition));
        }
        mConvertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the real index, not the virtual pager position.
                if (mListener != null && getItem(finalPosition) != null) {
                    mListener.onPageClick(finalPosition, getItem(finalPosition));
                }
            }
        });
        // The view itself is the page key, matching isViewFromObject's identity test and the cast
        // in destroyItem.
        container.addView(mConvertView);
        return mConvertView;
    }

    public void setData(List<T> datas) {
        if (datas == null) {
            return;
        }
        // Copying isolates the pages from later edits to the caller's list until setData is called
        // again.
        mDatas = new ArrayList<>(datas);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mDatas;
    }

    protected abstract int getLayoutResID();

    protected abstract void convert(View itemView, T t);

    protected <K extends View> K getView(int viewId) {
        return mConvertView.findViewById(viewId);
    }

    protected CommonBannerBaseAdapter setText(int viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    protected CommonBannerBaseAdapter setImage(int viewId, int resID) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resID);
        return this;
    }

    protected CommonBannerBaseAdapter setImage(int viewId, Bitmap bitmap) {
        ImageView imageView = getView(viewId);
        imageView.setImageBitmap(bitmap);
        return this;
    }

    protected CommonBannerBaseAdapter setImage(int viewId, String url) {
        // Exceptions from the view lookup or the image load are caught and printed so that one
        // page's image failure does not abort building that page.
        try {
            ImageView imageView = getView(viewId);
            ImageUtil.intoImageView(mContext, url, imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    protected View getItemView() {
        return mConvertView;
    }

    public void setOnPageTouchListener(OnPageTouchListener<T> listener) {
        this.mListener = listener;
    }

    /**
     * The actual item count, as opposed to the virtual count reported by getCount.
     */
    public int getRealCount() {
        if (mDatas == null) {
            return 0;
        }
        return mDatas.size();
    }

    public void setBannerView(CommonBannerView bannerView) {
        mBannerView = bannerView;
    }

    /**
     * Description   当前界面被点击的回调
     */
    public interface OnPageTouchListener<T> {
        void onPageClick(int position, T t);

        void onPageDown();

        void onPageUp();
    }
}
