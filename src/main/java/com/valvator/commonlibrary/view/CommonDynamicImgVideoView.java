/*
 * Builds one thumbnail cell for a MapPicMoveData item, loading its picture into iv_img and showing
 * ll_video only for videos. Type 0 is handled as an image and type 1 as a video. Any other type
 * loads nothing and leaves ll_video as the layout declares it.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;

public class CommonDynamicImgVideoView extends LinearLayout {

    public CommonDynamicImgVideoView(Context context, MapPicMoveData mapPicMoveData) {
        super(context);
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflated without a parent and added afterwards, so the layout params of the XML root are
        // not applied.
        View view = mInflater.inflate(R.layout.common_dynamic_imgvideo, null);
        ImageView priceIv = view.findViewById(R.id.iv_img);
        LinearLayout videoLl = view.findViewById(R.id.ll_video);
        if (mapPicMoveData.getType()==0){
            videoLl.setVisibility(GONE);
            // Images load the file URL with a style query appended; videos instead load whatever
            // URL FileUtil.getPicStr derives from the file.
            ImageUtil.intoImageView(context, mapPicMoveData.getFiles()+"?x-oss-process=style/360-360c", priceIv);
        } else if (mapPicMoveData.getType()==1){
            videoLl.setVisibility(VISIBLE);
            ImageUtil.intoImageView(context, FileUtil.getPicStr(mapPicMoveData.getFiles()), priceIv);
        }
        addView(view);
    }



}
