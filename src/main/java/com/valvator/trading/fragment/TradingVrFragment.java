/*
 * Shows a panorama-style image page that shifts with the device's gravity sensor. The url argument
 * holds an image address and, after a '#', a second value that a tap opens in
 * CommonVrDetailActivity. The loaded bitmap is used as is when it is larger than the target area
 * in both dimensions; otherwise it is scaled up first. With no url, a bundled placeholder is
 * shown. The gravity listener is registered in initView, removed in onPause and registered again
 * on later resumes, and isOnCreate keeps the first onResume from registering it twice.
 */
package com.valvator.trading.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.valvator.commonlibrary.activity.CommonVrDetailActivity;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingFragmentSupplyHeadVrItemBinding;

public class TradingVrFragment extends NoPrestrainFragment {
    private TradingFragmentSupplyHeadVrItemBinding binding;
    private Sensor mSensor;
    private SensorManager mSensorManager;
    private String url;
    private int postion;
    private int width;
    private int height;
    /**
     * True from initView until the first onResume, which must not register the listener again.
     */
    private boolean isOnCreate = true;
    private String productVr;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.trading_fragment_supply_head_vr_item, container, false);
        initData();
        initView();
        return binding.getRoot();
    }

    private void initData() {
        Bundle bundle = getArguments();
        url = bundle.getString("url", "");
        postion = bundle.getInt("postion", 0);
        // The target area is the full screen width by 400dp of height.
        width = SystemUtil.getScreenWidth(getContext());
        height = CommonUtil.dpTopx(getContext(), 400);
    }

    private void initView() {
        if (!TextUtils.isEmpty(url)) {
            // For "a.jpg#xyz", vrUrl is "a.jpg" and productVr is "xyz"; without a '#', productVr
            // is null and taps do nothing.
            String[] strs = url.split("#");
            String vrUrl = strs[0];
            productVr = strs.length > 1 ? strs[1] : null;

            ImageUtil.intoImageViewBitmapListener(getActivity(), vrUrl, new ImageUtil.LoadImgBitmapListener() {
                @Override
                public void onComplete(Bitmap bitmap) {
                    if (bitmap != null) {
                        int bmWidth = bitmap.getWidth();
                        int bmHeight = bitmap.getHeight();
                        // Both sides must exceed the target. If either does not, the bitmap is
                        // scaled: for a target of 1080x1200 and a bitmap of 800x600, wr is 1.35
                        // and hr is 2.0, the larger ratio 2.0 is taken, and scaling by 2.5 gives
                        // 2000x1500.
                        if (bmWidth > width && bmHeight > height) {
                            binding.ivPhoto.setBitmap(bitmap);
                        } else {
                            float wr = (float) width / bmWidth;
                            float hr = (float) height / bmHeight;

                            // Taking the larger ratio makes both scaled sides at least reach the
                            // target.
                            float newratio = wr > hr ? wr  :hr ;

                           Matrix matrix = new Matrix();
                            matrix.postScale(newratio+0.5f, newratio+0.5f);
                            Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                                    bmWidth, bmHeight, matrix, true);
                            binding.ivPhoto.setBitmap(resizedBitmap);
                        }

                    }
                }
            });
        } else {
            // With an empty url, the bundled placeholder stands in.
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_assure_bg);
            binding.ivPhoto.setBitmap(bmp);
        }

        Glide.with(getActivity()).asGif().load(R.drawable.icon_supply_vr).into(binding.ivVr);
        binding.ivPhoto.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // A tap opens the detail screen only when a value followed the '#'.
                if (!TextUtils.isEmpty(productVr))
                    CommonVrDetailActivity.show(getContext(), productVr, "供应详情");
            }
        });

        // With no sensor service or no gravity sensor, nothing is registered, and onResume and
        // onPause then do nothing.
        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
            if (mSensor != null) {
                mSensorManager.registerListener(lsn, mSensor, SensorManager.SENSOR_DELAY_GAME);
                isOnCreate = true;
            }
        }
    }

    private SensorEventListener lsn = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {
            // The guards skip events once the view is gone or when no event is given.
            if (null != binding && event != null) {
                // shift the image by the gravity's x and y components
                float x = event.values[0];
                float y = event.values[1];
                // Gravity is reported in m/s²; each axis is multiplied by 40 and x is negated, so
                // x=2.0, y=-1.0 gives an offset of (-80, -40).
                binding.ivPhoto.testTranslate(-x * 40f, y * 40f);
            }

        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume after initView the listener is already registered, so only later
        // resumes, which follow an onPause that removed it, register it again.
        if (!isOnCreate && mSensorManager != null && mSensor != null) {
            mSensorManager.registerListener(lsn, mSensor, SensorManager.SENSOR_DELAY_GAME);
        }
        isOnCreate = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSensorManager != null && mSensor != null)
            mSensorManager.unregisterListener(lsn);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
