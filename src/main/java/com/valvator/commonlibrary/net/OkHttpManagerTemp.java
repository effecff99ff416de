/*
 * Sends the app's HTTP calls through one shared OkHttp client and delivers every result on the
 * main thread. Each public request method first checks connectivity, then builds and enqueues its
 * request on a ten-thread pool. Form posts carry a JSON body made of a common device and user
 * "header" plus the caller's params, Base64-encoded and signed with the login randomKey. Responses
 * are sorted by the body's "status" field into ResultBack callbacks, a login prompt with logout
 * for 701, or a maintenance dialog for 503. Values from the setters and login data from
 * PreferencesManager feed each signed body, and the shared lastActivity field stops the three
 * dialogs from stacking on one activity.
 */
package com.valvator.commonlibrary.net;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonMaintenanceDialog;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ApkVersionUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.LoginBindPhoneUtil;
import com.valvator.commonlibrary.utils.MD5Util;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SystemUtil;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.Proxy;
import java.net.SocketException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Meant to be used as a process-wide singleton from getInstance. The private constructor builds
 * the client once, so its timeouts, proxy and cache settings apply to every call this class makes.
 */
@Deprecated
public class OkHttpManagerTemp {


    /**
     * Created lazily in getInstance; all callers share this one instance and all of its cached
     * fields.
     */
    private static OkHttpManagerTemp mInstance;
    /**
     * Built once in the constructor and shared by every request. OkHttp runs enqueued calls on its
     * own dispatcher threads, so the executor below only prepares requests.
     */
    private OkHttpClient mOkHttpClient;
    /**
     * Bound to the main looper so ResultBack callbacks and dialogs run on the UI thread, because
     * OkHttp calls Callback methods on background threads.
     */
    private Handler okHttpHandler;

    /**
     * Login-expired dialog, replaced with a fresh instance each time showLoginDialog gets past its
     * guards.
     */
    private CommonHintDialog commonDialog;
    /**
     * Activity that currently hosts a dialog from this class. showLoginDialog, showErrorDialog and
     * showWeiFu each return early while it equals the current activity, and their button or
     * dismiss handlers set it back to null. At most one of these dialogs is raised per activity
     * until that happens.
     */
    private Activity lastActivity;

    /**
     * Filled in the constructor and filled again lazily by setRequestBody while it is still empty.
     */
    private String appVersion = "";
    /**
     * setRequestBody sets this to "0" whenever it is empty, and it is sent as the header's
     * registrationId.
     */
    private String registrationId = "";
    /**
     * Ten worker threads that read preferences, build the Request and enqueue it, which keeps that
     * work off the calling thread.
     */
    private ExecutorService executorService = Executors.newFixedThreadPool(10);// 定义一个线程池
    private String macAddress;   //mac 地址
    /**
     * Cached after the first fetch in setRequestBody and fetched only once agree is true. Until
     * then it stays null, and the key is left out of the header.
     */
    private String androidId;   //androidId
    /**
     * Fetched from the app context the first time a signed body is built while it is empty, then
     * reused.
     */
    private String aliDeviceId;   //AliDeviceId
    /**
     * Read from app metadata through ApkVersionUtil on first use and then cached.
     */
    private String channelNumber;   // 渠道id

    /**
     * These three start as empty strings and are sent as they are in every signed header until the
     * matching setter is called.
     */
    private String OAID = "";       // OAID
    private String VAID = "";       // VAID
    private String AAID = "";       // AAID

    /**
     * Sent in the header as an integer; it stays 0 until setVi is called.
     */
    private int vi = 0;
    private String model = "";      // 机型
    private String osVersion = ""; // 操作系统版本号
    private String brand = "";      // 品牌
    private String manufacturer = "";   // 用户手机制造商

    /**
     * Copied into every signed header; both stay 0 until their setters run.
     */
    private int screenWidth;    // 宽度
    private int screenHeight;   // 高度

    /**
     * Written by the first postAsyn overload (cleared on wifi) and by setRemoteIP, and read when a
     * signed body is built. The body is built later on a pool thread, so it carries whatever value
     * was written last by then.
     */
    private String remoteIP = "";   //用户IP

    /**
     * Single-button hint shown by showErrorDialog, used for the no-network message.
     */
    private CommonHintDialog errorDialog;
    /**
     * Kept so isWeifu can report whether the maintenance dialog is still on screen.
     */
    private CommonMaintenanceDialog maintenanceDialog;

    /**
     * Read once from preferences when the singleton is built, and setAgree can only switch it on.
     * While it is false, signed bodies skip the Android ID and report networkType as "unkonw".
     */
    private boolean agree = PreferencesManager.getInstance().getAgreementAgree();

    /**
     * 单例模式doubleCHECK
     */
    public static OkHttpManagerTemp getInstance() {
        // The first check skips the lock once the instance exists, so later calls cost only a
        // field read.
        if (mInstance == null) {
            // The lock is held on the OkHttpManager class object. The second null check inside it
            // stops two threads that both passed the first check from each building an instance.
            synchronized (OkHttpManager.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpManagerTemp();
                }
            }
        }
        return mInstance;
    }

    /**
     * 构造方法
     */
    private OkHttpManagerTemp() {
        // getExternalCacheDir can return null when shared storage is unavailable. In that case the
        // client is built without a disk cache.
        File cacheDir = ContextUtils.getAppContext().getExternalCacheDir();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Allows 10 s to connect, 90 s to read and 60 s to write. NO_PROXY makes calls go direct
        // even when a system proxy is configured.
        builder.connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY);
        if (cacheDir != null) {
            // 15 * 1024 * 1024 = 15,728,640 bytes of HTTP response cache in the external cache
            // directory.
            builder.cache(new Cache(cacheDir.getAbsoluteFile(), 15 * 1024 * 1024));
        }
        mOkHttpClient = builder.build();

        okHttpHandler = new Handler(Looper.getMainLooper());

        PackageManager pm = ContextUtils.getAppContext().getPackageManager();
        try {
            // The version name is read once here. If the lookup fails it stays empty, and
            // setRequestBody tries again with a fixed fallback string.
            appVersion = pm.getPackageInfo(ContextUtils.getAppContext().getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * post 请求 异步运行
     */
    public void postAsyn(String interfaceName, Map<String, Object> map, final ResultBack resultBack) {
        // Only a network type of "unkonw" counts as offline. In that case the no-network dialog is
        // posted, nothing is sent, and resultBack is never called.
        String netState = SystemUtil.getCurrentNetType(ContextUtils.getAppContext());
        if (netState.equals("unkonw")) {
            // 没有网络
            okHttpHandler.post(new Runnable() {
                @Override
                public void run() {
                    // showErrorDialog touches views, so this early path also goes through the
                    // main-thread handler even when postAsyn is called on the UI thread.
                    showErrorDialog("当前网络中断,请检查网络连接");
                }
            });
            return;
        }
        // On wifi remoteIP is cleared; on any other network it takes the result of
        // getLocalIpAddress. Because it is a shared field, the value lands in whichever signed
        // body is built next.
        if (netState.equals("wifi")) {
            //当前网络是Wifi
            remoteIP = "";
        } else {
            remoteIP = getLocalIpAddress();
        }

        final Map<String, Object> param = map;
        // Building happens on a pool thread: preferences are read and the body is signed there,
        // then enqueue hands the network call to OkHttp.
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                // InterfaceUrl maps the interface name to the full endpoint URL.
                final String url = InterfaceUrl.getUrl(interfaceName);
                Request request = postFormRequest(url, param);
                // Each callback branch below posts through okHttpHandler, so ResultBack methods
                // and dialogs run on the main thread.
                mOkHttpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        okHttpHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (resultBack != null) {
                                    resultBack.onFailure(e);
                                }
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // isSuccessful covers HTTP 200 to 299. Only 200 has its body parsed; any
                        // other 2xx fails with "code : reason", so 204 gives an Exception whose
                        // message starts with "204 : ".
                        if (response.isSuccessful()) {
                            try {
                                // Captured before the body is consumed and used in the failure
                                // text for non-200 success codes.
                                final String respMessage = response.message();
                                int respCode = response.code();
                                if (respCode == 200) {
                                    // A response body can be read only once, so it is kept as a
                                    // string for both JSON parsing and the error callbacks.
                                    final String respBody = response.body().string();
                                    JSONObject jsonRoot = new JSONObject(respBody);
                                    // optString returns a nested object or array under "data" as
                                    // its JSON text and a missing key as "", so onResponse always
                                    // receives a string.
                                    final String jsonData = jsonRoot.optString("data", "");
                                    final String errorMsg = jsonRoot.optString("message", "");
                                    // A missing "status" defaults to 200, so a body without that
                                    // field is treated as success.
                                    int status = jsonRoot.optInt("status", 200);
                                    if (status == 200) {
                                        if (resultBack != null) {
                                            okHttpHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // onResponse gets the "data" text and the body's
                                                    // "message" field, which is "" when absent.
                                                    resultBack.onResponse(jsonData, errorMsg);
                                                }
                                            });
                                        }
                                    } else if (status == 701) {
                                        // For body status 701 the raw body goes to onErrorMessage
                                        // with an empty message. showLoginDialog then shows the
                                        // server's message and logs the stored user out.
                                        okHttpHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                resultBack.onErrorMessage(respBody, "");
                                                showLoginDialog(errorMsg);
                                            }
                                        });

                                    } else if (status == 503) {
                                        // For status 503 only the maintenance dialog appears;
                                        // resultBack gets no call for this request.
                                        okHttpHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                showWeiFu();
                                            }
                                        });

                                    } else {
                                        // Any other status passes the whole body and the server
                                        // message to onErrorMessage so the caller can decide.
                                        if (resultBack != null) {
                                            okHttpHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    resultBack.onErrorMessage(respBody, errorMsg);
                                                }
                                            });
                                        }
                                    }

                                } else {
                                    final Exception failureException = new Exception(respCode + " : " + respMessage);
                                    if (resultBack != null) {
                                        okHttpHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (resultBack != null) {
                                                    resultBack.onFailure(failureException);
                                                }
                                            }
                                        });
                                    }

                                }
                            } catch (final Exception e) {
                                // Catches JSON parse errors from a non-JSON body and any runtime
                                // error while routing, and reports them through onFailure.
                                if (resultBack != null) {
                                    okHttpHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (resultBack != null) {
                                                resultBack.onFailure(e);
                                            }
                                        }
                                    });
                                }
                            }

                        } else {
                            // Non-2xx responses are still parsed for a body status, so the server
                            // can signal 701 or 503 through an HTTP error code as well.
                            try {
                                final String respBody = response.body().string();
                                JSONObject jsonRoot = new JSONObject(respBody);
                                final String errorMsg = jsonRoot.optString("message", "");
                                // With no status field this stays 200 and drops to the last
                                // branch, which hands the body to onErrorMessage.
                                int status = jsonRoot.optInt("status", 200);
                                if (status == 701) {
                                    okHttpHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            resultBack.onErrorMessage(respBody, "");
                                            showLoginDialog(errorMsg);
                                        }
                                    });

                                } else if (status == 503) {
                                    okHttpHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            showWeiFu();
                                        }
                                    });

                                } else {
                                    okHttpHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            resultBack.onErrorMessage(respBody, errorMsg);
                                        }
                                    });
                                }

                            } catch (final JSONException e) {
                                // A non-JSON error body, for example an HTML error page, is
                                // reported through onFailure with the parse exception.
                                e.printStackTrace();
                                okHttpHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (resultBack != null) {
                                            resultBack.onFailure(e);
                                        }
                                    }
                                });
                            }
                        }
                    }
                });
            }
        });
    }


    /**
     * 上传文件
     */
    public void upLoadFile(String interfaceName, Map<String, File> filesMap, final Map<String, Object> params, final ResultBack resultBack) {
        // Applies the same offline rule as postAsyn: the dialog is posted, no request is sent and
        // no callback runs. remoteIP is not changed by uploads.
        String netState = SystemUtil.getCurrentNetType(ContextUtils.getAppContext());
        if (netState.equals("unkonw")) {
            // 没有网络
            okHttpHandler.post(new Runnable() {
                @Override
                public void run() {
                    showErrorDialog("当前网络中断,请检查网络连接");
                }
            });
            return;
        }

        // The file map is captured as given; a null map sends only the token and params parts.
        final Map<String, File> files = filesMap;
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                final String url = InterfaceUrl.getUrl(interfaceName);
                // Falls back to the no-login token when nothing is stored, when the stored text is
                // not JSON, or when it has no "token" key. randomKey is not read because the
                // multipart body is not signed.
                String token = Constants.DEFAULT_NOLOGIN_TOKEN;
                String loginTokenKey = PreferencesManager.getInstance().getLoginAndRandomkey();
                if (!TextUtils.isEmpty(loginTokenKey)) {
                    //已经登陆
                    try {
                        JSONObject jsonObject = new JSONObject(loginTokenKey);
                        token = jsonObject.optString("token", Constants.DEFAULT_NOLOGIN_TOKEN);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                Request.Builder builder = new Request.Builder();
                // The token is sent twice: in the Authorization header and, through
                // postMultipartBody, as a "token" form part.
                builder.addHeader("contentType", "application/json")
                        .addHeader("Authorization", "Bearer " + token)
                        .url(url)
                        .post(postMultipartBody(params, files, token));
                Request request = builder.build();
                mOkHttpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        okHttpHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (resultBack != null) {
                                    resultBack.onFailure(e);
                                }
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Routing matches postAsyn. A 200 body is sorted by status, other 2xx
                        // codes fail, and non-2xx bodies are still checked for 701 and 503.
                        if (response.isSuccessful()) {
                            try {
                                final String respMessage = response.message();
                                int respCode = response.code();
                                if (respCode == 200) {
                                    final String respBody = response.body().string();
                                    JSONObject jsonRoot = new JSONObject(respBody);
                                    final String jsonData = jsonRoot.optString("data", "");
                                    final String errorMsg = jsonRoot.optString("message", "");
                                    // A missing status counts as 200 here too, so such an upload
                                    // reaches onResponse.
                                    int status = jsonRoot.optInt("status", 200);
                                    if (status == 200) {
                                        if (resultBack != null) {
                                            okHttpHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    resultBack.onResponse(jsonData, errorMsg);
                                                }
                                            });
                                        }
                                    } else if (status == 701) {
                                        okHttpHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                resultBack.onErrorMessage(respBody, "");
                                                // Shows the login dialog after the error callback;
                                                // both run in this order on the main thread.
                                                showLoginDialog(errorMsg);
                                            }
                                        });

                                    } else if (status == 503) {
                                        okHttpHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                showWeiFu();
                                            }
                                        });

                                    } else {
                                        if (resultBack != null) {
                                            okHttpHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    resultBack.onErrorMessage(respBody, errorMsg);
                                                }
                                            });
                                        }
                                    }

                                } else {
                                    final Exception failureException = new Exception(respCode + " : " + respMessage);
                                    if (resultBack != null) {
                                        okHttpHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (resultBack != null) {
                                                    resultBack.onFailure(failureException);
                                                }
                                            }
                                        });
                                    }

                                }
                            } catch (final Exception e) {
                                if (resultBack != null) {
                                    okHttpHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (resultBack != null) {
                                                resultBack.onFailure(e);
                                            }
                                        }
                                    });
                                }

                            }
                        } else {
                            try {
                                // Error bodies are read in full before parsing, so the raw text
                                // can be handed to onErrorMessage unchanged.
                                final String respBody = response.body().string();
                                JSONObject jsonRoot = new JSONObject(respBody);
                                final String errorMsg = jsonRoot.optString("message", "");
                                int status = jsonRoot.optInt("status", 200);
                                if (status == 701) {
                                    okHttpHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            resultBack.onErrorMessage(respBody, "");
                                            showLoginDialog(errorMsg);
                                        }
                                    });

                                } else if (status == 503) {
                                    okHttpHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            showWeiFu();
                                        }
                                    });

                                } else {
                                    okHttpHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (resultBack != null) {
                                                resultBack.onErrorMessage(respBody, errorMsg);
                                            }
                                        }
                                    });
                                }

                            } catch (JSONException e) {
                                // Here a non-JSON error body is only logged, and no ResultBack
                                // method runs for it.
                                e.printStackTrace();
                            }
                        }
                    }
                });

            }
        });
    }


    /**
     * post 请求 异步运行
     */
    public void postPerform(String interfaceName, Map<String, Object> map, final ResultBack resultBack) {
        // Unlike postAsyn, an offline state returns silently with no dialog and no callback, and
        // remoteIP is not updated.
        String netState = SystemUtil.getCurrentNetType(ContextUtils.getAppContext());
        if (netState.equals("unkonw")) {
            // 没有网络
            return;
        }

        final Map<String, Object> param = map;
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                final String url = InterfaceUrl.getUrl(interfaceName);
                // Shares postFormRequest with postAsyn, so the stored login token and randomKey
                // sign this body too.
                Request request = postFormRequest(url, param);
                mOkHttpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        okHttpHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (resultBack != null) {
                                    resultBack.onFailure(e);
                                }
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            try {
                                final String respMessage = response.message();
                                int respCode = response.code();
                                if (respCode == 200) {
                                    final String respBody = response.body().string();
                                    JSONObject jsonRoot = new JSONObject(respBody);
                                    final String jsonData = jsonRoot.optString("data", "");
                                    final String errorMsg = jsonRoot.optString("message", "");
                                    int status = jsonRoot.optInt("status", 200);
                                    if (status == 200) {
                                        if (resultBack != null) {
                                            okHttpHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    resultBack.onResponse(jsonData, errorMsg);
                                                }
                                            });
                                        }
                                    } else if (status == 701) {
                                        // Status 701 only forwards the body to onErrorMessage
                                        // here; no login dialog is shown and no logout happens.
                                        okHttpHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                resultBack.onErrorMessage(respBody, "");
                                            }
                                        });

                                    } else if (status == 503) {
                                        okHttpHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Status 503 still raises the maintenance dialog,
                                                // just as in postAsyn.
                                                showWeiFu();
                                            }
                                        });

                                    } else {
                                        if (resultBack != null) {
                                            okHttpHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    resultBack.onErrorMessage(respBody, errorMsg);
                                                }
                                            });
                                        }
                                    }

                                } else {
                                    final Exception failureException = new Exception(respCode + " : " + respMessage);
                                    if (resultBack != null) {
                                        okHttpHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (resultBack != null) {
                                                    resultBack.onFailure(failureException);
                                                }
                                            }
                                        });
                                    }

                                }
                            } catch (final Exception e) {
                                if (resultBack != null) {
                                    okHttpHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (resultBack != null) {
                                                resultBack.onFailure(e);
                                            }
                                        }
                                    });
                                }
                            }
                        } else {
                            try {
                                final String respBody = response.body().string();
                                JSONObject jsonRoot = new JSONObject(respBody);
                                final String errorMsg = jsonRoot.optString("message", "");
                                int status = jsonRoot.optInt("status", 200);
                                if (status == 701) {
                                    okHttpHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // A 701 inside a non-2xx response is also forwarded
                                            // without the login dialog or logout.
                                            resultBack.onErrorMessage(respBody, "");
                                        }
                                    });

                                } else if (status == 503) {
                                    okHttpHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            showWeiFu();
                                        }
                                    });

                                } else {
                                    okHttpHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (resultBack != null) {
                                                resultBack.onErrorMessage(respBody, errorMsg);
                                            }
                                        }
                                    });
                                }

                            } catch (JSONException e) {
                                // A non-JSON error body is only logged, and no callback fires for
                                // it.
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }


    /**
     * requestBody
     */
    private Request postFormRequest(String url, Map<String, Object> params) {
        // Signs for the stored login: token and randomKey come from the JSON string that
        // PreferencesManager keeps. Each falls back to its Constants default when that string is
        // empty, cannot be parsed, or lacks the key. A parse failure keeps both defaults, because
        // the assignments only run after a successful parse.
        Request.Builder builder = new Request.Builder();
        String token = Constants.DEFAULT_NOLOGIN_TOKEN;
        String randomKey = Constants.DEFAULT_RANDOMKEY;
        String loginTokenKey = PreferencesManager.getInstance().getLoginAndRandomkey();
        if (!TextUtils.isEmpty(loginTokenKey)) {
            //已经登陆
            try {
                JSONObject jsonObject = new JSONObject(loginTokenKey);
                token = jsonObject.optString("token", Constants.DEFAULT_NOLOGIN_TOKEN);
                randomKey = jsonObject.optString("randomKey", Constants.DEFAULT_RANDOMKEY);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The custom "contentType" header is sent alongside the body's own media type from
        // setRequestBody. The bearer token goes in Authorization, while randomKey is used only to
        // salt the body signature.
        builder.addHeader("contentType", "application/json")
                .addHeader("Authorization", "Bearer " + token)
                .url(url)
                .post(setRequestBody(params, randomKey));
        return builder.build();
    }


    /**
     * 上传文件
     */
    private MultipartBody postMultipartBody(Map<String, Object> params, Map<String, File> filesMap, String tokenStr) {
        // Builds a multipart/form-data body: a "token" part first, then one file part per non-null
        // File, then one text part per param.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        builder.addFormDataPart("token", "Bearer " + tokenStr);
        if (filesMap != null) {
            Set<String> keysSet = filesMap.keySet();
            for (String key : keysSet) {
                File file = filesMap.get(key);
                if (file != null) {
                    String fileName = file.getName();
                    RequestBody body;
                    if (fileName.contains(".mp4") || fileName.contains(".mp3") || fileName.contains(".avi")) {
                        body = RequestBody.create(MediaType.parse("video/*"), file);
                    } else {
                        body = RequestBody.create(MediaType.parse("image/*"), file);
                    }
                    // Each part is named by its map key and carries the file's own name as the
                    // filename.
                    builder.addFormDataPart(key, file.getName(), body);
                }
            }
        }
        if (params != null) {
            Set<String> keysSet = params.keySet();
            for (String key : keysSet) {
                Object value = params.get(key);
                if (value == null) {
                    // Null values become empty strings rather than being skipped, so every key
                    // still appears as a part.
                    value = "";
                }
                // Values are sent through toString, so a nested Map or List arrives as its
                // toString text.
                builder.addFormDataPart(key, value.toString());
            }
        }


        return builder.build();

    }

    /**
     * 设置请求body
     */

    private RequestBody setRequestBody(Map<String, Object> params, String randomKey) {
        // Fills cached fields on first use: appVersion (with a fixed fallback if the package
        // lookup fails), aliDeviceId, channelNumber and, once agree is true, androidId. Each cache
        // is refilled only while empty, so a later change at the source is not picked up.
        if (TextUtils.isEmpty(appVersion)) {
            PackageManager pm = ContextUtils.getAppContext().getPackageManager();
            try {
                appVersion = pm.getPackageInfo(ContextUtils.getAppContext().getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                appVersion = "5.9.7";
            }
        }
        if (TextUtils.isEmpty(aliDeviceId)) {
            aliDeviceId = ContextUtils.getAppContext().getAliDeviceId();
        }
        // Stays "unkonw" unless the user has agreed. If the lookup throws, this default is kept
        // and the body is still built.
        String netType = "unkonw";
        if (agree) {

            if (TextUtils.isEmpty(androidId)) {
                androidId = SystemUtil.getAndroidId();
            }
            try {
                netType = SystemUtil.getCurrentNetType(ContextUtils.getAppContext());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(channelNumber)) {
            channelNumber = ApkVersionUtil.getAppMetaData();
        }

        if (TextUtils.isEmpty(registrationId)) {
            try {
                // registrationId is fixed to "0" whenever it is empty.
                registrationId = "0";
            } catch (Exception e) {
                registrationId = "0";
                e.printStackTrace();
            }
        }

        // The plain JSON is {"header": {...}, key: value, ...}. Caller params sit beside "header"
        // at the root, so a param named "header" replaces the whole common header.
        JSONObject jsonRoot = new JSONObject();
        JSONObject header = new JSONObject();
        try {
            // In this overload userId comes from preferences; the UserData overload uses the uid
            // passed in instead.
            header.put("userId", PreferencesManager.getInstance().getUserId());
            header.put("clientType", 1);
            header.put("appVersion", appVersion);
            header.put("IMEI", PreferencesManager.getInstance().getImei());
            // Android's JSONObject.put removes the key when the value is null, so a null
            // aliDeviceId, androidId or channelNumber leaves that key out instead of sending null.
            header.put("aliDeviceId", aliDeviceId);
            header.put("androidId", androidId);
            header.put("channelNumber", channelNumber);
            header.put("registrationId", registrationId);
            // Latitude, longitude and city are read from preferences on every call, so each body
            // carries the latest stored values.
            header.put("lat", PreferencesManager.getInstance().getLatitude());  // 纬度
            header.put("lng", PreferencesManager.getInstance().getLongitude());  // 经度
            header.put("city", PreferencesManager.getInstance().getCity());

            header.put("OAID", OAID);
            header.put("VAID", VAID);
            header.put("AAID", AAID);
            header.put("vi", vi);
            header.put("model", model);
            header.put("osVersion", osVersion);
            header.put("brand", brand);
            header.put("manufacturer", manufacturer);
            header.put("remoteIP", remoteIP);
            header.put("screenWidth", screenWidth);
            header.put("screenHeight", screenHeight);
            header.put("networkType", netType);
            // Seconds since the epoch from integer division: 12,345,678 ms becomes 12,345.
            header.put("timeStamp", System.currentTimeMillis() / 1000);

            jsonRoot.put("header", header);
            if (params != null) {
                Set<String> keysSet = params.keySet();
                Iterator<String> iterator = keysSet.iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Object value = params.get(key);
                    // Null values are sent as "" so every supplied key appears in the body.
                    if (value == null) {
                        value = "";
                    }
                    jsonRoot.put(key, value);
                }

            }
        } catch (JSONException e) {
            // put throws only for an invalid value such as a NaN number. The error is logged, and
            // the body is sent with the keys added before it.
            e.printStackTrace();
        }

        // The JSON text is Base64-encoded with NO_WRAP so it fits in one JSON string value with no
        // line breaks. getBytes uses the platform default charset.
        String objEncryStr = Base64.encodeToString(jsonRoot.toString().getBytes(), Base64.NO_WRAP);
        // The sign is MD5Util.encrypt applied to the Base64 text with randomKey appended. A
        // different randomKey, or any change to the encoded body, changes that input.
        String signEncryStr = MD5Util.encrypt(objEncryStr + randomKey);
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // The final body is {"object": <Base64 JSON>, "sign": <signature>}, sent as
        // application/json; charset=utf-8.
        JSONObject allJson = new JSONObject();
        try {
            allJson.put("object", objEncryStr);
            allJson.put("sign", signEncryStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //创建一个requestBody(json格式)
        return RequestBody.create(JSON, String.valueOf(allJson));

    }


    /**
     * 请求失效
     */
    private void showLoginDialog(String msg) {
        // An empty uid or "0" means no logged-in user; in that case neither the dialog nor the
        // logout below happens.
        final String uid = PreferencesManager.getInstance().getUserId();
        // A current activity is needed to host the dialog. Without one this returns at once, and
        // the logout is skipped too.
        final Activity activity = ContextUtils.getAppContext().getCurrentActivity();
        if (activity == null) {
            return;
        }
        // While another dialog from this class is on the same activity, this call returns early
        // and also skips the logout.
        if (lastActivity != null && lastActivity == activity) {
            return;
        }
        commonDialog = new CommonHintDialog(activity);
        // The dialog is shown only for a logged-in user, that is a uid that is set and not "0".
        if (commonDialog != null && !commonDialog.isShowing()
                && !TextUtils.isEmpty(uid) && !uid.equals("0")) {
            commonDialog.setTitles("提示");
            commonDialog.setMessages(msg);
            commonDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    // Confirm starts the login flow from the same activity with argument 0, then
                    // closes the dialog. Both buttons reset lastActivity so later dialogs can
                    // appear.
                    LoginBindPhoneUtil.getInstance().requestLogin(activity, 0);
                    commonDialog.dismiss();
                    lastActivity = null;
                }

                @Override
                public void doCancel() {
                    commonDialog.dismiss();
                    lastActivity = null;
                }
            });
            commonDialog.show();
            // lastActivity is set only for an activity that is not finishing, so a finishing
            // activity never blocks later dialogs.
            if (!activity.isFinishing()) {
                lastActivity = activity;
            }

        }
        // Logout runs right after the dialog is shown, not on confirm, so the stored session is
        // cleared whichever button the user presses.
        if (!TextUtils.isEmpty(uid) && !uid.equals("0")) {
            MmtUtil.loginOut();
        }
    }

    /**
     * 数据接口异常提示dialog
     */
    private void showErrorDialog(String msg) {
        // Uses the same guards as showLoginDialog: there must be a current activity and no other
        // dialog from this class already on it.
        final Activity activity = ContextUtils.getAppContext().getCurrentActivity();
        if (activity == null) {
            return;
        }
        if (lastActivity != null && lastActivity == activity) {
            return;
        }
        // A new dialog is created on each call that passes the guards, so the field always refers
        // to the latest one.
        errorDialog = new CommonHintDialog(activity);
        if (errorDialog != null && !errorDialog.isShowing()) {
            errorDialog.setTitles("提示");
            errorDialog.setMessages(msg);
            errorDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    // Dismisses only while the activity is alive and the dialog is on screen,
                    // which avoids a dismiss on a finishing activity's window. lastActivity is
                    // cleared either way.
                    if (!activity.isFinishing() && errorDialog.isShowing()) {

                        errorDialog.dismiss();

                    }
                    lastActivity = null;
                }

                @Override
                public void doCancel() {
                    if (!activity.isFinishing() && errorDialog.isShowing()) {

                        errorDialog.dismiss();

                    }
                    lastActivity = null;
                }
            });
            // Hiding the left button leaves the hint with a single action.
            errorDialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
            errorDialog.show();
            if (!activity.isFinishing()) {
                lastActivity = activity;
            }

        }
    }

    /**
     * Shows the maintenance dialog for status 503 on the current activity, under the same
     * lastActivity guard as the other dialogs. Nothing happens when there is no activity, when it
     * is finishing, or when a dialog from this class is already on it.
     */
    private void showWeiFu() {
        final Activity activity = ContextUtils.getAppContext().getCurrentActivity();
        if (activity == null) {
            return;
        }
        if (lastActivity != null && lastActivity == activity) {
            return;
        }

        maintenanceDialog = new CommonMaintenanceDialog(activity);
        if (maintenanceDialog != null && !maintenanceDialog.isShowing() && !activity.isFinishing()) {
            // Clearing lastActivity on dismiss, whatever closes the dialog, lets the next dialog
            // from this class appear on this activity.
            maintenanceDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    lastActivity = null;
                }
            });
            maintenanceDialog.show();
            lastActivity = activity;
        }
    }


    /**
     * get请求
     */
    public void getAsyn(String url, final Map<String, String> params, final ResultBack resultBack) {
        // A null map sends the common parameters alone, as OkHttpManager.getAsyn does.
        final Map<String, String> param = params != null ? params : new HashMap<String, String>();
        // The common parameters are added on the pool thread and written into the map itself, so a
        // caller's map gains clientType, appVersion, network, registrationId and possibly phone
        // and lmei. There is no connectivity check on this path.
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                addParams(param);
                // Parameters travel in the query string. No body, signature or custom headers are
                // sent.
                Request request = buildGetParamRequest(url, param);
                mOkHttpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        //此方法在非UI线程运行
                        okHttpHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (resultBack != null) {
                                    resultBack.onFailure(e);
                                }
                            }
                        });

                    }

                    @Override
                    public void onResponse(Call call, Response response) {

                        try {
                            final String respMessage = response.message();
                            // The body is read before the code is checked, so a read error on any
                            // status ends in onFailure.
                            final String respBody = response.body().string();

                            //此方法在非UI线程运行
                            int respCode = response.code();
                            // Only HTTP 200 counts. The raw body and the HTTP reason phrase go to
                            // onResponse without any JSON status check, so 701 and 503 get no
                            // special handling here.
                            if (respCode == 200) {

                                if (resultBack != null) {
                                    okHttpHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            resultBack.onResponse(respBody, respMessage);
                                        }
                                    });
                                }

                            } else {
                                // Any other code, including other 2xx codes, becomes an Exception
                                // such as "404 : Not Found" passed to onFailure.
                                final Exception failureException = new Exception(respCode + " : " + respMessage);
                                if (resultBack != null) {
                                    okHttpHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (resultBack != null) {
                                                resultBack.onFailure(failureException);
                                            }
                                        }
                                    });
                                }
                            }
                        } catch (final Exception e) {
                            if (resultBack != null) {
                                okHttpHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (resultBack != null) {
                                            resultBack.onFailure(e);
                                        }
                                    }
                                });
                            }
                        }


                    }
                });
            }
        });
    }

    /**
     * get请求
     */
    public void getAsyn(final String url, final ResultBack resultBack) {
        // Plain GET to the URL exactly as given: no connectivity check, no common parameters and
        // no headers. Results follow the same 200-only rule as the other getAsyn.
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                Request request = new Request.Builder()
                        .url(url)
                        .build();
                mOkHttpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        //此方法在非UI线程运行
                        okHttpHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (resultBack != null) {
                                    resultBack.onFailure(e);
                                }
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) {

                        try {

                            final String respMessage = response.message();
                            final String respBody = response.body().string();

                            //此方法在非UI线程运行
                            int respCode = response.code();
                            if (respCode == 200) {

                                if (resultBack != null) {
                                    okHttpHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            resultBack.onResponse(respBody, respMessage);
                                        }
                                    });
                                }

                            } else {
                                final Exception failureException = new Exception(respCode + " : " + respMessage);
                                if (resultBack != null) {
                                    okHttpHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (resultBack != null) {
                                                resultBack.onFailure(failureException);
                                            }
                                        }
                                    });
                                }
                            }
                        } catch (final Exception e) {
                            if (resultBack != null) {
                                okHttpHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (resultBack != null) {
                                            resultBack.onFailure(e);
                                        }
                                    }
                                });
                            }
                        }


                    }
                });
            }
        });
    }


    /**
     * Adds the query parameters every parameterized GET carries, modifying the map in place.
     * clientType, appVersion, network and registrationId overwrite any values the caller set.
     * phone is added from preferences only when the caller gave none and the stored one is set and
     * not "0". The stored IMEI is added under "lmei" when it is set and not "0".
     */
    private void addParams(Map<String, String> params) {
        //请求的通用参数
        params.put("clientType", "1");
        // The version is read through ApkVersionUtil on every call, unlike the cached appVersion
        // used for signed bodies.
        params.put("appVersion", ApkVersionUtil.getVersionName(ContextUtils.getAppContext()));
        params.put("network", SystemUtil.getCurrentNetType(ContextUtils.getAppContext()));
        params.put("registrationId", "0");
        String userPhone = params.get("phone");
        if (TextUtils.isEmpty(userPhone)) {
            userPhone = PreferencesManager.getInstance().getPhone();
            if (!TextUtils.isEmpty(userPhone) && !userPhone.equals("0")) {
                //给所有的接口加上 手机号参数
                if (userPhone.length() > 11) {
                    // Keeps the last 11 characters: "1234567890123" (13 characters) becomes
                    // substring(2, 13) = "34567890123". Values of 11 or fewer characters stay as
                    // they are.
                    userPhone = userPhone.substring(userPhone.length() - 11, userPhone.length());
                }
                params.put("phone", userPhone);

            }
        }

        String lImei = PreferencesManager.getInstance().getImei();

        if (!TextUtils.isEmpty(lImei) && !lImei.equals("0")) {
            //加上IMEI字段
            params.put("lmei", lImei);
        }
    }


    /**
     * 构造get请求Request
     */
    private Request buildGetParamRequest(String url, Map<String, String> params) {
        // The query string is appended straight onto url and starts with "?", so url should carry
        // no query of its own.
        String bodyStr = setGetBody(params);
        Request.Builder builder = new Request.Builder();
        builder.url(url + bodyStr);
        return builder.build();
    }

    /**
     * 设置get参数body
     */

    private String setGetBody(Map<String, String> params) {
        // Returns "" for a null or empty map, so the url is then used unchanged.
        StringBuffer strBuffer = new StringBuffer();
        if (params == null) {
            return strBuffer.toString();
        }
        Set<String> keysSet = params.keySet();
        Iterator<String> iterator = keysSet.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            String key = iterator.next();
            // The first key gets "?" and the rest "&". For example {"a":"x y","b":"1"} gives
            // "?a=x+y&b=1", in the map's iteration order.
            if (i == 0) {
                strBuffer.append("?");
            } else {
                strBuffer.append("&");
            }
            try {
                // Only values are URL-encoded; keys are appended raw. A null value throws after
                // "key=" has already been appended, so that pair goes out as "key=" with an empty
                // value and the loop continues.
                strBuffer.append(key)
                        .append("=")
                        .append(URLEncoder.encode(params.get(key).toString(), "utf-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            i++;
        }
        return strBuffer.toString();
    }


    /**
     * 判断 是否在维修中
     */
    public boolean isWeifu() {
        // True only while the most recently created maintenance dialog is showing; false before
        // any 503 has been seen.
        if (maintenanceDialog != null && maintenanceDialog.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * 设置  用户同意协议  决定 是否 接收安卓id 和联网的种类
     */

    public void setAgree() {
        // Affects only bodies built after this call; the flag is not written back to preferences
        // here.
        this.agree = true;
    }


    /**
     * post 请求 异步运行
     */
    public void postAsyn(String interfaceName, UserData userData, Map<String, Object> map, final ResultBack resultBack) {
        // Follows the same flow as the first postAsyn, but signs with the given UserData's token,
        // randomKey and userId instead of the stored login. remoteIP is left as it is.
        String netState = SystemUtil.getCurrentNetType(ContextUtils.getAppContext());
        if (netState.equals("unkonw")) {
            // 没有网络
            okHttpHandler.post(new Runnable() {
                @Override
                public void run() {
                    showErrorDialog("当前网络中断,请检查网络连接");
                }
            });
            return;
        }

        // userData is captured for the pool task and must be non-null when the request is built
        // there.
        final UserData userDataNew = userData;
        final Map<String, Object> param = map;
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                final String url = InterfaceUrl.getUrl(interfaceName);
                Request request = postFormRequest(url, userDataNew, param);
                mOkHttpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        okHttpHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (resultBack != null) {
                                    resultBack.onFailure(e);
                                }
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            try {
                                final String respMessage = response.message();
                                int respCode = response.code();
                                if (respCode == 200) {
                                    final String respBody = response.body().string();
                                    JSONObject jsonRoot = new JSONObject(respBody);
                                    final String jsonData = jsonRoot.optString("data", "");
                                    final String errorMsg = jsonRoot.optString("message", "");
                                    int status = jsonRoot.optInt("status", 200);
                                    if (status == 200) {
                                        if (resultBack != null) {
                                            okHttpHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    resultBack.onResponse(jsonData, errorMsg);
                                                }
                                            });
                                        }
                                    } else if (status == 701) {
                                        okHttpHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                resultBack.onErrorMessage(respBody, "");
                                                // As in the first overload, the login dialog with
                                                // logout follows the error callback for status 701.
                                                showLoginDialog(errorMsg);
                                            }
                                        });

                                    } else if (status == 503) {
                                        okHttpHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                showWeiFu();
                                            }
                                        });

                                    } else {
                                        if (resultBack != null) {
                                            okHttpHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    resultBack.onErrorMessage(respBody, errorMsg);
                                                }
                                            });
                                        }
                                    }

                                } else {
                                    final Exception failureException = new Exception(respCode + " : " + respMessage);
                                    if (resultBack != null) {
                                        okHttpHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (resultBack != null) {
                                                    resultBack.onFailure(failureException);
                                                }
                                            }
                                        });
                                    }

                                }
                            } catch (final Exception e) {
                                if (resultBack != null) {
                                    okHttpHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (resultBack != null) {
                                                resultBack.onFailure(e);
                                            }
                                        }
                                    });
                                }
                            }
                        } else {
                            try {
                                final String respBody = response.body().string();
                                JSONObject jsonRoot = new JSONObject(respBody);
                                final String errorMsg = jsonRoot.optString("message", "");
                                int status = jsonRoot.optInt("status", 200);
                                if (status == 701) {
                                    okHttpHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            resultBack.onErrorMessage(respBody, "");
                                            showLoginDialog(errorMsg);
                                        }
                                    });

                                } else if (status == 503) {
                                    okHttpHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            showWeiFu();
                                        }
                                    });

                                } else {
                                    okHttpHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            resultBack.onErrorMessage(respBody, errorMsg);
                                        }
                                    });
                                }

                            } catch (JSONException e) {
                                // A non-JSON error body is only logged here, and no callback runs.
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }


    /**
     * requestBody
     */
    private Request postFormRequest(String url, UserData userData, Map<String, Object> params) {
        // userData must be non-null. Its token, randomKey and userId are used with no fallback to
        // the Constants defaults, so a null token yields the header "Bearer null".
        Request.Builder builder = new Request.Builder();
        String token = userData.getToken();
        String randomKey = userData.getRandomKey();
        builder.addHeader("contentType", "application/json")
                .addHeader("Authorization", "Bearer " + token)
                .url(url)
                .post(setRequestBody(params, userData.getUserId(), randomKey));
        return builder.build();
    }

    /**
     * 设置请求body
     */

    private RequestBody setRequestBody(Map<String, Object> params, String uid, String randomKey) {
        // Matches the two-argument setRequestBody except that the header userId is the uid passed
        // in. Both fill and share the same cached fields.
        if (TextUtils.isEmpty(appVersion)) {
            PackageManager pm = ContextUtils.getAppContext().getPackageManager();
            try {
                appVersion = pm.getPackageInfo(ContextUtils.getAppContext().getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                appVersion = "5.9.7";
            }
        }
        if (TextUtils.isEmpty(aliDeviceId)) {
            aliDeviceId = ContextUtils.getAppContext().getAliDeviceId();
        }
        String netType = "unkonw";
        if (agree) {

            if (TextUtils.isEmpty(androidId)) {
                androidId = SystemUtil.getAndroidId();
            }
            try {
                netType = SystemUtil.getCurrentNetType(ContextUtils.getAppContext());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(channelNumber)) {
            channelNumber = ApkVersionUtil.getAppMetaData();
        }

        if (TextUtils.isEmpty(registrationId)) {
            try {
                registrationId = "0";
            } catch (Exception e) {
                registrationId = "0";
                e.printStackTrace();
            }
        }

        JSONObject jsonRoot = new JSONObject();
        JSONObject header = new JSONObject();
        try {
            // The uid comes from the caller's UserData; a null uid leaves userId out of the
            // header.
            header.put("userId", uid);
            header.put("clientType", 1);
            header.put("appVersion", appVersion);
            header.put("IMEI", PreferencesManager.getInstance().getImei());
            header.put("aliDeviceId", aliDeviceId);
            header.put("androidId", androidId);
            header.put("channelNumber", channelNumber);
            header.put("registrationId", registrationId);
            header.put("lat", PreferencesManager.getInstance().getLatitude());  // 纬度
            header.put("lng", PreferencesManager.getInstance().getLongitude());  // 经度
            header.put("city", PreferencesManager.getInstance().getCity());

            header.put("OAID", OAID);
            header.put("VAID", VAID);
            header.put("AAID", AAID);
            header.put("vi", vi);
            header.put("model", model);
            header.put("osVersion", osVersion);
            header.put("brand", brand);
            header.put("manufacturer", manufacturer);
            header.put("remoteIP", remoteIP);
            header.put("screenWidth", screenWidth);
            header.put("screenHeight", screenHeight);
            header.put("networkType", netType);
            header.put("timeStamp", System.currentTimeMillis() / 1000);

            jsonRoot.put("header", header);
            if (params != null) {
                Set<String> keysSet = params.keySet();
                Iterator<String> iterator = keysSet.iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Object value = params.get(key);
                    if (value == null) {
                        value = "";
                    }
                    jsonRoot.put(key, value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Encoded and signed the same way as the other overload, here with the caller's randomKey.
        String objEncryStr = Base64.encodeToString(jsonRoot.toString().getBytes(), Base64.NO_WRAP);
        String signEncryStr = MD5Util.encrypt(objEncryStr + randomKey);
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject allJson = new JSONObject();
        try {
            allJson.put("object", objEncryStr);
            allJson.put("sign", signEncryStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //创建一个requestBody(json格式)
        return RequestBody.create(JSON, String.valueOf(allJson));

    }

    /**
     * 事件上报 post 请求
     */
    public void postEventAsyn(String interfaceName, Map<String, Object> map, final ResultBack resultBack) {
        // Used for event reporting. It calls InterfaceUrl.getEventUrl instead of getUrl and
        // returns silently when offline. Otherwise it handles responses like postAsyn, including
        // the login dialog on 701.
        String netState = SystemUtil.getCurrentNetType(ContextUtils.getAppContext());
        if (netState.equals("unkonw")) {
            // 没有网络
            return;
        }

        final Map<String, Object> param = map;
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                final String url = InterfaceUrl.getEventUrl(interfaceName);
                // Signs with the stored login through the same postFormRequest as postAsyn.
                Request request = postFormRequest(url, param);
                mOkHttpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        okHttpHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (resultBack != null) {
                                    resultBack.onFailure(e);
                                }
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            try {
                                final String respMessage = response.message();
                                int respCode = response.code();
                                if (respCode == 200) {
                                    final String respBody = response.body().string();
                                    JSONObject jsonRoot = new JSONObject(respBody);
                                    final String jsonData = jsonRoot.optString("data", "");
                                    final String errorMsg = jsonRoot.optString("message", "");
                                    int status = jsonRoot.optInt("status", 200);
                                    if (status == 200) {
                                        if (resultBack != null) {
                                            okHttpHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    resultBack.onResponse(jsonData, errorMsg);
                                                }
                                            });
                                        }
                                    } else if (status == 701) {
                                        okHttpHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                resultBack.onErrorMessage(respBody, "");
                                                // Unlike postPerform, this path also shows the login
                                                // dialog and logs out for status 701.
                                                showLoginDialog(errorMsg);
                                            }
                                        });

                                    } else if (status == 503) {
                                        okHttpHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                showWeiFu();
                                            }
                                        });

                                    } else {
                                        if (resultBack != null) {
                                            okHttpHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    resultBack.onErrorMessage(respBody, errorMsg);
                                                }
                                            });
                                        }
                                    }

                                } else {
                                    final Exception failureException = new Exception(respCode + " : " + respMessage);
                                    if (resultBack != null) {
                                        okHttpHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (resultBack != null) {
                                                    resultBack.onFailure(failureException);
                                                }
                                            }
                                        });
                                    }

                                }
                            } catch (final Exception e) {
                                if (resultBack != null) {
                                    okHttpHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (resultBack != null) {
                                                resultBack.onFailure(e);
                                            }
                                        }
                                    });
                                }
                            }
                        } else {
                            try {
                                final String respBody = response.body().string();
                                JSONObject jsonRoot = new JSONObject(respBody);
                                final String errorMsg = jsonRoot.optString("message", "");
                                int status = jsonRoot.optInt("status", 200);
                                if (status == 701) {
                                    okHttpHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            resultBack.onErrorMessage(respBody, "");
                                            showLoginDialog(errorMsg);
                                        }
                                    });

                                } else if (status == 503) {
                                    okHttpHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            showWeiFu();
                                        }
                                    });

                                } else {
                                    okHttpHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            resultBack.onErrorMessage(respBody, errorMsg);
                                        }
                                    });
                                }

                            } catch (JSONException e) {
                                // A non-JSON error body is only logged, and no callback fires.
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }


    /**
     * 设置 OAID 的值
     */
    public void setOAID(String OAID) {
        // Stored as given and sent in the header of each signed body built afterwards, through
        // either setRequestBody overload.
        this.OAID = OAID;
    }

    /**
     * 设置 VAID 的值
     */
    public void setVAID(String VAID) {
        this.VAID = VAID;
    }

    /**
     * 设置 AAID 的值
     */
    public void setAAID(String AAID) {
        this.AAID = AAID;
    }

    /**
     * 设置 vi的值
     */
    public void setVi(int vi) {
        // An int value that appears as the header's "vi" number from the next signed body on.
        this.vi = vi;
    }

    /**
     * 设置 机型
     */
    public void setModel(String model) {
        this.model = model;
    }

    /**
     * 设置 操作系统版本号
     */
    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    /**
     * 设置 品牌
     */
    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * 设置 用户手机制造商
     */
    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    /**
     * 设置 screenWidth
     */
    public void setScreenWidth(int screenWidth) {
        // Read by both setRequestBody overloads and sent as the header's screenWidth.
        this.screenWidth = screenWidth;
    }

    /**
     * 设置 screenHeight
     */
    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    /**
     * 设置 remoteIP 的值
     */
    public void setRemoteIP(String remoteIP) {
        // Overrides the value postAsyn derives from the network type, but the first postAsyn
        // overload writes the field again on its next call.
        this.remoteIP = remoteIP;
    }


    private String getLocalIpAddress() {
        try {
            for (NetworkInterface iface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress inetAddr : Collections.list(iface.getInetAddresses())) {
                }
            }
        } catch (SocketException ex) {
        }
        return null;

    }

}
