/*
 * Wraps an inflated image-item layout and loads pictures into it from several sources: network
 * paths, a cover image paired with a VR link, local files and drawable resources. The network
 * loaders hide the progress bar from the ImageUtil completion callback. The local, resource and VR
 * loaders hide pvPhoto and show ivPhoto instead. Before a style query is appended, imagePath
 * strips any query the path already has, so the final path carries only one.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.databinding.CommonViewImgItemBinding;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;

public class CommonImgView extends RelativeLayout {
    /**
     * Set by initView in both constructors; every loader reads its child views through it.
     */
    private CommonViewImgItemBinding binding;
    private Context context;

    public CommonImgView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CommonImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the parent with attachToRoot true adds the inflated layout directly as
        // this view's child.
        binding = DataBindingUtil.inflate(inflater, R.layout.common_view_img_item, this, true);
    }

    //加载网络图片
    public void setLoadData(String path, boolean isScale) {
        binding.progressBarLoading.setVisibility(View.VISIBLE);
        path = imagePath(path);
        // With isScale true, only paths without "http" get the style query, so full URLs load
        // unchanged. With isScale false the query is always appended: "a.jpg?w=1" is first cut to
        // "a.jpg" and then gets the style query.
        if (isScale) {
            if (!path.contains("http")) {
                path = path + "?x-oss-process=style/ow";
            }
        } else {
            path = path + "?x-oss-process=style/ow";
        }
        // The progress bar is hidden only when ImageUtil reports completion through this listener.
        ImageUtil.intoImageViewListener(context, path, binding.pvPhoto, new ImageUtil.LoadImgBitmapListener() {
            @Override
            public void onComplete(Bitmap bitmap) {
                binding.progressBarLoading.setVisibility(GONE);
            }
        });
    }

    //加载VR数据
    public void setVrData(String path) {
        String paths[] = path.split("#");
        String photo = paths[0];
        String vr = paths.length > 1 ? paths[1] : null;
        String p = imagePath(photo);
        binding.progressBarLoading.setVisibility(View.VISIBLE);
        // The VR variant draws the cover in ivPhoto rather than pvPhoto. The animated VR badge and
        // its background become visible only after the cover finishes loading.
        binding.pvPhoto.setVisibility(GONE);
        binding.ivPhoto.setVisibility(VISIBLE);
        Glide.with(context).asGif().load(R.drawable.icon_supply_vr).into(binding.ivVr);
        ImageUtil.intoImageViewListener(context, p, binding.ivPhoto, new ImageUtil.LoadImgBitmapListener() {
            @Override
            public void onComplete(Bitmap bitmap) {
                binding.progressBarLoading.setVisibility(GONE);
                binding.ivVrBg.setVisibility(VISIBLE);
                binding.ivVr.setVisibility(VISIBLE);
            }
        });
        // Only a non-empty link makes the cover clickable, and a click opens the link detail
        // screen with it.
        if (!TextUtils.isEmpty(vr)) {
            binding.ivPhoto.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    CommonLinkDetailActivity.show(context, vr, "供应详情大图");
                }
            });
        }
    }

    //加载本地图片
    public void setLocalData(String uri) {
        // Any string containing "http" is treated as remote and handed to setPathData. That method
        // neither shows the progress bar nor changes which image view is visible.
        if (uri.contains("http")) {
            setPathData(uri);
        } else {
            binding.progressBarLoading.setVisibility(View.GONE);
            binding.pvPhoto.setVisibility(View.GONE);
            binding.ivPhoto.setVisibility(View.VISIBLE);
            Uri u = Uri.parse("file://" + uri);
            ImageUtil.intoImageView(context, u, R.mipmap.icon_picker_default_image, binding.ivPhoto);
        }
    }

    //加载本地资源图片
    public void setLocalResoureData(int id) {
        binding.progressBarLoading.setVisibility(View.GONE);
        binding.pvPhoto.setVisibility(View.GONE);
        binding.ivPhoto.setVisibility(View.VISIBLE);
        ImageUtil.intoImageView(context, id, binding.ivPhoto);
    }

    //加载网络图片
    public void setPathData(String path) {
        ImageUtil.intoImageViewListener(context, path, binding.pvPhoto, new ImageUtil.LoadImgBitmapListener() {
            @Override
            public void onComplete(Bitmap bitmap) {
                binding.progressBarLoading.setVisibility(GONE);
            }
        });
    }
    /**
     * Returns the text before the first "?", so "a.jpg?w=1" gives "a.jpg". Empty, null or
     * query-less input is returned as is.
     */
    private String imagePath(String path) {
        if (!TextUtils.isEmpty(path) && path.contains("?")) {
            int index = path.indexOf("?");
            return path.substring(0, index);
        }
        return path;
    }

    public void release() {

    }
}
