/*
 * Shows one plant recognition result, passed in as a Serializable RecognitionData: its name, plus
 * the image and description from its baike info. initData must run before initView, which reads
 * the recognition field to fill the views or, when it is null, to hide the confirm button. The
 * header's right icon returns RESULT_OK and closes the screen, while the back action closes it
 * with the default cancelled result. The confirm button opens HomeSupplyHallActivity with the
 * recognized name.
 */
package com.valvator.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.BaikeInfoData;
import com.valvator.commonlibrary.data.RecognitionData;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.home.R;
import com.valvator.home.databinding.HomeActivityPlantDetailBinding;

public class HomePlantDetailActivity extends BaseActivity {

    private HomeActivityPlantDetailBinding binding;
    /**
     * Null when the extra is missing; both initView and the confirm listener check for that.
     */
    private RecognitionData recognition;

    /**
     * Started for a result so the caller can tell the right-icon action, which returns RESULT_OK,
     * from a plain back.
     */
    public static void show(Context context, RecognitionData recognition, int requestCode) {
        Bundle bundle =new Bundle();
        bundle.putSerializable("RecognitionData", recognition);
        MmtUtil.startActivity(context, HomePlantDetailActivity.class, bundle, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.home_activity_plant_detail);
        initData();
        initView();
        addListeners();
    }

    private void initData() {
        recognition = (RecognitionData) getIntent().getSerializableExtra("RecognitionData");
    }

    private void initView(){
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTitle("详情");
        topHeadView.setRightImageShow(R.mipmap.img_continue_photo);
        topHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {
                // RESULT_OK is returned without an intent, so the caller receives the outcome but
                // no data.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void share() {

            }
        });
        binding.llTop.addView(topHeadView);

        // Without data, the name, image and description keep their layout defaults and the confirm
        // button is hidden.
        if (recognition == null) {
            binding.tvQueren.setVisibility(View.GONE);
        } else {
            //详情
            BaikeInfoData baikeInfoData = recognition.getBaike_info();
            binding.tvName.setText(recognition.getName());
            ImageUtil.intoImageView(this, baikeInfoData.getImage_url(), binding.ivCurrentImg);
            binding.tvDescription.setText(baikeInfoData.getDescription());
            binding.tvQueren.setVisibility(View.VISIBLE);
        }
    }

    private void addListeners() {
        binding.tvQueren.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // This guard stops a tap from sending a null name if the button is ever shown
                // while recognition is null.
                if (recognition == null) {
                    return;
                }
                HomeSupplyHallActivity.show(HomePlantDetailActivity.this, recognition.getName(),"", "", "0");
            }
        });
    }
}
