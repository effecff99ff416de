package com.google.zxing.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.reflect.TypeToken;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonPickerActivity;
import com.valvator.commonlibrary.data.Media;
import com.valvator.commonlibrary.data.RecognitionData;
import com.valvator.commonlibrary.databinding.CommonActivityPlantIdentifyBinding;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plant identification by camera: a live preview to take a photo (or one picked from the album),
 * which is sent to the backend's plant recognition (SuffixUtil.plantDetect). The best match is
 * shown with its similarity; tapping it opens the plant detail, whose "continue" button comes back
 * here for another photo.
 */
public class CommonPlantIdentifyActivity extends BaseActivity {
    private static final int RC_ALBUM = 301;
    private static final int RC_DETAIL = 302;
    /** The name the recognition gives a picture that shows no plant. */
    private static final String NOT_A_PLANT = "非植物";

    private CommonActivityPlantIdentifyBinding binding;
    private Camera camera;
    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private SurfaceHolder surfaceHolder;
    private boolean takingPicture;
    private RecognitionData recognition;

    public static void show(Context context) {
        MmtUtil.startActivity(context, CommonPlantIdentifyActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.common_activity_plant_identify);
        binding.svShoot.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                openCamera();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceHolder = null;
                releaseCamera();
            }
        });
        addListeners();
    }

    private void addListeners() {
        binding.ivClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        binding.ivTakePhoto.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                takePicture();
            }
        });
        binding.tvChange.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Only a device with a second camera can switch.
                if (Camera.getNumberOfCameras() < 2) {
                    return;
                }
                cameraFacing = cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK
                        ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
                releaseCamera();
                openCamera();
            }
        });
        binding.tvAlbum.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (CommonCheckPermissionActivity.checkPermission(CommonPlantIdentifyActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    CommonPickerActivity.show(CommonPlantIdentifyActivity.this, RC_ALBUM, 1, 0, 100);
                }
            }
        });
        View.OnClickListener again = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showCamera();
            }
        };
        binding.ivImgClose.setOnClickListener(again);
        binding.tvContinuePlant.setOnClickListener(again);
        binding.tvContinue.setOnClickListener(again);
        binding.llProductinfo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (recognition == null) {
                    return;
                }
                // The detail screen lives in the home module, which this module does not depend on.
                Intent intent = new Intent();
                intent.setClassName(CommonPlantIdentifyActivity.this, "com.valvator.home.activity.HomePlantDetailActivity");
                intent.putExtra("RecognitionData", recognition);
                startActivityForResult(intent, RC_DETAIL);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    /** Starts the preview when the camera panel shows, its surface exists and camera use is allowed. */
    private void openCamera() {
        if (camera != null || surfaceHolder == null || binding.llStart.getVisibility() != View.VISIBLE) {
            return;
        }
        if (!CommonCheckPermissionActivity.checkPermission(this, Manifest.permission.CAMERA)) {
            return;
        }
        try {
            int id = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == cameraFacing) {
                    id = i;
                    break;
                }
            }
            camera = Camera.open(id);
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (Exception e) {
            releaseCamera();
            MessageUtil.showToast("相机打开失败");
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        takingPicture = false;
    }

    private void takePicture() {
        if (camera == null || takingPicture) {
            MessageUtil.showToast("相机未就绪");
            return;
        }
        takingPicture = true;
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera cam) {
                takingPicture = false;
                File file = new File(getCacheDir(), "plant_identify_" + System.currentTimeMillis() + ".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                } catch (IOException e) {
                    MessageUtil.showToast("照片保存失败");
                    return;
                }
                identify(file);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_ALBUM && data != null) {
            ArrayList<Media> list = data.getParcelableArrayListExtra("select_result");
            if (list != null && !list.isEmpty() && new File(list.get(0).path).exists()) {
                identify(new File(list.get(0).path));
            }
        } else if (requestCode == RC_DETAIL && resultCode == RESULT_OK) {
            // The detail's "continue" button asks for another photo.
            showCamera();
        }
    }

    private void showCamera() {
        recognition = null;
        binding.llResult.setVisibility(View.GONE);
        binding.llStart.setVisibility(View.VISIBLE);
        openCamera();
    }

    /** Shows the photo and sends it to the recognition. */
    private void identify(File photo) {
        releaseCamera();
        binding.llStart.setVisibility(View.GONE);
        binding.llResult.setVisibility(View.VISIBLE);
        binding.llRecognitioning.setVisibility(View.VISIBLE);
        binding.llRecognitionfaild.setVisibility(View.GONE);
        binding.llProductinfo.setVisibility(View.GONE);
        ImageUtil.intoImageView(this, photo, binding.ivCurrentImg);

        String image;
        try {
            image = toBase64(FileUtil.compressCompany(photo, this));
        } catch (IOException e) {
            showFailure("图片读取失败，请重新拍摄");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("image", image);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.plantDetect, map, new ResultBack() {
            @Override
            public void onResponse(String response, String request) {
                if (isFinishing()) {
                    return;
                }
                List<RecognitionData> list = GsonUtil.parseObject(response, new TypeToken<List<RecognitionData>>() {
                }.getType());
                RecognitionData best = list == null || list.isEmpty() ? null : list.get(0);
                if (best == null || TextUtils.isEmpty(best.getName()) || NOT_A_PLANT.equals(best.getName())) {
                    showFailure("未识别出植物，请对准植物重新拍摄");
                    return;
                }
                showResult(best);
            }

            @Override
            public void onErrorMessage(String response, String request) {
                if (!isFinishing()) {
                    showFailure(TextUtils.isEmpty(request) ? "识别失败，请重新拍摄" : request);
                }
            }

            @Override
            public void onFailure(Exception e) {
                if (!isFinishing()) {
                    showFailure("网络异常，请稍后再试");
                }
            }
        });
    }

    private void showResult(RecognitionData best) {
        recognition = best;
        binding.llRecognitioning.setVisibility(View.GONE);
        binding.llProductinfo.setVisibility(View.VISIBLE);
        binding.tvName.setText(best.getName());
        // The score runs from 0 to 1: 0.8731 shows as "相似度 87%".
        binding.tvSimilarity.setText("相似度 " + Math.round(best.getScore() * 100) + "%");
    }

    private void showFailure(String message) {
        binding.llRecognitioning.setVisibility(View.GONE);
        binding.llRecognitionfaild.setVisibility(View.VISIBLE);
        binding.tvResult.setText(message);
    }

    private static String toBase64(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return Base64.encodeToString(bytes, 0, read, Base64.NO_WRAP);
        }
    }
}
