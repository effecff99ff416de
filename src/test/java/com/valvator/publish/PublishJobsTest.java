package com.valvator.publish;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valvator.commonlibrary.activity.CommonPickerActivity;
import com.valvator.commonlibrary.data.CommunityData;
import com.valvator.commonlibrary.data.SupplyUserProductsData;
import com.valvator.commonlibrary.data.UploadLiveData;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.StorageUtils;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.nurserystock.AppLauncher;
import com.valvator.publish.activity.PublishCameraActivity;
import com.valvator.publish.activity.PublishCoverEditActivity;
import com.valvator.publish.activity.PublishDynamicActivity;
import com.valvator.publish.activity.PublishDynamicFinishActivity;
import com.valvator.publish.activity.PublishDynamicTopicActivity;
import com.valvator.publish.activity.PublishSuccessfulActivity;
import com.valvator.publish.activity.PublishSupplyTradingModelActivity;
import com.valvator.publish.activity.PublishVideoCropActivity;
import com.valvator.publish.activity.PublishVideoEditorActivity;
import com.valvator.publish.activity.PublishVideoSelectActivity;
import com.valvator.publish.model.CarTypeData;
import com.valvator.trading.TradingTestSupport;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * One test a publish job (a thing a user does), each screen started as the app starts it, no server
 * but the post result's (a local one).
 */
@RunWith(RobolectricTestRunner.class)
public class PublishJobsTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    // ---- supply ----

    @Test
    public void quickSupplyRefusesAnEmptyFormAndKeepsADraftWhenLeft() throws Exception {
        ARouterUtil.showIdentifyToPublishSupplyActivity("");
        Activity form = startNext(Class.forName("com.valvator.publish.activity.PublishSupplyShortActivity"));
        tap(form.findViewById(R.id.tv_queren));
        assertEquals("请输入标题", latestToast());

        ((EditText) form.findViewById(R.id.et_title)).setText("紫薇");
        tap(form.findViewById(R.id.tv_queren));
        assertEquals("请选择货品类目", latestToast());

        // leaving with a title asks whether to keep it; "保存并退出" keeps the draft and closes
        form.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog dialog = latestDialog();
        assertEquals("是否保存已填写的供应信息？", text(dialog, R.id.tv_title));
        tap(dialog.findViewById(R.id.tv_cancel));
        assertTrue(form.isFinishing());
        assertEquals("紫薇", MmtUtil.getPublishSupplyData().getProductName());

        // the next quick post offers the draft back; "不用了" drops it
        ARouterUtil.showIdentifyToPublishSupplyActivity("");
        startNext(Class.forName("com.valvator.publish.activity.PublishSupplyShortActivity"));
        Dialog offer = latestDialog();
        assertEquals("您有未发布完的紫薇供应信息，是否继续编辑？", text(offer, R.id.tv_title));
        tap(offer.findViewById(R.id.tv_cancel));
        assertEquals("", nullToEmpty(MmtUtil.getPublishSupplyData().getProductName()));
    }

    @Test
    public void fullSupplyAsksForTitleThenCategoryBeforeTradeMode() throws Exception {
        ARouterUtil.showPublishSupplyActivity(false, null, null);
        Activity form = startNext(Class.forName("com.valvator.publish.activity.PublishSupplyActivity"));
        tap(form.findViewById(R.id.tv_publish));
        assertEquals("请输入标题", latestToast());
        ((EditText) form.findViewById(R.id.et_title)).setText("紫薇");
        tap(form.findViewById(R.id.tv_publish));
        assertEquals("请选择货品类目", latestToast());
        tap(form.findViewById(R.id.tv_model));
        assertEquals("请先选择货品类目", latestToast());
        assertNull(nextStarted());
    }

    @Test
    public void supplyEditLeftUnchangedClosesWithoutAsking() throws Exception {
        Map<String, String> answers = new HashMap<>();
        answers.put(SuffixUtil.editContent, "{\"userProductId\":\"7002\",\"productId\":\"2\",\"productName\":\"紫薇\",\"scientificName\":\"紫薇\","
                + "\"price\":\"120\",\"unit\":\"株\",\"unitList\":\"株\",\"fullAreaName\":\"浙江省-杭州市\",\"picture\":\"tree.jpg\","
                + "\"mapPicMove\":[{\"type\":0,\"files\":\"tree.jpg\"}],\"maxParamsScore\":\"10\",\"singleParamsScore\":\"2\"}");
        answers.put(SuffixUtil.editParams, "[{\"paramsId\":\"1\",\"paramsName\":\"高度\",\"value\":\"500\",\"showType\":0}]");
        MockWebServer server = TradingTestSupport.serve(answers, new ArrayList<>());
        try {
            ARouterUtil.showEditSupplyActivity("7002", 1, false);
            Activity form = startNext(Class.forName("com.valvator.publish.activity.PublishSupplyActivity"));
            // the spec is the last of the supply's loads
            AppLauncher.await(() -> !text(form, R.id.tv_guige).isEmpty());
            form.onBackPressed();
            assertTrue(form.isFinishing());
        } finally {
            TradingTestSupport.stop(server);
        }
    }

    @Test
    public void tradeModeNeedsALoadForEachChosenCarType() throws Exception {
        Activity host = host();
        CarTypeData car = new CarTypeData();
        car.setName("9.6米");
        car.setSelected(true);
        PublishSupplyTradingModelActivity.show(host, new SupplyUserProductsData(),
                new ArrayList<>(Collections.singletonList(car)), "浙江省杭州市", 444);
        Activity mode = startNext(PublishSupplyTradingModelActivity.class);
        tap(mode.findViewById(R.id.tv_confirm));
        assertEquals("请输入选择车型的可装数量", latestToast());
        assertFalse(mode.isFinishing());
    }

    @Test
    public void tradeModeWithNoCarTypeHandsTheModeBack() throws Exception {
        Activity host = host();
        PublishSupplyTradingModelActivity.show(host, new SupplyUserProductsData(), new ArrayList<CarTypeData>(), "浙江省杭州市", 444);
        Activity mode = startNext(PublishSupplyTradingModelActivity.class);
        ((EditText) mode.findViewById(R.id.et_num)).setText("100");
        tap(mode.findViewById(R.id.tv_confirm));
        assertTrue(mode.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(mode).getResultCode());
        SupplyUserProductsData data = (SupplyUserProductsData) shadowOf(mode).getResultIntent().getSerializableExtra("data");
        assertEquals("100", data.getStartBatch());
    }

    // ---- buy requests ----

    @Test
    public void buyRequestRefusesAFormWithoutVariety() throws Exception {
        ARouterUtil.showPublishRequestBuyActivity("", "", "", "", "");
        Activity form = startNext(Class.forName("com.valvator.publish.activity.PublishRequestBuyActivity"));
        tap(form.findViewById(R.id.tv_queren));
        assertEquals("您未添加采购品种", latestToast());
        tap(form.findViewById(R.id.ll_guige));
        assertEquals("请先添加采购品种", latestToast());
        assertNull(nextStarted());
    }

    @Test
    public void aiBuyRequestRefusesAnEmptyVariety() throws Exception {
        ARouter.getInstance().build("/Publish/PublishBuyAIActivity").navigation(app);
        Activity form = startNext(Class.forName("com.valvator.publish.activity.PublishBuyAIActivity"));
        tap(form.findViewById(R.id.tv_queren));
        assertEquals("请输入您的采购品种", latestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void postResultSharesTheSupplyToAWeChatFriendAsAMiniProgramCard() throws Exception {
        // the supply's picture, which the card's thumbnail is made of
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        MockWebServer pictures = new MockWebServer();
        pictures.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(new Buffer().write(jpeg.toByteArray()));
            }
        });
        pictures.start();
        Map<String, String> answers = new HashMap<>();
        answers.put(SuffixUtil.proDetails, "{\"userProductId\":\"12\",\"productName\":\"桂花\",\"price\":\"120\",\"unitName\":\"棵\","
                + "\"companyName\":\"\",\"realName\":\"苗友\",\"prefix\":\"\","
                + "\"mapPicMove\":[{\"type\":0,\"files\":\"" + pictures.url("/tree.jpg") + "\"}]}");
        answers.put(SuffixUtil.userShareInfo, "{\"shareUrl\":\"http://localhost/share\",\"picUrl\":\"\","
                + "\"appAppletId\":\"gh_000000000000\",\"appAppletWebPageUrl\":\"http://localhost/share\"}");
        MockWebServer server = TradingTestSupport.serve(answers, new ArrayList<>());
        try {
            ARouterUtil.showPublishSuccessfulActivity("12", 1, false);
            Activity result = startNext(PublishSuccessfulActivity.class);
            assertFalse(result.isFinishing());

            // 分享给微信好友 needs the supply and its share, both asked for at opening: until they have
            // come, a touch only toasts; then it sends the card and closes the screen
            View friend = result.findViewById(R.id.ll_haoyou);
            AppLauncher.await(() -> {
                if (!result.isFinishing()) {
                    friend.performClick();
                }
                return result.isFinishing();
            });
            // the card goes out from a background thread
            AppLauncher.await(() -> shadowOf(app).peekNextStartedActivity() != null);
            Intent card = shadowOf(app).getNextStartedActivity();
            assertEquals("com.tencent.mm", card.getComponent().getPackageName());
            assertEquals("gh_000000000000@app", card.getStringExtra("_wxminiprogram_username"));
        } finally {
            TradingTestSupport.stop(server);
            pictures.shutdown();
        }
    }

    @Test
    public void videoFinishPageSharesThePostedVideoToTheTimelineWithTheAppLogo() throws Exception {
        // the posted video's share has no picture: the app's logo stands in for the thumbnail
        Map<String, String> answers = new HashMap<>();
        answers.put(SuffixUtil.userShareInfo, "{\"shareUrl\":\"http://localhost/share\",\"picUrl\":\"\",\"shareTitle\":\"卖苗木\","
                + "\"shareDesc\":\"\",\"appAppletId\":\"\"}");
        MockWebServer server = TradingTestSupport.serve(answers, new ArrayList<>());
        try {
            UploadLiveData posted = new UploadLiveData();
            posted.setCommunityDynamicId("5");
            posted.setTitle("卖苗木");
            posted.setContent("园里新到的桂花苗，欢迎来看");
            posted.setLocalVideoUrl(video("posted.mp4", 10000));
            PublishDynamicFinishActivity.show(host(), posted);
            Activity finish = startNext(PublishDynamicFinishActivity.class);
            tap(finish.findViewById(R.id.iv_circle));
            // the message goes out from a background thread
            AppLauncher.await(() -> shadowOf(app).peekNextStartedActivity() != null);
            Intent moment = shadowOf(app).getNextStartedActivity();
            assertEquals("com.tencent.mm", moment.getComponent().getPackageName());
            assertEquals("卖苗木", moment.getStringExtra("_wxobject_title"));
            assertEquals(SendMessageToWX.Req.WXSceneTimeline, moment.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
            // its thumbnail is the app's logo, as the SDK makes one from it, not a download
            WXMediaMessage logo = new WXMediaMessage();
            logo.setThumbImage(BitmapFactory.decodeResource(app.getResources(), R.mipmap.icon_common_share_logo));
            assertArrayEquals(logo.thumbData, moment.getByteArrayExtra("_wxobject_thumbdata"));
        } finally {
            TradingTestSupport.stop(server);
        }
    }

    @Test
    public void videoFinishPageKeepsThePostedVideoWhenTurnedAndDropsItWhenLeft() throws Exception {
        UploadLiveData posted = new UploadLiveData();
        posted.setLocalVideoUrl(video("turned.mp4", 10000));
        PublishDynamicFinishActivity.show(host(), posted);
        ActivityController<PublishDynamicFinishActivity> finish = Robolectric.buildActivity(PublishDynamicFinishActivity.class, nextStarted()).setup();
        finish.recreate();
        assertTrue(new File(posted.getLocalVideoUrl()).exists());
        tap(finish.get().findViewById(R.id.iv_back));
        assertFalse(new File(posted.getLocalVideoUrl()).exists());
    }

    // ---- video ----

    @Test
    public void recorderRefusesTooShortAClipAndOpensTheAlbum() throws Exception {
        ARouter.getInstance().build("/Publish/PublishCameraActivity").navigation(app);
        Activity camera = startNext(PublishCameraActivity.class);
        // the screen asks for its topics on create and adds its topic bar however that ends
        // (nothing answers here); waited for, no toast of it can come after the tap's
        AppLauncher.await(() -> ((ViewGroup) camera.findViewById(R.id.rl_topic)).getChildCount() > 0);
        tap(camera.findViewById(R.id.ll_quedin));
        assertEquals("时间太短了，再录制会吧", latestToast());
        tap(camera.findViewById(R.id.tv_photo));
        assertEquals(PublishVideoSelectActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void pickerPathReachesTheCommonPicker() throws Exception {
        ARouterUtil.showPublishPickerActivity(host(), 7);
        Intent picker = nextStarted();
        assertEquals(CommonPickerActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(101, picker.getIntExtra("select_mode", 0));
    }

    @Test
    public void cropRefusesAVideoShorterThanSevenSeconds() throws Exception {
        String video = video("short.mp4", 5000);
        Activity crop = startCrop(video, false);
        assertEquals("已选取5秒", text(crop, R.id.tv_time));
        tap(crop.findViewById(R.id.tv_confirm));
        assertEquals("视频时长不能少于7秒", latestToast());
        assertNull(nextStarted());
    }

    @Test
    public void cropHandsTheCutToTheEditorWithTheTopic() throws Exception {
        String video = video("long.mp4", 45000);
        Activity crop = startCrop(video, false);
        // at most 30 s are taken
        assertEquals("已选取30秒", text(crop, R.id.tv_time));
        tap(crop.findViewById(R.id.tv_confirm));
        Intent editor = nextStarted();
        assertNotNull("the editor was not opened", editor);
        assertEquals(PublishVideoEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertTrue(new File(editor.getStringExtra("palyPath")).isFile());
        assertEquals(video, editor.getStringExtra("originPath"));
        assertEquals("卖苗木", editor.getStringExtra("topicValue"));
        assertTrue(crop.isFinishing());
    }

    @Test
    public void cropFromChatReturnsTheCutFile() throws Exception {
        String video = video("chat.mp4", 12000);
        ARouterUtil.showPublishVideoCropActivity(host(), video, true, 201);
        Activity crop = startNext(PublishVideoCropActivity.class);
        tap(crop.findViewById(R.id.tv_confirm));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        String cut = shadowOf(crop).getResultIntent().getStringExtra("select_path");
        assertTrue(cut.endsWith("-crop.mp4"));
        assertTrue(new File(cut).isFile());
    }

    @Test
    public void editorOpensARecordingAndPicksItsCover() throws Exception {
        String video = video("recorded.mp4", 10000);
        frameAt(video, 0);
        Activity host = host();
        PublishVideoEditorActivity.show(host, video, video, false, "", "");
        Activity editor = startNext(PublishVideoEditorActivity.class);
        assertFalse(editor.isFinishing());
        assertEquals("下一步", text(editor, R.id.tv_xia));

        tap(editor.findViewById(R.id.ll_fenmian));
        Intent coverIntent = nextStarted();
        assertEquals(PublishCoverEditActivity.class.getName(), coverIntent.getComponent().getClassName());
        assertEquals(video, coverIntent.getStringExtra("videoPath"));

        Activity cover = start(coverIntent);
        tap(cover.findViewById(R.id.tv_confirm));
        assertTrue(cover.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cover).getResultCode());
        assertTrue(new File(shadowOf(cover).getResultIntent().getStringExtra("thumbnail")).isFile());
    }

    @Test
    public void editorWithNoCoverChosenHandsOnAWrittenCoverOnAFreshInstall() throws Exception {
        // a fresh install has no DCIM/mmt folder to write the default cover into
        assertFalse(new File(Environment.getExternalStorageDirectory(), "DCIM/mmt").exists());
        // the compose wants 50 MB free (CommonUtil.SDFreeSize)
        ShadowStatFs.registerStats(app.getExternalFilesDir(null), 1 << 20, 1 << 20, 1 << 20);
        String video = video("nocover.mp4", 10000);
        frameAt(video, 0);
        PublishVideoEditorActivity.show(host(), video, video, false, "", "");
        Activity editor = startNext(PublishVideoEditorActivity.class);
        tap(editor.findViewById(R.id.tv_xia));
        // the cover is checked on a background thread
        AppLauncher.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent post = nextStarted();
        assertEquals(PublishDynamicActivity.class.getName(), post.getComponent().getClassName());
        assertTrue(new File(post.getStringExtra("imgPath")).isFile());
    }

    @Test
    public void editorPausesItsPlaybackWhenLeft() throws Exception {
        String video = video("left.mp4", 10000);
        PublishVideoEditorActivity.show(host(), video, video, false, "", "");
        ActivityController<PublishVideoEditorActivity> editor =
                Robolectric.buildActivity(PublishVideoEditorActivity.class, nextStarted()).setup();
        // the play mark shows only while the video stands still
        assertEquals(View.GONE, editor.get().findViewById(R.id.iv_play).getVisibility());
        editor.pause();
        assertEquals(View.VISIBLE, editor.get().findViewById(R.id.iv_play).getVisibility());
    }

    @Test
    public void editorClosesOnAnUnreadableVideo() throws Exception {
        PublishVideoEditorActivity.show(host(), "/nowhere/missing.mp4", "/nowhere/missing.mp4", false, "", "");
        Activity editor = startNext(PublishVideoEditorActivity.class);
        assertTrue(editor.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void editorFlingSwitchesToTheNextFilter() throws Exception {
        // the screens' filter tasks (copy, index) wait here until the test runs them
        PausedExecutorService tasks = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        // the recorder unpacks the bundled filters on create; its 完成 then opens the editor
        ARouter.getInstance().build("/Publish/PublishCameraActivity").navigation(app);
        Activity camera = startNext(PublishCameraActivity.class);
        runTasks(tasks);
        String video = video("filtered.mp4", 10000);
        PublishVideoEditorActivity.show(camera, video, video, false, "", "");
        Activity editor = startNext(PublishVideoEditorActivity.class);
        runTasks(tasks);

        flingRight(editor.findViewById(R.id.aliyun_preview));
        String first = new File(StorageUtils.getCacheDirectory(app), "filterdata/filter").list()[0];
        assertEquals(first, text(editor, R.id.aliyun_filter_txt));
    }

    @Test
    public void topicPickerHandsTheChosenTopicBack() throws Exception {
        List<CommunityData> topics = new ArrayList<>();
        topics.add(new Gson().fromJson("{\"autoId\":\"9\",\"typeName\":\"卖苗木\"}", CommunityData.class));
        topics.add(new Gson().fromJson("{\"autoId\":\"12\",\"typeName\":\"苗圃日常\"}", CommunityData.class));
        PublishDynamicTopicActivity.show(host(), topics, 5);
        Activity picker = startNext(PublishDynamicTopicActivity.class);
        ListView list = picker.findViewById(R.id.lv_home);
        shadowOf(list).populateItems();
        View second = list.getChildAt(1);
        assertEquals("#苗圃日常", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        second.performClick();
        assertTrue(picker.isFinishing());
        Intent chosen = shadowOf(picker).getResultIntent();
        assertEquals("苗圃日常", chosen.getStringExtra("typeName"));
        assertEquals("12", chosen.getStringExtra("autoId"));
    }

    @Test
    public void videoPostRefusesTooShortAText() throws Exception {
        String video = video("post.mp4", 10000);
        PublishDynamicActivity.show(host(), "", video, video, true, false, "卖苗木", "9", null);
        Activity post = startNext(PublishDynamicActivity.class);
        ((EditText) post.findViewById(R.id.ed_text)).setText("好苗");
        tap(post.findViewById(R.id.btn_publish));
        assertEquals("动态内容不能少于5个字", latestToast());
        assertTrue(post.findViewById(R.id.btn_publish).isEnabled());
    }

    @Test
    public void everyPublishPathReachesItsScreen() throws Exception {
        Map<String, String> expected = new LinkedHashMap<>();
        for (String name : new String[]{"PublishCameraActivity", "PublishSuccessfulActivity", "PublishVideoCropActivity",
                "PublishSupplyActivity", "PublishRequestBuyActivity", "PublishSupplyShortActivity",
                "PublishClassifySelectActivity", "PublishSupplyClassifySelectActivity", "PublishBuyAIActivity"}) {
            expected.put("/Publish/" + name, "com.valvator.publish.activity." + name);
        }
        // the picker path is the common picker: it takes that screen's extras
        expected.put("/Publish/PublishPickerActivity", CommonPickerActivity.class.getName());
        Map<String, RouteMeta> routes = new HashMap<>();
        ((IRouteGroup) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$Publish")
                .getDeclaredConstructor().newInstance()).loadInto(routes);
        for (Map.Entry<String, String> entry : expected.entrySet()) {
            RouteMeta meta = routes.get(entry.getKey());
            assertNotNull(entry.getKey(), meta);
            assertEquals(entry.getKey(), entry.getValue(), meta.getDestination().getName());
        }
    }

    // ---- support ----

    /** A video file the platform's metadata reader knows the size and length of. */
    private String video(String name, long durationMs) throws Exception {
        File file = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[1024]);
        }
        String path = file.getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        return path;
    }

    private static void frameAt(String path, long timeMs) {
        ShadowMediaMetadataRetriever.addFrame(path, timeMs * 1000, Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888));
    }

    /** The crop screen as the album's pick opens it (PublishVideoSelectActivity.cropVideo). */
    private Activity startCrop(String video, boolean chat) throws Exception {
        Intent intent = new Intent(app, PublishVideoCropActivity.class)
                .putExtra("video_path", video)
                .putExtra("max_duration", 30000)
                .putExtra("min_crop_duration", 7000)
                .putExtra("topicValue", "卖苗木")
                .putExtra("communityTypeID", "9")
                .putExtra("chat", chat);
        return start(intent);
    }

    /** A screen of the app's kind (MmtUtil.startActivity takes an AppCompatActivity) to start others from. */
    private Activity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private Activity startNext(Class<?> expected) throws Exception {
        Intent intent = nextStarted();
        assertNotNull("no screen was opened", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // what a screen opens by itself while starting is not what a test's tap opens
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drain
        }
        return activity;
    }

    /** Runs the queued background tasks and what they post back, until none is left. */
    private static void runTasks(PausedExecutorService tasks) {
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (tasks.runAll() > 0);
    }

    /** A quick swipe to the right across the view (3000 px/s), sent to its window as a finger makes it. */
    private static void flingRight(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 4f;
        float y = at[1] + view.getHeight() / 4f;
        long start = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 5; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, MotionEvent.ACTION_MOVE, x + step * 30, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(start, start + 50, MotionEvent.ACTION_UP, x + 150, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap; OnMultiClickListener drops taps within 600 ms of the last, so that window is reset. */
    private static void tap(View view) throws Exception {
        Field last = OnMultiClickListener.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** MessageUtil posts its toast to the main looper. */
    private static String latestToast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static Dialog latestDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog is showing", dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
