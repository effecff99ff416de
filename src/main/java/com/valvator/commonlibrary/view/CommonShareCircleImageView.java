/*
 * A RelativeLayout that keeps the data object, data type and code URL given to its constructor.
 * initView only obtains the layout inflater. setShopData fills an image view with a product's
 * first picture, loaded asynchronously as a bitmap, and a text view with the product name, which
 * it then makes visible.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.ViewUserProductsData;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;

import java.util.List;

public class CommonShareCircleImageView extends RelativeLayout {
    private Context context;
    private Object data;
    private int dataType;
    private String codeUrl;

public CommonShareCircleImageView(Context context) {
        super(context);
        this.context = context;
        initView();
        }

public CommonShareCircleImageView(Context context,Object data, int dataType, String codeUrl) {
        super(context);
        this.context = context;
        this.data = data;
        this.dataType = dataType;
        this.codeUrl = codeUrl;
        initView();
        }
private void initView() {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE);
}

    // 商品圆形bitmap
    private void setShopData(ImageView cvImg,TextView textView,ViewUserProductsData data){
        List<MapPicMoveData> mapPicMove = data.getMapPicMove();
        // Only the first media entry is used. An empty list leaves the image view unchanged, but
        // the name below is still set and shown.
        if(mapPicMove.size()>0){
            MapPicMoveData files = mapPicMove.get(0);
            String url = "";
            // For type 1 entries the file suffix is removed through FileUtil to address the
            // video's still picture. Other types use the file path as is. Both prepend the data's
            // prefix and append an image-processing style query.
            if(files.getType() == 1){
                //视频的第一张图片
                url = data.getPrefix() + FileUtil.getPicStrNoSuffix(files.getFiles()) + "?x-oss-process=style/360-360c";
            }else{
                //图片的 第一张
                url = data.getPrefix() + files.getFiles() + "?x-oss-process=style/360-360c";
            }
            if(!url.isEmpty()){
                // The bitmap arrives later through the listener, and a null result leaves the
                // image view's current picture in place.
                ImageUtil.intoImageViewBitmapListener(context,url,new ImageUtil.LoadImgBitmapListener() {
                    @Override
                    public void onComplete(Bitmap bitmap) {
                        if(bitmap != null) {
                            cvImg.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }
        // The name is set immediately, before the image has loaded.
        textView.setText(data.getProductName());
        textView.setVisibility(VISIBLE);

    }
}
