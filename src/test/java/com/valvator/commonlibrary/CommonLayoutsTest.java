package com.valvator.commonlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.activity.CommonAddressSelectActivity;
import com.valvator.commonlibrary.activity.CommonOrderPayActivity;
import com.valvator.commonlibrary.activity.CommonPickerActivity;
import com.valvator.commonlibrary.dialog.CommonPublishMainDialog;
import com.valvator.commonlibrary.dialog.CommonPublishSupplyUpperDialog;
import com.valvator.commonlibrary.dialog.CommonSelectCameraOrPhotoDialog;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.view.CommonUploadProgressView;
import com.valvator.commonlibrary.view.CommonVideoSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The common layouts as a user meets them: a touch where an entry shows reaches its listener, the
 * choices carry words, and the views whose code sets RelativeLayout params lay out.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonLayoutsTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A finger down and up at the centre of what the view shows (taps are debounced 600 ms). */
    private static void touch(View view) throws InterruptedException {
        Thread.sleep(650);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The publish chooser as the main screen's 发布 shows it. */
    private static Dialog showPublishChooser() {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Dialog chooser = new CommonPublishMainDialog(home, new CommonPublishMainDialog.OnClickItemListener() {
            @Override
            public void onComfit() {
            }

            @Override
            public void onCancel() {
            }
        });
        chooser.show();
        idle();
        return chooser;
    }

    @Test
    public void aTouchOnThePublishChoosersSupplyEntryAsksASignedOutUserToLogIn() throws InterruptedException {
        Dialog chooser = showPublishChooser();
        touch(chooser.findViewById(R.id.iv_gongyin));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.valvator.mine.activity.MinePhoneLoginActivity", next.getComponent().getClassName());

        touch(chooser.findViewById(R.id.iv_close));
        assertTrue(!chooser.isShowing());
    }

    @Test
    public void pastTheSupplyLimitThePublishChoosersSupplyEntryShowsWhatEachMembershipMayPost() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(request.getPath().endsWith("corebiz/vipPrivilege")
                        ? "{\"status\":200,\"message\":\"ok\",\"data\":{\"goldProductNum\":\"200\","
                                + "\"jewelProductNum\":\"500\",\"gloryProductNum\":\"1000\"}}"
                        : "{\"status\":1530,\"message\":\"发布供应数量已达上限\"}");
            }
        });
        server.start();
        System.setProperty(InterfaceUrl.BASE_URL_PROPERTY, server.url("/").toString());
        PreferencesManager.getInstance().setUserId("1024");
        try {
            touch(showPublishChooser().findViewById(R.id.iv_gongyin));
            for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof CommonPublishSupplyUpperDialog); i++) {
                Thread.sleep(20);
                idle();
            }
            Dialog limit = ShadowDialog.getLatestDialog();
            assertTrue(String.valueOf(limit), limit instanceof CommonPublishSupplyUpperDialog);
            assertEquals("200", ((TextView) limit.findViewById(R.id.tv_gold_center)).getText().toString());
            assertEquals("500", ((TextView) limit.findViewById(R.id.tv_diamond_center)).getText().toString());
            assertEquals("1000", ((TextView) limit.findViewById(R.id.tv_glory_center)).getText().toString());
        } finally {
            PreferencesManager.getInstance().setUserId("");
            System.clearProperty(InterfaceUrl.BASE_URL_PROPERTY);
            server.shutdown();
        }
    }

    @Test
    public void theHeadsBackArrowTakesATouch() throws InterruptedException {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommonAddressSelectActivity.show(caller, true, 1);
        AppCompatActivity screen = Robolectric.buildActivity(CommonAddressSelectActivity.class,
                shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();
        idle();

        touch(screen.findViewById(R.id.iv_back));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void thePayScreenShowsTheWordsOfThePayMethodsTheServerOffers() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(request.getPath().endsWith("order/payTypeList")
                        ? "{\"status\":200,\"message\":\"ok\",\"data\":{\"payTypeList\":\"2,5\"}}"
                        : "{\"status\":400,\"message\":\"无数据\"}");
            }
        });
        server.start();
        System.setProperty(InterfaceUrl.BASE_URL_PROPERTY, server.url("/").toString());
        try {
            AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            CommonOrderPayActivity.showTradingOrderPay(caller, "8", "120.00", "9", "订单信息");
            AppCompatActivity pay = Robolectric.buildActivity(CommonOrderPayActivity.class,
                    shadowOf(caller).getNextStartedActivity()).setup().get();
            for (int i = 0; i < 100 && pay.findViewById(R.id.rb_alipay).getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(20);
                idle();
            }

            RadioButton alipay = pay.findViewById(R.id.rb_alipay);
            RadioButton remit = pay.findViewById(R.id.rb_huipay);
            assertEquals("支付宝支付", alipay.getText().toString());
            assertEquals("汇款支付", remit.getText().toString());
            assertEquals(View.GONE, pay.findViewById(R.id.rb_wexin).getVisibility());
            assertTrue(alipay.isChecked());
        } finally {
            System.clearProperty(InterfaceUrl.BASE_URL_PROPERTY);
            server.shutdown();
        }
    }

    @Test
    public void theUploadViewLaysOutAndItsAddButtonOpensThePhotoChooser() throws InterruptedException {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommonUploadProgressView upload = new CommonUploadProgressView(screen, 9, 4, 4, 120);
        screen.setContentView(upload);
        idle();

        View add = screen.findViewById(R.id.iv_add_image);
        assertEquals(120, add.getWidth());
        touch(add);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommonSelectCameraOrPhotoDialog);
    }

    /** The picker's media store: one video of a minute. */
    public static class OneLongVideo extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            MatrixCursor.RowBuilder row = cursor.newRow();
            row.add(MediaStore.Files.FileColumns._ID, 1);
            row.add(MediaStore.Files.FileColumns.DATA, path);
            row.add(MediaStore.Files.FileColumns.SIZE, 1000L);
            row.add(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
            row.add(MediaStore.Video.VideoColumns.DURATION, 60000L);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void choosingAVideoOverThirtySecondsSizesTheCropBar() throws Exception {
        OneLongVideo.path = File.createTempFile("nursery", ".mp4").getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(OneLongVideo.path),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        Robolectric.setupContentProvider(OneLongVideo.class, "media");
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommonPickerActivity.showSupply(caller, 120, 3, 0, 101);
        CommonPickerActivity picker = Robolectric.buildActivity(CommonPickerActivity.class,
                shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();
        idle();

        RecyclerView grid = picker.findViewById(R.id.recycler_view);
        touch(grid.getChildAt(0).findViewById(R.id.check_layout));
        assertEquals(View.VISIBLE, picker.findViewById(R.id.ll_crop).getVisibility());
        View seekBar = picker.findViewById(R.id.aliyun_seek_bar);
        assertNotNull(seekBar.getLayoutParams());
        int strip = picker.getResources().getDisplayMetrics().widthPixels - CommonUtil.dpTopx(picker, 40);
        assertEquals(strip, seekBar.getLayoutParams().width);
        assertEquals(CommonUtil.dpTopx(picker, 39), picker.findViewById(R.id.aliyun_video_tailor_image_list).getLayoutParams().height);
    }

    /** The whole crop selection dragged past the strip's left end keeps the least span it may have. */
    @Test
    public void theCropSelectionDraggedPastTheLeftEndKeepsItsLeastSpan() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        int strip = screen.getResources().getDisplayMetrics().widthPixels - CommonUtil.dpTopx(screen, 40);
        CommonVideoSeekBar bar = new CommonVideoSeekBar(screen);
        screen.setContentView(bar, new ViewGroup.LayoutParams(strip, CommonUtil.dpTopx(screen, 42)));
        idle();
        bar.setProgressMinDiff(20);
        bar.setThumbSliceX(strip / 4, strip * 3 / 4);
        float[] span = new float[2];
        bar.setSeekBarChangeListener(new CommonVideoSeekBar.SeekBarChangeListener() {
            @Override
            public void seekBarValueChanged(float leftThumb, float rightThumb, int state) {
                span[0] = leftThumb;
                span[1] = rightThumb;
            }

            @Override
            public void onSeekStart() {
            }

            @Override
            public void onSeekEnd() {
            }
        });

        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, strip / 2f, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, -strip / 2f, 10, 0));
        assertEquals(0f, span[0], 0f);
        assertEquals(20f, span[1], 1f);
    }
}
