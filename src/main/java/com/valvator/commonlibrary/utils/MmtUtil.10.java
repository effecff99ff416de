package com.valvator.commonlibrary.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.dialog.CommonContactLimitDialog;
import com.valvator.commonlibrary.storage.PreferencesManager;

/**
 * Static helpers for rounded-corner bitmaps and runtime permission prompts. Each permission flow
 * works the same way. If the permission is held, it acts at once. If not, a stored flag of 0
 * brings up a dialog that explains the request. Any other value brings up a dialog that points to
 * the app's system settings page.
 */
public class MmtUtil {

    //生成圆角图片
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int roundPixels) {
        //创建一个和原图一样大小的位图
        Bitmap roundConcerImage = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(roundConcerImage);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        float roundPx = roundPixels;
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        // Only the alpha of this colour matters. SRC_IN below keeps source pixels in proportion to
        // this alpha, so the mask must stay fully opaque or the photo shows faded.
        paint.setColor(0xff424242);
        // The rounded rectangle acts as the mask. It must be drawn before the transfer mode is
        // set, because drawing it under SRC_IN onto an empty canvas would leave nothing. A radius
        // of 0 gives square corners.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        //取两层绘制，显示上层
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The same rect serves as source and destination, so the bitmap is copied 1:1 without
        // scaling.
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return roundConcerImage;
    }

    /**
     * A type that matches none of the codes does nothing.
     */
    public static void checkPermissions(final Context context, int type) {
        if (type == Constants.PERMISSION_READ_WRITE_CONTACT_CODE) {
            checkContactPermissions(context);
        } else if (type == Constants.PERMISSION_MAP_LOCATION_CODE) {
            checkLocationPermissions(context);
        } else if (type == Constants.PERMISSION_SHOP_LOCATION_CODE) {
            checkShopLocationPermissions(context);
        } else if (type == Constants.PERMISSION_STORAGE_CODE) {
            checkStoragePermissions(context);
        } else if (type == Constants.PERMISSION_CAMERA_Audio_CODE) {
            checkCameraAudioPermissions(context);
        } else if (type == Constants.PERMISSION_Audio_CODE) {
            checkAudioPermissions(context);
        }
    }

    /**
     * Both contact permissions must be held before the contact book opens.
     */
    private static void checkContactPermissions(final Context context) {
        if (CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.WRITE_CONTACTS) &&
                CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.READ_CONTACTS)) {
            ARouterUtil.showChatBookActivty(0);
        } else {
            // The flag is 0 until the user taps cancel on either dialog. Confirming leaves it at
            // 0, so the explanation dialog appears again on the next call while the permission is
            // still missing.
            if (PreferencesManager.getInstance().getContactLimit() == 0) {
                final CommonContactLimitDialog dialog = new CommonContactLimitDialog(context);
                dialog.setTitle("苗木通需要申请通讯录权限");
                dialog.setContent("为了匹配您手机联系人中注册了苗木通的联系人，来发现更多生意机会");
                dialog.setCancel("不允许");
                dialog.setConfirm("同意申请");
                dialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {
                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setContactLimit(1);
                    }

                    @Override
                    public void onCommit() {
                        CommonCheckPermissionActivity.requestPermissions(context, new String[]{Manifest.permission.WRITE_CONTACTS,
                                        Manifest.permission.READ_CONTACTS},
                                Constants.PERMISSION_READ_WRITE_CONTACT_CODE);
                    }
                });
                dialog.show();
            } else {
                final CommonContactLimitDialog dialog = new CommonContactLimitDialog(context);
                dialog.setTitle("提示");
                dialog.setContent("发现您之前拒绝了苗木通使用通讯录权限，要继续使用请前往手机设置允许苗木通使用通讯录权限");
                dialog.setCancel("我知道了");
                dialog.setConfirm("去设置");

                dialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {

                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setContactLimit(1);
                    }

                    @Override
                    public void onCommit() {
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package: URI opens this app's own details page in system settings,
                        // where the user can grant a permission that was refused earlier.
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * The explanation text here is fixed. checkDistanceLocationPermissions uses caller-supplied
     * text but the same flag and request code.
     */
    private static void checkLocationPermissions(final Context context) {
        if (CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            //跳转地图找
            ARouterUtil.showHomeMapFindActivity();
        } else {
            // This flag is shared with checkDistanceLocationPermissions. Cancelling in either flow
            // switches both to the settings dialog. The shop flow keeps its own separate flag.
            int locationNum = PreferencesManager.getInstance().getPermissionLocationMap();
            final CommonContactLimitDialog dialog = new CommonContactLimitDialog(context);
            if (locationNum == 0) {
                dialog.setTitle("苗木通需要申请位置权限");
                dialog.setContent("为了给您匹配附近苗圃信息，需要获取您的地理位置");
                dialog.setCancel("不允许");
                dialog.setConfirm("同意申请");

                dialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {

                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setPermissionLocationMap(1);
                    }

                    @Override
                    public void onCommit() {
                        CommonCheckPermissionActivity.requestPermissions(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                Constants.PERMISSION_MAP_LOCATION_CODE);
                    }
                });
            } else {
                dialog.setTitle("提示");
                dialog.setContent("发现您之前拒绝了苗木通使用位置权限，要继续使用请前往手机设置允许苗木通使用位置权限");
                dialog.setCancel("我知道了");
                dialog.setConfirm("去设置");

                dialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {

                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setPermissionLocationMap(1);
                    }

                    @Override
                    public void onCommit() {
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    }
                });
            }
            // One dialog instance serves both branches, so it is shown once after its texts and
            // listener are set.
            dialog.show();
        }
    }

    /**
     * Returns true only if fine location is already granted. On false a dialog has been shown, and
     * any grant arrives later through the result for PERMISSION_MAP_LOCATION_CODE, so the caller
     * must not go on with location work.
     */
    public static boolean checkDistanceLocationPermissions(final Context context, String content) {
        if (CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return true;
        } else {
            int locationNum = PreferencesManager.getInstance().getPermissionLocationMap();
            final CommonContactLimitDialog dialog = new CommonContactLimitDialog(context);
            if (locationNum == 0) {
                dialog.setTitle("苗木通需要申请位置权限");
                // The caller supplies the explanation text, so each feature can say why it needs
                // the location.
                dialog.setContent(content);
                dialog.setCancel("不允许");
                dialog.setConfirm("同意申请");

                dialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {

                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setPermissionLocationMap(1);
                    }

                    @Override
                    public void onCommit() {
                        CommonCheckPermissionActivity.requestPermissions(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, Constants.PERMISSION_MAP_LOCATION_CODE);
                    }
                });
            } else {
                dialog.setTitle("提示");
                dialog.setContent("发现您之前拒绝了苗木通使用位置权限，要继续使用请前往手机设置允许苗木通使用位置权限");
                dialog.setCancel("我知道了");
                dialog.setConfirm("去设置");

                dialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {

                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setPermissionLocationMap(1);
                    }

                    @Override
                    public void onCommit() {
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    }
                });
            }
            dialog.show();
            return false;
        }
    }

    /**
     * Tracks refusal with its own shop flag and requests with PERMISSION_SHOP_LOCATION_CODE, so
     * map and shop prompts are counted apart.
     */
    private static void checkShopLocationPermissions(final Context context) {
        if (CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
        } else {
            if (PreferencesManager.getInstance().getPermissionLocationShop() == 0) {
                final CommonContactLimitDialog dialog = new CommonContactLimitDialog(context);
                dialog.setTitle("苗木通需要申请位置权限");
                dialog.setContent("为了让附近的采购商更容易找到你，需要获取您的地理位置");
                dialog.setCancel("不允许");
                dialog.setConfirm("同意申请");

                dialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {

                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setPermissionLocationShop(1);
                    }

                    @Override
                    public void onCommit() {
                        CommonCheckPermissionActivity.requestPermissions(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                Constants.PERMISSION_SHOP_LOCATION_CODE);
                    }
                });
                dialog.show();
            } else {
                final CommonContactLimitDialog dialog = new CommonContactLimitDialog(context);
                dialog.setTitle("提示");
                dialog.setContent("发现您之前拒绝了苗木通使用位置权限，要继续使用请前往手机设置允许苗木通使用位置权限");
                dialog.setCancel("我知道了");
                dialog.setConfirm("去设置");

                dialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {

                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setPermissionLocationShop(1);
                    }

                    @Override
                    public void onCommit() {
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked and requested. The prompt appears only while it is
     * missing.
     */
    private static void checkStoragePermissions(final Context context) {
        if (CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        } else {
            // Cancelling either dialog sets the flag to 1. From then on only the settings dialog
            // appears.
            int storageNum = PreferencesManager.getInstance().getPermissionStorage();
            final CommonContactLimitDialog dialog = new CommonContactLimitDialog(context);
            if (storageNum == 0) {
                dialog.setTitle("苗木通需要申请存储权限");
                dialog.setContent("为了方便您选择照片或视频上传，需要读取您的手机相册");
                dialog.setCancel("不允许");
                dialog.setConfirm("同意申请");

                dialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {

                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setPermissionStorage(1);
                    }

                    @Override
                    public void onCommit() {
                        CommonCheckPermissionActivity.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constants.PERMISSION_STORAGE_CODE);
                    }
                });
            } else {
                dialog.setTitle("提示");
                dialog.setContent("发现您之前拒绝了苗木通使用存储权限，要继续使用请前往手机设置允许苗木通使用存储权限");
                dialog.setCancel("我知道了");
                dialog.setConfirm("去设置");

                dialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {

                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setPermissionStorage(1);
                    }

                    @Override
                    public void onCommit() {
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    }
                });
            }
            dialog.show();
        }
    }

}
