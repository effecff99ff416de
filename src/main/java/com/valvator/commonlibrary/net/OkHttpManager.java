/*
 * Sends the app's HTTP requests through one shared HiApi/Retrofit client and reports results
 * through ResultBack. Each request copies the caller's params, splits the URL into a base address
 * and a relative path with fillRelativeUrl or fillEventUrl (moving any query pairs into the
 * params), and enqueues the call asynchronously. POST, upload and event responses pass through
 * handleResult, which unwraps the JSON status, data and message fields and opens the login or
 * maintenance dialog for status 701 or 503. Those dialogs and the network error dialog share
 * currentActTag, so a new one is skipped while the tag names the current activity.
 */
package com.valvator.commonlibrary.net;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonMaintenanceDialog;
import com.valvator.commonlibrary.net.interceptor.ReqHandleInterceptor;
import com.valvator.commonlibrary.net.interceptor.ResHandleInterceptor;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ApkVersionUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.LoginBindPhoneUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.hi.library.restful.BaseApi;
import com.valvator.hi.library.restful.HiApi;
import com.valvator.hi.library.restful.Options;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//http请求类工具类
public class OkHttpManager {

    /**
     * Lazily built by getInstance; null until the first call.
     */
    private static OkHttpManager mInstance = null;

    /**
     * Bound to the main looper so the network error dialog can be shown from whatever thread calls
     * postAsyn.
     */
    private final Handler mainHandler;

    /**
     * Each show method replaces these fields with a fresh dialog on every call; commonDialog is
     * the login prompt and errorDialog the network message.
     */
    private CommonHintDialog commonDialog, errorDialog;  // 提示登录弹窗

    private CommonMaintenanceDialog maintenanceDialog;  // 维护中弹窗

    /**
     * These fields are only read in the constructor, while they still hold their empty or zero
     * defaults; the public setters below write to reqInterceptor directly and never update them.
     */
    private String OAID = "";
    private String VAID = "";
    private String AAID = "";
    private String model = "";
    private String osVersion = "";
    private String brand = "";
    private String manufacturer = "";
    private int vi;

    /**
     * Local class name of the activity that a dialog was last shown on, or null once that dialog's
     * button or dismiss handler has cleared it; every show method returns early when it equals the
     * current activity's name.
     */
    private String currentActTag = null;

    /**
     * Runs once, from getInstance, and needs ContextUtils.getAppContext() to be ready because
     * HiApi is initialised here.
     */
    private OkHttpManager() {
        mainHandler = new Handler(Looper.getMainLooper());
        reqInterceptor = new ReqHandleInterceptor();
        reqInterceptor.setOAID(OAID);
        reqInterceptor.setAAID(AAID);
        reqInterceptor.setVAID(VAID);
        reqInterceptor.setBrand(brand);
        reqInterceptor.setVi(vi);
        reqInterceptor.setManufacturer(manufacturer);
        reqInterceptor.setModel(model);
        reqInterceptor.setOsVersion(osVersion);
        // reqInterceptor is added as a normal interceptor, so it sees each request before it is
        // sent, and ResHandleInterceptor as a network interceptor around the actual exchange; the
        // latter receives this manager, and request logging is switched on.
        HiApi.Companion.init(ContextUtils.getAppContext(), new Options()
                .addNormInterceptors(new Interceptor[]{reqInterceptor})
                .addNetInterceptors(new Interceptor[]{new ResHandleInterceptor(this)})
                .logger(true));
    }

    /**
     * Declared after the constructor but assigned inside it; putValue on it is how the UserData
     * overload of postAsyn supplies token, randomKey and userId.
     */
    private ReqHandleInterceptor reqInterceptor;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from building it twice.
     */
    public static OkHttpManager getInstance() {
        if (mInstance == null) {
            synchronized (OkHttpManager.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns a HiApi-built implementation of the caller's own Retrofit interface, for requests
     * that do not go through the string-based BaseApi calls below.
     */
    public <T> T create(Class<T> clazz) {
        return HiApi.Companion.create(clazz);
    }

    /**
     * When the network type is "unkonw" the error dialog is posted to the main thread, but the
     * method carries on and enqueues the request, so the callback still follows.
     */
    public void postAsyn(String url, final Map<String, ?> params, final ResultBack resultBack) {
        // 首先检查网络状况，如果无网络，则直接给出提示
        String netWorkType = SystemUtil.getCurrentNetType(ContextUtils.getAppContext());
        if (netWorkType.equals("unkonw")) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showErrorDialog("当前网络中断,请检查网络连接");
                }
            });

        }
        // A fresh mutable copy lets fillRelativeUrl add query pairs without writing into the
        // caller's map, whose value type is only known as a wildcard.
        Map<String, Object> postParam = new HashMap<>();
        if (params != null && params.size() > 0) {
            postParam.putAll(params);
        }
        // split[0] is the base address ending in "/", split[1] the path relative to it.
        String[] split = fillRelativeUrl(url, postParam);
        Call<String> call = HiApi.Companion.create(BaseApi.class, split[0]).POST(split[1], postParam);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                handleResult(response, resultBack);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (resultBack != null) {
                    // Only the message of the Throwable is kept; its type and stack trace are
                    // dropped.
                    resultBack.onFailure(new Exception(t.getMessage()));
                }
            }
        });

    }

    public void upLoadFile(String url, final Map<String, File> map, final Map<String, Object> params, final ResultBack resultBack) {
        // The token falls back to the default no-login value when nothing is stored, the stored
        // JSON has no "token" field, or the JSON fails to parse.
        String token = Constants.DEFAULT_NOLOGIN_TOKEN;
        String user = PreferencesManager.getInstance().getLoginAndRandomkey();
        if (!TextUtils.isEmpty(user)) {
            try {
                JSONObject userJosn = new JSONObject(user);
                token = userJosn.optString("token", Constants.DEFAULT_NOLOGIN_TOKEN);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Map<String, Object> postParam = new HashMap<>();
        if (params != null && params.size() > 0) {
            postParam.putAll(params);
        }
        String[] split = fillRelativeUrl(url, postParam);
        // The multipart body is built from the caller's params plus any query params from the URL.
        MultipartBody requestBody = postMultipartBody(postParam, map, token);
        Call<String> call = HiApi.Companion.create(BaseApi.class, split[0]).upload(split[1],requestBody);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                handleResult(response, resultBack);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (resultBack != null) {
                    resultBack.onFailure(new Exception(t.getMessage()));
                }
            }
        });

    }

    public void postPerform(String url, final Map<String, Object> params, final ResultBack resultBack) {
        postAsyn(url, params, resultBack);
    }

    /**
     * Builds a form-type multipart body: the token field first, then one file part per non-null
     * file, then one text part per param.
     */
    private MultipartBody postMultipartBody(Map<String, Object> params, Map<String, File> files, String token) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // Sent as a form field, not a header, with a "Bearer " prefix, so a stored token abc
        // becomes the value "Bearer abc".
        builder.addFormDataPart("token", "Bearer " + token);
        if (files != null) {
            for (String key : files.keySet()) {
                File file = files.get(key);
                if (file == null) {
                    continue;
                }
                RequestBody body;
                if (file.getName().contains(".mp4") || file.getName().contains(".mp3") || file.getName().contains(".avi")) {
                    body = RequestBody.create(MediaType.parse("video/*"), file);
                } else {
                    body = RequestBody.create(MediaType.parse("image/*"), file);
                }
                // The map key becomes the part name and the file's own name the uploaded file
                // name.
                builder.addFormDataPart(key, file.getName(), body);
            }
        }
        if (params != null) {
            for (String key : params.keySet()) {
                Object objValue = params.get(key);
                // A null value is sent as an empty string rather than being skipped.
                if (objValue == null)
                    objValue = "";
                builder.addFormDataPart(key, objValue.toString());
            }
        }
        return builder.build();
    }


    //Get请求
    public void getAsyn(String url, Map<String, String> params, final ResultBack resultBack) {
        final Map<String, String> postParam = new HashMap<>();
        if (params != null && params.size() > 0) {
            postParam.putAll(params);
        }
        // Common params go in after the caller's, so they replace any caller value for clientType,
        // appVersion, network or registrationId; query pairs added next by fillRelativeUrl replace
        // both.
        addParams(postParam);
        String[] split = fillRelativeUrl(url, postParam);
        Call<String> call = HiApi.Companion.create(BaseApi.class, split[0]).get(split[1], postParam);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // GET results bypass handleResult: the raw body goes to onResponse unchanged,
                // without envelope unwrapping or dialogs.
                try {
                    String responseMsg = response.message();
                    String responseBody = response.body();
                    if (response.code() == 200) {
                        if (resultBack != null) {
                            resultBack.onResponse(responseBody, responseMsg);
                        }

                    } else {
                        // Any code other than 200, 201 included, becomes a failure whose message
                        // reads like "404 : Not Found".
                        Exception exception = new Exception(response.code() + " : " + responseMsg);
                        if (resultBack != null) {
                            resultBack.onFailure(exception);
                        }
                    }
                } catch (Exception e) {
                    if (resultBack != null) {
                        resultBack.onFailure(e);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (resultBack != null) {
                    resultBack.onFailure(new Exception(t.getMessage()));
                }
            }
        });

    }

    private String[] fillRelativeUrl(String srcUrl, Map params) {
        if (srcUrl == null) {
            throw new IllegalArgumentException("url is null");
        }
        if (!srcUrl.startsWith("http") && !srcUrl.startsWith("https")) {
            // A relative URL is paired with the configured base address as-is, and params are left
            // untouched.
            return new String[]{InterfaceUrl.getBaseurl(), srcUrl};
        }
        String url = srcUrl;
        URI uri = URI.create(url);
        // getPort() returns -1 when the URL gives no port, so the ":port" part is then left out.
        String host = uri.getScheme() + "://" + uri.getHost() + (uri.getPort() != -1 ? ":" + uri.getPort() : "") + "/";
        String path = uri.getRawPath();
        if (path == null || path.length() == 0) {
            path = "";
        } else {
            // 去除path开头的“/”
            if (path.startsWith("/")) {
                path = path.substring(1);
            }
            // 添加后面的参数
            String query = uri.getRawQuery();
            if (query != null) {
                // Values stay percent-encoded because the raw query is used; the split limit of 2
                // keeps later "=" in the value, so a=b=c gives a="b=c", and a repeated key keeps
                // its last value.
                String[] split = query.split("&");
                for (String s : split) {
                    String[] split1 = s.split("=", 2);
                    params.put(split1[0], split1.length > 1 ? split1[1] : "");
                }
            }
        }
        return new String[]{host, path};
    }

    /**
     * Identical to fillRelativeUrl except that relative URLs are paired with
     * InterfaceUrl.getEventUrl() instead of the base URL.
     */
    private String[] fillEventUrl(String srcUrl, Map params) {
        if (srcUrl == null) {
            throw new IllegalArgumentException("url is null");
        }
        if (!srcUrl.startsWith("http") && !srcUrl.startsWith("https")) {
            return new String[]{InterfaceUrl.getEventUrl(), srcUrl};
        }
        String url = srcUrl;
        URI uri = URI.create(url);
        String host = uri.getScheme() + "://" + uri.getHost() + (uri.getPort() != -1 ? ":" + uri.getPort() : "") + "/";
        String path = uri.getRawPath();
        if (path == null || path.length() == 0) {
            path = "";
        } else {
            // 去除path开头的“/”
            if (path.startsWith("/")) {
                path = path.substring(1);
            }
            // 添加后面的参数
            String query = uri.getRawQuery();
            if (query != null) {
                String[] split = query.split("&");
                for (String s : split) {
                    String[] split1 = s.split("=", 2);
                    params.put(split1[0], split1.length > 1 ? split1[1] : "");
                }
            }
        }
        return new String[]{host, path};
    }


    /**
     * Still gets the common params, since the three-argument form adds them even when params is
     * null.
     */
    public void getAsyn(String url, final ResultBack resultBack) {
        getAsyn(url, null, resultBack);
    }

    // 添加公共参数
    private void addParams(Map<String, String> params) {
        params.put("clientType", "1");   //客户端类型
        params.put("appVersion", ApkVersionUtil.getVersionName(ContextUtils.getAppContext()));   //app定义的版本号
        params.put("network", SystemUtil.getCurrentNetType(ContextUtils.getAppContext()));   //网络
        params.put("registrationId", "0");   //推送id
        // A phone passed by the caller wins; otherwise the stored phone is used unless empty or
        // "0", cut to its last 11 characters, so a 13-character stored value drops its first 2.
        String phone = params.get("phone");
        if (TextUtils.isEmpty(phone)) {
            String phoneStr = PreferencesManager.getInstance().getPhone();
            if (!TextUtils.isEmpty(phoneStr) && !phoneStr.equals("0")) {
                if (phoneStr.length() > 11) {
                    phone = phoneStr.substring(phoneStr.length() - 11, phoneStr.length());
                } else {
                    phone = phoneStr;
                }
            }
            if (!TextUtils.isEmpty(phone) && !phone.equals("0")) {
                params.put("phone", phone);   //手机号
            }
        }
        String imei = PreferencesManager.getInstance().getImei();
        if (!TextUtils.isEmpty(imei) && !imei.equals("0")) {
            // The stored IMEI is sent under the key "lmei", and only when it is neither empty nor
            // "0".
            params.put("lmei", imei);   //设备Imei
        }
    }

    /**
     * True only while the dialog built by showWeiFu is on screen.
     */
    public boolean isWeifu() {
        if (maintenanceDialog != null && maintenanceDialog.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * Unlike the overload above, no request is sent when the network is "unkonw"; otherwise
     * userData must be non-null, and its values reach the interceptor before the request is built.
     */
    public void postAsyn(String url, UserData userData, final Map<String, Object> params, final ResultBack resultBack) {
        // 首先检查网络状况，如果无网络，则直接给出提示并返回
        String netWorkType = SystemUtil.getCurrentNetType(ContextUtils.getAppContext());
        if (netWorkType.equals("unkonw")) {
            mainHandler.post(new Runnable() {

                @Override
                public void run() {
                    showErrorDialog("当前网络中断,请检查网络连接");
                }
            });
            return;
        }
        reqInterceptor.putValue("token", userData.getToken());
        reqInterceptor.putValue("randomKey", userData.getRandomKey());
        reqInterceptor.putValue("userId", userData.getUserId());
        postAsyn(url, params, resultBack);
    }

    /**
     * With no network it returns without a dialog and without calling resultBack at all; responses
     * still go through handleResult, so 701 and 503 can open dialogs.
     */
    public void postEventAsyn(String url, final Map<String, Object> params, final ResultBack resultBack) {
        // 首先检查网络状况，如果无网络，则直接返回
        String netWorkType = SystemUtil.getCurrentNetType(ContextUtils.getAppContext());
        if (netWorkType.equals("unkonw")) {
            return;
        }
        Map<String, Object> postParam = new HashMap<>();
        if (params != null && params.size() > 0) {
            postParam.putAll(params);
        }
        String[] split = fillEventUrl(url, postParam);
        Call<String> call = HiApi.Companion.create(BaseApi.class, split[0]).POST(split[1], postParam);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                handleResult(response, resultBack);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (resultBack != null) {
                    resultBack.onFailure(new Exception(t.getMessage()));
                }
            }
        });

    }

    /**
     * This setter and those below forward straight to reqInterceptor, so values set after
     * construction take effect without touching this class's fields.
     */
    public void setOAID(String OAID) {
        reqInterceptor.setOAID(OAID);
    }

    public void setVAID(String VAID) {
        reqInterceptor.setVAID(VAID);
    }

    public void setAAID(String AAID) {
        reqInterceptor.setAAID(AAID);
    }

    public void setVi(int vi) {
        reqInterceptor.setVi(vi);

    }

    public void setModel(String model) {
        reqInterceptor.setModel(model);
    }

    public void setOsVersion(String osVersion) {
        reqInterceptor.setOsVersion(osVersion);
    }

    public void setBrand(String brand) {
        reqInterceptor.setBrand(brand);
    }

    public void setManufacturer(String manufacturer) {
        reqInterceptor.setManufacturer(manufacturer);
    }

    public void setScreenHeight(int screenHeight) {
    }


    /**
     * Shows a dialog, so it must run on the main thread, which is why postAsyn posts it through
     * mainHandler.
     */
    public void showErrorDialog(String msg) {
        final Activity activity = ContextUtils.getAppContext().getCurrentActivity();
        if (activity == null) {
            return;
        }
        // Skipped while another dialog is tagged to this same activity.
        if (currentActTag != null && currentActTag.equals(activity.getLocalClassName())) {
            return;
        }
        errorDialog = new CommonHintDialog(activity);
        if (errorDialog == null || errorDialog.isShowing()) {
            return;
        }
        errorDialog.setTitles("提示");
        errorDialog.setMessages(msg);
        errorDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                if (!activity.isFinishing() && errorDialog.isShowing()) {
                    errorDialog.dismiss();
                }
                currentActTag = null;
            }

            @Override
            public void doCancel() {
                if (!activity.isFinishing() && errorDialog.isShowing()) {
                    errorDialog.dismiss();
                }
                currentActTag = null;
            }
        });
        // Hiding the left button leaves only confirm, and both buttons clear the tag.
        errorDialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
        errorDialog.show();
        // The tag is only set for an activity that is not finishing, so a finishing activity does
        // not block later dialogs.
        if (!activity.isFinishing()) {
            currentActTag = activity.getLocalClassName();
        }
    }

    /**
     * Skipped when there is no current activity, when a dialog is already tagged to it, or when it
     * is finishing.
     */
    public void showWeiFu() {
        Activity activity = ContextUtils.getAppContext().getCurrentActivity();
        if (activity == null) {
            return;
        }
        if (currentActTag != null && currentActTag.equals(activity.getLocalClassName())) {
            return;
        }
        maintenanceDialog = new CommonMaintenanceDialog(activity);//显示维护弹窗
        // The tag is set only when the dialog shows; dismissing it (a touch outside) clears it, as
        // the other dialogs' buttons do.
        if (maintenanceDialog != null && !maintenanceDialog.isShowing() && !activity.isFinishing()) {
            maintenanceDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    currentActTag = null;
                }
            });
            maintenanceDialog.show();
            currentActTag = activity.getLocalClassName();
        }

    }

    /**
     * The prompt appears only when a stored user id exists and is not "0"; confirm starts
     * LoginBindPhoneUtil's login flow with mode 0 before dismissing, cancel just dismisses.
     */
    public void showLoginDialog(String msg) {
        String userData = PreferencesManager.getInstance().getUserId();
        final Activity activity = ContextUtils.getAppContext().getCurrentActivity();
        if (activity == null) {
            return;
        }
        if (currentActTag != null && currentActTag.equals(activity.getLocalClassName())) {
            return;
        }
        commonDialog = new CommonHintDialog(activity);//显示登录提示框
        if (commonDialog != null && !commonDialog.isShowing() && !TextUtils.isEmpty(userData) && !userData.equals("0")) {
            commonDialog.setTitles("提示");
            commonDialog.setMessages(msg);
            commonDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    LoginBindPhoneUtil.getInstance().requestLogin(activity, 0);
                    commonDialog.dismiss();
                    currentActTag = null;
                }

                @Override
                public void doCancel() {
                    commonDialog.dismiss();
                    currentActTag = null;
                }
            });
            commonDialog.show();
            if (!activity.isFinishing()) {
                currentActTag = activity.getLocalClassName();
            }
        }
        // Reached only after the activity and tag checks pass; MmtUtil.loginOut then runs right
        // after the prompt is shown, without waiting for the user's choice.
        if (!TextUtils.isEmpty(userData) && !userData.equals("0")) {
            MmtUtil.loginOut();
        }
    }

    /**
     * Example: HTTP 200 with {"status":200,"data":{"id":1},"message":"ok"} calls onResponse with
     * the data serialised as a string and "ok"; with no "data" key the whole body is passed
     * instead.
     */
    private void handleResult(Response<String> response, ResultBack resultBack) {
        if (response.isSuccessful()) {
            try {
                String responseMsg = response.message();
                if (response.code() == 200) {
                    String responseBody = response.body();
                    if (responseBody == null) {
                        if (resultBack != null) {
                            resultBack.onFailure(new IllegalStateException("response body is empty"));
                        }
                        return;
                    }
                    JSONObject obj = new JSONObject(responseBody);
                    String data = obj.optString("data", "");
                    String message = obj.optString("message", "");
                    // A body with no "status" field counts as 200, so a plain JSON object
                    // succeeds.
                    Integer status = obj.optInt("status", 200);
                    if (status == 200) {
                        if (resultBack != null) {
                            if (obj.has("data")) {
                                resultBack.onResponse(data, message);
                            } else {
                                resultBack.onResponse(responseBody, message);
                            }
                        }
                    } else {
                        switch (status) {
                            // For 701 the login dialog opens only when a callback was supplied,
                            // and the message argument of onErrorMessage is empty.
                            case 701:
                                if (resultBack != null) {
                                    resultBack.onErrorMessage(responseBody, "");
                                    showLoginDialog(message);
                                }
                                break;
                            case 503:
                                // For 503 resultBack receives no callback at all; only the
                                // maintenance dialog appears.
                                showWeiFu();
                                break;
                            default:
                                if (resultBack != null) {
                                    resultBack.onErrorMessage(responseBody, message);
                                }

                        }
                    }
                } else {
                    // A 2xx code other than 200, such as 204, is reported as a failure like "204 :
                    // No Content".
                    Exception exception = new Exception(response.code() + " : " + responseMsg);
                    if (resultBack != null) {
                        resultBack.onFailure(exception);
                    }
                }
            } catch (Exception e) {
                // Non-JSON bodies end here through JSONException, as do exceptions thrown from
                // inside resultBack's own methods.
                if (resultBack != null) {
                    resultBack.onFailure(e);
                }
            }
        } else {
            try {
                // The error body can be read only once; string() consumes it.
                String responseBody = response.errorBody() != null ? response.errorBody().string() : null;
                if (TextUtils.isEmpty(responseBody)) {
                    if (resultBack != null) {
                        resultBack.onFailure(new IllegalStateException("response body is empty"));
                    }
                    return;
                }
                JSONObject obj = new JSONObject(responseBody);
                String message = obj.optString("message", "");
                // Error bodies use the same 200 default, so a 500 reply of {"message":"busy"}
                // falls to the default case and calls onErrorMessage with "busy".
                Integer status = obj.optInt("status", 200);
                switch (status) {
                    case 701:
                        if (resultBack != null) {
                            resultBack.onErrorMessage(responseBody, "");
                            showLoginDialog(message);
                        }
                        break;
                    case 503:
                        showWeiFu();
                        break;
                    default:
                        if (resultBack != null) {
                            resultBack.onErrorMessage(responseBody, message);
                        }
                }
            } catch (JSONException | IOException e) {
                e.printStackTrace();
                if (resultBack != null) {
                    resultBack.onFailure(e);
                }
            }
        }
    }
}
