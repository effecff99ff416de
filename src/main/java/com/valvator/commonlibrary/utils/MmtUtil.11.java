package com.valvator.commonlibrary.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.dialog.CommonContactLimitDialog;
import com.valvator.commonlibrary.storage.PreferencesManager;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MmtUtil {

    /**
     * Does nothing when both permissions are granted. A stored value of 0 shows the explanatory
     * dialog with an in-app request. Any other value sends the user to system settings. Only
     * cancel stores 1, so agreeing and then being denied shows the explanatory dialog again next
     * time.
     */
    private static void checkCameraAudioPermissions(Context context) {
        boolean allIsGranted;
        allIsGranted = CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.CAMERA);
        allIsGranted = allIsGranted && CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.RECORD_AUDIO);
        if (!allIsGranted) {
            int value = PreferencesManager.getInstance().getPermissionCamera();
            CommonContactLimitDialog commonContactLimitDialog = new CommonContactLimitDialog(context);
            if (value == 0) {
                commonContactLimitDialog.setTitle("苗木通需要申请相机、麦克风权限");
                commonContactLimitDialog.setContent("为了拍摄上传视频信息，需要使用手机的相机和麦克风");
                commonContactLimitDialog.setCancel("不允许");
                commonContactLimitDialog.setConfirm("同意申请");
                commonContactLimitDialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {
                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setPermissionCamera(1);
                    }

                    @Override
                    public void onCommit() {
                        CommonCheckPermissionActivity.requestPermissions(context, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, Constants.PERMISSION_CAMERA_Audio_CODE);
                    }
                });
            } else {
                commonContactLimitDialog.setTitle("提示");
                // This point is only reached with at least one permission missing, so one of the
                // three branches always sets the content.
                if (!CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.CAMERA)
                        && !CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.RECORD_AUDIO)) {
                    commonContactLimitDialog.setContent("发现您之前拒绝了苗木通相机、麦克风权限，要继续使用请前往手机设置允许苗木通使用相机、麦克风权限");
                } else if (!CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.CAMERA)
                        && CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.RECORD_AUDIO)) {
                    commonContactLimitDialog.setContent("发现您之前拒绝了苗木通相机权限，要继续使用请前往手机设置允许苗木通使用相机权限");
                } else if (CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.CAMERA)
                        && !CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.RECORD_AUDIO)) {
                    commonContactLimitDialog.setContent("发现您之前拒绝了苗木通麦克风权限，要继续使用请前往手机设置允许苗木通使用麦克风权限");
                }
                commonContactLimitDialog.setCancel("我知道了");
                commonContactLimitDialog.setConfirm("去设置");
                commonContactLimitDialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {

                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setPermissionCamera(1);
                    }

                    @Override
                    public void onCommit() {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The "package:" URI opens this app's own details page in system settings.
                        Uri uri = Uri.parse("package:" + context.getPackageName());
                        intent.setData(uri);
                        context.startActivity(intent);
                    }
                });
            }
            commonContactLimitDialog.show();
        }
    }

    /**
     * Same flow as the camera check, but it keeps a separate stored value for audio.
     */
    private static void checkAudioPermissions(Context context) {
        boolean allIsGranted;
        allIsGranted = CommonCheckPermissionActivity.checkPermission(context, Manifest.permission.RECORD_AUDIO);
        if (!allIsGranted) {
            int value = PreferencesManager.getInstance().getPermissionAudio();
            if (value == 0) {
                CommonContactLimitDialog commonContactLimitDialog = new CommonContactLimitDialog(context);
                commonContactLimitDialog.setTitle("苗木通需要申请麦克风权限");
                commonContactLimitDialog.setContent("为了能够语音搜索商品等功能，需要使用手机的麦克风权限");
                commonContactLimitDialog.setCancel("不允许");
                commonContactLimitDialog.setConfirm("同意申请");
                commonContactLimitDialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {
                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setPermissionAudio(1);
                    }

                    @Override
                    public void onCommit() {
                        CommonCheckPermissionActivity.requestPermissions(context, new String[]{Manifest.permission.RECORD_AUDIO}, Constants.PERMISSION_Audio_CODE);
                    }
                });
                commonContactLimitDialog.show();
            } else {
                CommonContactLimitDialog commonContactLimitDialog = new CommonContactLimitDialog(context);
                commonContactLimitDialog.setTitle("提示");
                commonContactLimitDialog.setContent("发现您之前拒绝了苗木通麦克风权限，要继续使用请前往手机设置允许苗木通使用麦克风权限");
                commonContactLimitDialog.setCancel("我知道了");
                commonContactLimitDialog.setConfirm("去设置");
                commonContactLimitDialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {

                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setPermissionAudio(1);
                    }

                    @Override
                    public void onCommit() {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.parse("package:" + context.getPackageName());
                        intent.setData(uri);
                        context.startActivity(intent);
                    }
                });
                commonContactLimitDialog.show();
            }
        }
    }

    public static void setExpandOnlyText(TextView textView, String fullText, int maxLines, String expandText) {
        // The line limit is lifted before setting the text so the line count below is the true
        // count. Otherwise an earlier truncation would cap it at maxLines and the check would
        // never pass.
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.setText(fullText);

        // The layout is null until the view has been measured, so the check runs after the next
        // layout pass. If it is still null, or the text fits, the full text stays shown with no
        // line limit.
        textView.post(() -> {
            Layout layout = textView.getLayout();
            if (layout != null && layout.getLineCount() > maxLines) {
                // maxLines is expected to be at least 1. endIndex is the character offset just
                // after the last line that may be shown.
                int endIndex = layout.getLineEnd(maxLines - 1);
                String cut = fullText.substring(0, endIndex).trim();

                // 判断补上展开入口是否超出展示范围
                boolean needCut = cut.length() > expandText.length() + 6; // 预留几位

                String oneLine;
                if (needCut) {
                    // Cuts by character count, not measured width. For example, with a
                    // two-character expandText and a 50-character cut, 45 characters are kept, and
                    // "... " plus the link brings it to 51.
                    oneLine = cut.substring(0, cut.length() - expandText.length() - 3); // 粗略裁剪
                } else {
                    // Short cuts of at most expandText.length() + 6 characters are kept whole.
                    oneLine = cut;
                }

                String textAll = oneLine + "... " + expandText;
                SpannableString spannable = new SpannableString(textAll);

                // expandText was appended last, so the final expandText.length() characters are
                // exactly the link.
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#46C188")),
                        spannable.length() - expandText.length(), spannable.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Restores the plain text, so the link disappears after one tap.
                        textView.setText(fullText);
                        textView.setMaxLines(Integer.MAX_VALUE);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Not calling super skips the default link colour and underline, so the
                        // green ForegroundColorSpan shows.
                        ds.setUnderlineText(false);
                    }
                }, spannable.length() - expandText.length(), spannable.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                textView.setText(spannable);
                // Without LinkMovementMethod the ClickableSpan never receives taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setMaxLines(maxLines);
            }
        });
    }

    public static String extractLatestHttpUrlWithRegex(String text) {
        String latestUrl = "";
        if (text != null && !text.isEmpty()) {
            // 匹配以 http:// 或 https:// 开头，直到空格或下一个 http 或字符串末尾
            Pattern pattern = Pattern.compile("(https?://\\S+?)(?=\\s|https?://|$)");
            Matcher matcher = pattern.matcher(text);

            // 提取所有 URL，最终保留最后一个
            while (matcher.find()) {
                latestUrl = matcher.group(1);
            }
        }
        return latestUrl;
    }

    public interface Callback {
        void onComplete();
    }
}
