/*
 * Shows one business license image whose URL comes from the "url" extra, loaded into ivOne by
 * ImageUtil. Tapping the image opens CommonVideoAndImgActivity with a one-item list holding that
 * same URL. The no-argument show starts the screen with no extra, so url is null in that case.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityBusinessLicenseBinding;

import java.util.ArrayList;

public class MineBusinessLicenseActivity extends BaseActivity {
    private MineActivityBusinessLicenseBinding binding;
    private String url;
    /**
     * The URL goes under the "url" key, which initData reads.
     */
    public static void show(Context context,String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        MmtUtil.startActivity(context, MineBusinessLicenseActivity.class, bundle);
    }

    /**
     * No bundle is passed, so getStringExtra in initData returns null.
     */
    public static void show(Context context) {
        MmtUtil.startActivity(context, MineBusinessLicenseActivity.class, null);
    }


    private void initView() {
        CommonTopHeadView commonTopHeadView = new CommonTopHeadView(this);

        commonTopHeadView.setTitle("营业执照信息");
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_top_head_view_color);

        commonTopHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {

            }

            @Override
            public void share() {

            }
        });
        binding.llTop.addView(commonTopHeadView, 0);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_business_license);
        // initView and initData both use binding, so they must run after setContentView.
        initView();
        initData();

        binding.ivOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is built when tapped and reads url as initData left it. It holds one
                // item of type 0 that starts at index 0.
                ArrayList<MapPicMoveData> list = new ArrayList<>();
                MapPicMoveData mapPicMoveData = new MapPicMoveData();
                mapPicMoveData.setFiles(url);
                mapPicMoveData.setType(0);
                list.add(mapPicMoveData);
                CommonVideoAndImgActivity.show(MineBusinessLicenseActivity.this, list, 0);
            }
        });
    }

    private void initData() {
         url = getIntent().getStringExtra("url");
        ImageUtil.intoImageView(this,url,binding.ivOne);
    }
}
