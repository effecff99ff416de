/*
 * Stores app settings, cached screen data, login credentials and per-item flags in one private
 * SharedPreferences file, through a single shared instance that is created on first use. Every
 * typed getter and setter passes through getParam and saveParam, which choose the
 * SharedPreferences accessor from the runtime class of the value or default passed in. Each key
 * must therefore always be read with the same boxed type it was written with. Some keys are built
 * by appending an item id or user id to a base key, giving one entry per item or per account. A
 * few methods keep delimited lists or JSON strings inside one string entry, and saveUserData,
 * saveSwitchUserData and clearUserData group several setters into login, account-switch and logout
 * steps.
 */
package com.valvator.commonlibrary.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.MmtUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All callers share one instance, created by init and handed out by getInstance; the private
 * constructor keeps any second preferences handle or editor from being opened through this class.
 */
public class PreferencesManager {

    /**
     * Each key string, not the field name, is what is stored on disk; changing a string leaves
     * values saved under the old key unreachable, while renaming the field changes nothing on
     * disk.
     */
    private final String UPDATA_APP_NAME = "updata_app_name"; //升级app的名字
    private final String AVATAR = "avatar"; //头像
    private final String SIGN = "chat_sig"; //云通讯签名
    private final String USER_ID = "user_id"; //用户id
    /**
     * Name of the preferences file opened in the constructor; every key in this class lives in
     * this one file.
     */
    private static final String PREFERENCE_NAME = "maowo";
    /**
     * Assigned once in init and never reset, so the first context passed to init decides which
     * file handle is used for the life of the process.
     */
    private static PreferencesManager preferencesHelper;
    private SharedPreferences preferences = null;
    /**
     * Set to null at the end of each save and fetched again at the start of the next, so an editor
     * that has already been applied is never reused.
     */
    private SharedPreferences.Editor editor = null;

    /**
     * Holds a day string; OPEN_APP_DAYTIME and OPEN_APP_DAY_TIME below are separate Long keys, so
     * the three day markers never overwrite each other.
     */
    private final String OPEN_DAY = "open_day";//用于判断是否今日是否打开应用过
    private final String TOKEN = "login_user_token";//token
    private final String SEACH_LIST = "search_list";//点击搜索界面搜索得到的搜索记录
    /**
     * Latitude and longitude are stored as strings, and their getters turn any value containing a
     * minus sign into "0".
     */
    private final String LONGITUDE = "longitude";
    private final String LATITUDE = "latitude";
    private final String IS_FIRST_CHAT = "isFirstchat";
    private final String IS_FIRST_LOAD = "isFirstLoad";
    private final String COMMUNITY_TYPE = "community_type"; //社区首页头部的街道小区等类型
    /**
     * A separate key from COMMUNITY_TYPE despite the matching comment, so the two values are saved
     * and read independently.
     */
    private final String DYNAL_TYPE = "dynal_type"; //社区首页头部的街道小区等类型
    private final String COMMUNITY_RECOMMEND = "community_recommend"; //社区首页头部推荐
    private final String HOME_ADV_URLDATA = "homeAdvUrl";//首页广告位数据
    private final String HOME_HOT_URL_DATA = "homeHotUrl";//首页热门数据

    private final String HOME_SUPPLY_URL_DATA = "homeSupplyUrl";//首页供应数据
    private final String HOME_BUY_URL_DATA = "homeBuyUrl";//首页需求数据
    /**
     * Read with a "0" default, so a fresh install reports version "0" until setDictVersion is
     * called.
     */
    private final String DICT_VERSION = "dict_version";//数据字典版本号
    private final String DICT_DATAS = "dict_datas";

    /**
     * The plain and OSS credential groups use separate string entries; expiry times are strings
     * too, so callers parse them themselves.
     */
    private final String SECURITY_TOKEN = "security_Token";//视频认证
    private final String ACCESSKEY_ID = "accessKey_Id";//视频认证
    private final String ACCESSKEY_SECRET = "accessKey_Secret";//视频认证
    private final String EXTIME = "exTime";//视频认证
    private final String OSS_SECURITY_TOKEN = "oss_security_Token";//视频认证
    private final String OSS_ACCESSKEY_ID = "oss_accessKey_Id";//视频认证
    private final String OSS_ACCESSKEY_SECRET = "oss_accessKey_Secret";//视频认证
    private final String OSS_EXTIME = "oss_exTime";//视频认证
    private final String PHONE = "phone";
    /**
     * Written by saveUserData and saveSwitchUserData only when the user data carries a non-empty
     * phone, and blanked by clearUserData.
     */
    private final String BANPHONE = "ban_phone";
    private final String IMEI = "imei";

    private final String READCONTACTS = "READCONTACTS";//判断通讯录是否读取过
    private final String USER_DATA = "user_data";//用户数据
    private final String INSTALL_FIRST = "install_first";//用来判断安装后是否第一次运行
    private final String UNION_ID = "union_id"; //公众号unionid
    private final String REFRESH_TOKEN = "refresh_Token";// 刷新Token
    private final String LOCAL_ADDRESS = "Local_Address";
    private final String CHAR_UNREAD = "char_unread";
    /**
     * Holds one JSON object string with token and randomKey fields, written at login and at
     * logout; getLoginAndRandomkey substitutes defaults while it is empty.
     */
    private final String LOGIN_RANDOMKEY = "user_login_randomkey";//现在客户端请求时带上所有用户的token和randomkey
    private final String LIVE_GUIDE = "live_guide";//首页引导
    private final String LIVE_PRODUCT = "live_product";//视频选择产品界面的引导
    private final String LIVE_VIDEOID = "live_videoid";//上传视频之后返回的视频id
    /**
     * Read and written through getLivePlayTime and setLivePlayTime as a string.
     */
    private final String LIVE_VIDEOID_PLAY = "live_videoid_play";//直播点开后，不能直接播放，调流地址后在播放，用此字段做非空值得到效果
    private final String LiVE_VIDEOID_TIME = "live_videoid_time";//记录提交视频后的时间，直接调接口是有时间限制
    private final String TOKEN_REFRESH_TIME = "token_refresh_time";//记录TOKEN刷新的时间
    private final String OPEN_APP_DAYTIME = "open_app_daytime";//用于判断是否今日是否打开应用过
    private final String OPEN_APP_FIRSTTIME = "open_app_firsttime";//用于判断应用是否刚开到后台
    private final String REQUEST_VID_DAYTIME = "request_vid_daytime";
    /**
     * A different key from OPEN_APP_DAY_COUNT; setOpenAppDayCount and setOpenDayCount keep two
     * independent counters.
     */
    private final String OPEN_APP_DAYCOUNT = "open_app_daycount";
    private final String OPEN_SHARE_MIAO = "open_share_miao";//用于判断是否今日是否分享喵
    private final String OPEN_LOGIN_GUIDE = "open_login_guide";//用于判断是否今日是否关闭了登录引导
    private final String INPUT_MMT_PHONE_DAY = "input_mmt_phone_day";//用于判断是否今日是否弹出填写喵喵铺手机号码
    /**
     * Stored as an int through setMMTPhone, even though its key string says time.
     */
    private final String INPUT_MMT_PHONE = "input_mmt_phone_time";//用于判断是否填写了喵喵铺手机号码
    private final String INPUT_MMT_PHONE_CONTENT = "input_mmt_phone_content";
    private final String UPLOAD_MMT_INFO = "upload_mmt_info";  //用于判断是否需要上传手机信息
    private final String FUNCTION_DATA = "function_data";//发现界面功能模块数据

    private final String NEWADVBANNER_DATA = "new_adv_banner_data";//发现界面广告位数据

    private final String NEWHOMESUPPLY_DATA = "new_home_supply_data";//发现界面供应数据

    private final String HOMEBUY_DATA = "home_buy_data";//发现界面需求数据

    /**
     * Base key only: the data is saved under this prefix plus the current user id, so each account
     * keeps its own copy.
     */
    private final String MSG_CENTER_DATA = "msg_center_data";//消息中心

    /**
     * Stored as an int through setNotificationId; the getter returns 0 until an id has been saved.
     */
    private final String LAST_NOTIFICATIONID = "last_notificationId";//用于判断是否上一次的通知被点击过。

    private final String OPEN_APP_NOTICE = "open_app_notice";//用于判断再次收到长时间未打开应用的消息急需展示的时间

    /**
     * Prefix key; setChatLylData and getChatLylData append an id, giving one string entry per id.
     */
    private final String CHAT_LYL_DATA = "chat_lyl_data";

    private final String MINE_NECESSARY="mine_necessary";

    /**
     * Saved and read as a Long time value.
     */
    private final String RUSH_SUPPLY_ONEKEY = "rush_supply_onekey";//用于记录用户一键抢所有供应信息的时间

    /**
     * One string for all read ids; this class stores and returns it unchanged, so any separator is
     * chosen by callers.
     */
    private final String  READ_SUPPLY_IDLIST = "read_supply_idlist";//已阅读的供应消息id列表

    // 采购第一次使用
    private final String AGREEMENT_AGREE = "agreement_agree";
    /**
     * Read with a true default, so the welcome counts as pending until setFirstOpenMineShop(false)
     * is saved.
     */
    private final String MIAO_SHOP_WELCOME = "miao_shop_welcome";

    // 开关
    private final String OPEN_NOTICE_RESIDENT = "open_notice_resident";
    private final String OPEN_NOTICE_SOUND = "open_notice_sound";
    /**
     * Stored as an int state through setChatAllRead, not as a boolean.
     */
    private final String CHAT_ALL_READ = "chat_all_read";
    /**
     * Separate from INSTALL_FIRST even though both default to true; each has its own setter.
     */
    private final String FIRST_OPEN_APP = "first_open_app";
    //风险提示
    private final String RISK_REMIND = "risk_remind";
    private final String PERMISSION_CANCEL_TIME = "permission_cancel_time";
    /**
     * Prefix key; the supply or purchase id is appended so each item keeps its own reminder time.
     */
    private final String CHAT_RISK_REMIND_TIME = "chat_risk_remind_time";
    /**
     * Prefix key holding a boolean per item id despite the time in its name; setChatGuaranteeTime
     * can only write true.
     */
    private final String CHAT_GUARANTEE_TIME = "chat_guarantee_time";
    /**
     * Prefix key; the first argument of setChatRiskRemindId and the single argument of
     * getChatRiskRemindId are appended to it.
     */
    private final String CHAT_RISK_REMIND_ID = "chat_risk_remind_Id";
    private final String BUSINESS_STAFF = "business_staff";
    /**
     * Saved as a long and reset to 0 by clearUserData.
     */
    private final String BUSINESS_STAFF_TIME = "business_staff_time";
    //用于判断 其他地区缺省页引导 区域可看
    private final String APPCTRL_AREA_LIST="appctrl_area_list";
    //用于采购  区域可看
    private final String PURCHASE_AREA_LIST="purchase_area_list";
    //用于判断上面两个字段对应的界面 版本号
    private final String APPCTRL_AREA_LIST_VERSION="appctrl_area_list_address_version";

    // 最近联系人是否第一次打开
    private final String FIRST_OPEN_RECENT_CONTACT = "first_open_recent_contact";
    // 是否登录过，结合user_data 一起判断是否真正登陆过
    private final String LOGIN_PAST = "login_past";

// 完全登录注册弹窗--------------------
    private final String FIRST_SHOW_REGISTER_DIALOG = "first_show_register_dialog";
    /**
     * Saved and read as a long; the getter's Long default keeps getParam on the getLong path.
     */
    private final String FIRST_SHOW_INTEGRITY_TIME = "first_show_integrity_time";
    /**
     * Distinct from OPEN_APP_DAYCOUNT, so the two day counters never share a value.
     */
    private final String OPEN_APP_DAY_COUNT = "open_app_day_count";
    private final String OPEN_APP_DAY_TIME = "open_app_day_time";
    private final String LOGIN_APP_DAY_TIME = "login_app_day_time";
    private final String FIRST_SHOW_MEMBERS_TIME = "first_show_members_time";
//-------------------------------
// 聊天快捷回复------------------------
    private final String CHAT_QUICK = "chat_quick";
    /**
     * Boolean read with a true default until setChatQuickFirst stores false.
     */
    private final String CHAT_QUICK_FIRST = "chat_quick_first";
    /**
     * Prefix key; the chat id is appended, giving one long send time per chat.
     */
    private final String CHAT_QUICK_LAST_SEND_TIME = "chat_quick_last_send_time";
//--------------------------------
    //service evaluation
    private final String CHAT_SERVICE_EVALUATION = "chat_service_evaluation";
    /**
     * String entry cleared alongside CHAT_SERVICE_EVALUATION by clearUserData.
     */
    private final String CHAT_SERVICE_EVALUATION_ClOSE = "chat_service_evaluation_close";
//--------------------------------
    private final String INSTALL_APP_TIME = "install_app_time";//安装app时间获取
//环境切换
    private final String IS_FORMAL_ENVIRONMENT = "is_formal_environment";

    //首页当前城市
    private final String CURRENT_CITY = "current_city";

    //推荐 搜索记录
    private final String SEACH_COMMUNITY = "search_community";//点击搜索界面搜索得到的搜索记录

    //搜索采购记录
    private final String SEARCH_BUY = "search_buy";
    //推送开关
    private final String TUI_SONG = "tui_song";
    //采购报价缓存的报价条数
    private final String Buy_Quotes_Limit = "Buy_Quotes_Limit";
    /**
     * One string entry; this class neither splits nor validates it.
     */
    private final String FOR_BIDDEN_WORDS = "for_bidden_words";
    //设备id
    private final String DEVICE_ID = "device_id";
    //版本
    private final String USER_EDITION = "user_edition";
    //版本风格（Edition'Style）
    private final String USER_EDITION_STYLE = "user_edition_style";
    //是否第一次进入消息列表
    private final String OPEN_CHAT_NOTICE = "open_chat_notice";
    //已接触过风险是否需要提醒
    private final String MESSAGE_TYPE_HASLINE_RISK = "message_type_hasline_risk";
    //未接触过风险是否需要提醒
    private final String MESSAGE_TYPE_HASNOLINE_RISK = "message_type_hasnoline_risk";
    //显示喵喵铺的背景图片
    private final String IS_MMT_OFFICIAL = "is_mmt_official";
    //环境地址
    private final String ENVIRONMENT_ADDRESS = "environment_address";
    //抖音分享sdk生成的id
    private final String DY_SHARE_CALL_BACK_ID = "Douyin_share_callBackId";
    //是否领取过供应红包
    private final String REDPACKET_SUPPLY = "redpacket_supply";
    //官方电话
    private final String OFFICIAL_PHONE = "official_phone";
    //守徒用户主键
    private final String SHOUTU_USERPRODUCTID = "shoutu_userProductId";
    //是否拥有被守徒权限，默认0（0不能被守徒、1可以被守徒）
    private final String SHOUTU_POSITION = "shoutu_position";
    //联系门槛用户引导提示语
    private final String CUSTOMER_TIP = "customer_tip";
    //我的界面banner
    private final String MINE_BANNER = "mine_banner";
    //发布供应数量
    private final String PUBLISHING_SUPPLY_NUM = "publishing_supply_num";
    /**
     * Draft kept as one string, read back with an empty default when nothing was saved.
     */
    private final String PUBLISH_SUPPLY_DRAFT = "publish_supply_draft";
    //联系人数量门槛
    private final String CONTACT_LIMIT = "contact_limit";
    //访问弹窗
    private final String VISITOR_POP = "visitor_pop";
    //首页是否提示微信、短信通知重要消息
    private final String WX_HINT_NOTICE = "wx_hint_notice";
    //权限状态
    private final String PERMISSION_LOCATION = "permission_location";
    /**
     * Each location permission flag is its own int entry read with a 0 default, so each screen
     * tracks its permission state separately.
     */
    private final String PERMISSION_LOCATION_MAP = "permission_location_map";
    private final String PERMISSION_LOCATION_SHOP = "permission_location_shop";
    private final String PERMISSION_LOCATION_VIDEO = "permission_location_video";
    private final String PERMISSION_LOCATION_SUPPLY = "permission_location_supply";
    private final String PERMISSION_LOCATION_BUY = "permission_location_buy";
    private final String PERMISSION_STORAGE = "permission_storage";
    private final String PERMISSION_CAMERA = "permission_camera";
    private final String PERMISSION_AUDIO = "permission_audio";

    //微信分享秘钥
    private final String WX_SECRET = "wx_secret";
    //微信小程序分享秘钥
    private final String BUY_SECRET = "buy_secret";
    //App配置接口上次更新时间
    private final String CONFIG_LAST_UPDATE_TIME = "config_last_update_time";

    //未登录状态下的defaultToken和defaultRandomKey
    private final String UNLOGIN_DEFAULTTOKEN = "unLogin_defaultToken";


    /**
     * Prefix key; the current user id from MmtUtil is appended on both save and read.
     */
    private final String PUBLISH_SUPPLY_ADDRESS = "publish_supply_address";

    /**
     * MODE_PRIVATE restricts the file to this app; the editor created here is replaced lazily by
     * saveParam after each apply.
     */
    private PreferencesManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Synchronized so concurrent first calls build only one instance; once it exists, contexts
     * passed later are ignored.
     */
    public static synchronized void init(Context context) {
        if (null == preferencesHelper) {
            preferencesHelper = new PreferencesManager(context);
        }
    }

    /**
     * Calls init with the context from ContextUtils.getAppContext on every access, so callers need
     * no separate setup; after the first call init only checks the field.
     */
    public static PreferencesManager getInstance() {

        init(ContextUtils.getAppContext());

        // Throws instead of returning null if the instance is still missing after init.
        if (null == preferencesHelper) {
            throw new RuntimeException("please init first!");
        }

        return preferencesHelper;
    }

    //保存信息
    public synchronized void saveParam(String key, Object object) {
        // A null value is dropped without touching storage, so a setter cannot clear a key by
        // passing null; clearUserData clears keys by saving empty strings or zeros instead.
        if (object == null) {
            return;
        }
        // The editor is nulled at the end of every save, so it has to be fetched again here.
        if (editor == null) {
            editor = preferences.edit();
        }
        // The branch is chosen from the runtime simple class name, so the value must be a boxed
        // String, Integer, Boolean, Float or Long to land in a typed entry; an int argument
        // autoboxes to Integer and a long to Long.
        String type = object.getClass().getSimpleName();
        if ("String".equals(type)) {
            editor.putString(key, (String) object);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type is written with Java serialization and stored as a Base64 string,
            // which getParam can hand back only as that encoded String when given a String
            // default.
            ByteArrayOutputStream byteArrayOutputStream =
                    new ByteArrayOutputStream();
            try {
                ObjectOutputStream objectOutputStream =
                        new ObjectOutputStream(byteArrayOutputStream);
                objectOutputStream.writeObject(object);
                String ObjectString = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
                editor.putString(key, ObjectString);
                Log.d(getClass().getSimpleName(), "save object success");
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(getClass().getSimpleName(), "save object error");
            }
        }
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // getParam right after this already sees the new value.
        editor.apply();
        editor = null;
    }

    /**
     * The default's runtime type picks the typed getter, so it must be non-null and of the boxed
     * type the key was saved with; SharedPreferences throws ClassCastException when the stored
     * type differs, and any other default type makes this return null.
     */
    public Object getParam(String key, Object object) {
        String type = object.getClass().getSimpleName();
        if ("String".equals(type)) {
            return preferences.getString(key, (String) object);
        } else if ("Integer".equals(type)) {
            return preferences.getInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            return preferences.getBoolean(key, (Boolean) object);
        } else if ("Float".equals(type)) {
            return preferences.getFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            return preferences.getLong(key, (Long) object);
        }
        return null;
    }


    //保存登录成功后的sign
    public String getSign() {
        return (String) getParam(SIGN, "");
    }

    public void setSign(String sign) {
        saveParam(SIGN, sign);
    }

    //保存今日是否打开过应用
    public String getOpenDay() {
        return (String) getParam(OPEN_DAY, "");
    }

    public void setOpenDay(String day) {
        saveParam(OPEN_DAY, day);
    }

    //保存device_id
    public String getDeviceId() {
        return (String) getParam(DEVICE_ID, "");
    }

    //保存进入聊天页面时间
    public void setOpenChatNoticeTime(String deviceId) {
        // The string passed is stored under OPEN_CHAT_NOTICE, whatever the parameter is called.
        saveParam(OPEN_CHAT_NOTICE, deviceId);
    }

    public String getOpenChatNoticeTime() {
        return (String) getParam(OPEN_CHAT_NOTICE, "");
    }

    public void setDeviceId(String deviceId) {
        saveParam(DEVICE_ID, deviceId);
    }

    //保存版本
    public int getEdition() {
        // Integer.valueOf(0) sends getParam down the getInt branch, and the Integer returned
        // unboxes to int.
        return (int) getParam(USER_EDITION, Integer.valueOf(0));
    }

    public void setEdition(int edition) {
        saveParam(USER_EDITION, edition);
    }

    public String getRedpacketSupply() {
        // The default is the string "0", not an empty string, while nothing has been saved.
        return (String) getParam(REDPACKET_SUPPLY, "0");
    }

    public void setRedpacketSupply(String redpacketSupply) {
        saveParam(REDPACKET_SUPPLY, redpacketSupply);
    }

    //官方电话
    public String getOfficialPhone() {
        // Returns a built-in fallback number until setOfficialPhone stores one.
        return (String) getParam(OFFICIAL_PHONE, "400-0000-000");
    }

    public void setOfficialPhone(String officialPhone) {
        saveParam(OFFICIAL_PHONE, officialPhone);
    }
    //环境切换的版本
    public int getEditionStyle() {
        return (int) getParam(USER_EDITION_STYLE, Integer.valueOf(0));
    }

    public void setEditionStyle(int editionStyle) {
        saveParam(USER_EDITION_STYLE, editionStyle);
    }

    //保存登录成功后的token 下次请求带上这个token,如果未登录
    //则返回默认的未登录token
    public String getToken() {

        // Falls back to Constants.DEFAULT_NOLOGIN_TOKEN while no token has been saved under TOKEN.
        return (String) getParam(TOKEN, Constants.DEFAULT_NOLOGIN_TOKEN);
    }

    public void setToken(String token) {
        saveParam(TOKEN, token);
    }

    /**
     * Returns null, not an empty array, when no history exists, so callers must check for null;
     * otherwise entries come back newest first.
     */
    public String[] getSeachList() {
        String list = (String) getParam(SEACH_LIST, "");
        if (TextUtils.isEmpty(list)) {
            return null;
        } else {
            return list.split("@search");
        }
    }

    public void setSearchList(String search) {
        // An empty or null term is ignored and leaves the history unchanged.
        if (TextUtils.isEmpty(search)) {
            return;
        }
        String list = "";
        String listBuffer = (String) getParam(SEACH_LIST, "");

        if (!TextUtils.isEmpty(listBuffer)) {
            String[] localHistory = listBuffer.split("@search");
            int length = 0;
            // Scans the old list in order, skips every copy of the new term and keeps at most 8
            // others, so the saved history holds up to 9 entries with the newest one appearing
            // once. Example: stored "a@searchb" with search "b" keeps only "a" and saves
            // "b@searcha".
            for (int i = 0; i < localHistory.length; i++) {
                if (localHistory[i].equals(search)) {
                } else if (length < 8) {
                    list = list + "@search" + localHistory[i];
                    length++;
                }
            }

            // The new term goes first, followed by the kept entries, each already prefixed with
            // the separator; with an empty history the term is saved alone.
            search = search + list;
        }
        saveParam(SEACH_LIST, search);
    }

    /**
     * 获取纬度
     */
    public String getLatitude() {
        // Any value containing a minus sign, such as a negative coordinate, is reported as "0";
        // the stored value itself stays as it was.
        String latitude = (String) getParam(LATITUDE, "0");
        if (latitude.contains("-")) {
            return "0";
        } else {
            return latitude;
        }
    }

    public void setLatitude(String latitude) {
        saveParam(LATITUDE, latitude);
    }

    /**
     * 获取经度
     */
    public String getLongitude() {
        // Same minus-sign rule as getLatitude: "-12.5" reads back as "0".
        String longitude = (String) getParam(LONGITUDE, "0");
        if (longitude.contains("-")) {
            return "0";
        } else {
            return longitude;
        }
    }

    public void setLongitude(String longitude) {
        saveParam(LONGITUDE, longitude);
    }

    /**
     * 视频认证securityToken
     */
    public String getSecurityToken() {
        // Empty default; the token, id, secret and expiry of this group are separate entries, each
        // saved by its own setter.
        return (String) getParam(SECURITY_TOKEN, "");
    }

    public void setSecurityToken(String security_Token) {
        saveParam(SECURITY_TOKEN, security_Token);
    }

    public String getAccessKeyId() {
        return (String) getParam(ACCESSKEY_ID, "");
    }

    public void setAccessKeyId(String accessKeyId) {
        saveParam(ACCESSKEY_ID, accessKeyId);
    }


    public void setOssSecurityToken(String security_Token) {
        saveParam(OSS_SECURITY_TOKEN, security_Token);
    }

    public String getOssSecurityToken() {
        return (String) getParam(OSS_SECURITY_TOKEN, "");
    }


    public String getOssAccessKeyId() {
        return (String) getParam(OSS_ACCESSKEY_ID, "");
    }

    public void setOssAccessKeyId(String accessKeyId) {
        saveParam(OSS_ACCESSKEY_ID, accessKeyId);
    }

    public String getOssAccessKeySecret() {
        // Unlike most of this group, the default is "0" rather than empty.
        return (String) getParam(OSS_ACCESSKEY_SECRET, "0");
    }

    public void setOssAccessKeySecret(String accessKeySecret) {
        saveParam(OSS_ACCESSKEY_SECRET, accessKeySecret);
    }

    public String getOssExTime() {
        // Expiry is kept as a string, and the empty default means none has been saved.
        return (String) getParam(OSS_EXTIME, "");
    }

    public void setOssExTime(String exTime) {
        saveParam(OSS_EXTIME, exTime);
    }


    public String getExTime() {
        return (String) getParam(EXTIME, "");
    }

    public void setExTime(String exTime) {
        saveParam(EXTIME, exTime);
    }

    public String getAccessKeySecret() {
        // Defaults to "0", like getOssAccessKeySecret, while the matching id and token getters
        // default to empty.
        return (String) getParam(ACCESSKEY_SECRET, "0");
    }

    public void setAccessKeySecret(String accessKeySecret) {
        saveParam(ACCESSKEY_SECRET, accessKeySecret);
    }

    public String getPhone() {
        // Defaults to "0", whereas getBanPhone defaults to an empty string.
        return (String) getParam(PHONE, "0");
    }

    public void setPhone(String phone) {
        saveParam(PHONE, phone);
    }

    public String getBanPhone() {
        return (String) getParam(BANPHONE, "");
    }

    public void setBanPhone(String phone) {
        saveParam(BANPHONE, phone);
    }

    public String getImei() {
        return (String) getParam(IMEI, "0");
    }

    public void setImei(String imei) {
        saveParam(IMEI, imei);
    }

    //采购首次进入sp----------------------------------------------------------------------------------
    /**
     * 区分协议是否同意
     */
    public boolean getAgreementAgree() {
        // The false literal autoboxes to Boolean, which selects getBoolean in getParam.
        return (boolean) getParam(AGREEMENT_AGREE, false);
    }

    /**
     * 区分协议是否同意
     */
    public void setAgreementAgree(boolean isAgree) {
        saveParam(AGREEMENT_AGREE, isAgree);
    }


    //--------------------------------------------------------------------------------------------------

    //环境切换sp----------------------------------------------------------------------------------
    /**
     * 区分环境
     */
    public boolean isFormal() {
        // Defaults to true, so the formal setting applies until setIsFormal(false) is saved.
        return (boolean) getParam(IS_FORMAL_ENVIRONMENT, true);
    }

    /**
     * 区分环境
     */
    public void setIsFormal(boolean isFormal) {
        saveParam(IS_FORMAL_ENVIRONMENT, isFormal);
    }

    //--------------------------------------------------------------------------------------------------

    //用于判断首页定位是否定位到城市   第一次进来是定位，后面是刷新
    public boolean getIsFirstLoad() {
        return (boolean) getParam(IS_FIRST_LOAD, true);
    }

    public void setIsFirstLoad(boolean isFirstLoad) {
        saveParam(IS_FIRST_LOAD, isFirstLoad);
    }


    //保存是否第一次进入联系人界面
    public boolean getIsFirstChat() {
        return (boolean) getParam(IS_FIRST_CHAT, true);
    }

    public void setIsFirstChat(boolean isFirstChat) {
        saveParam(IS_FIRST_CHAT, isFirstChat);
    }

    //保存判断通讯录是否读取过
    public boolean getIsFirstREADCONTACTS() {
        // The true default treats contacts as not yet read until setIsFirstREADCONTACTS(false) is
        // stored.
        return (boolean) getParam(READCONTACTS, true);
    }

    //第一次安装应用
    public void setFirstOpenApp(boolean first) {
        saveParam(FIRST_OPEN_APP, first);
    }

    public boolean getFirstOpenApp() {
        return (boolean) getParam(FIRST_OPEN_APP, true);
    }

    //获取喵喵铺启动的时候是否需要官方背景
    public void setMmtOfficial(boolean setMmtOfficial) {
        saveParam(IS_MMT_OFFICIAL, setMmtOfficial);
    }

    //第一次进来显示注册弹窗
    public void setFirstShowRegisterDialog(boolean show) {
        saveParam(FIRST_SHOW_REGISTER_DIALOG, show);
    }

    public boolean getFirstShowRegisterDialog() {
        return (boolean) getParam(FIRST_SHOW_REGISTER_DIALOG, true);
    }
    //第一次进来显示首页未完善大全弹框
    public void setFirstShowIntegrityTime(long show) {
        saveParam(FIRST_SHOW_INTEGRITY_TIME, show);
    }

    public long getFirstShowIntegrityTime() {
        // Long.parseLong("0") gives a long that autoboxes to Long, so getParam calls getLong; an
        // int default here would call getInt on a long entry and throw.
        return (long) getParam(FIRST_SHOW_INTEGRITY_TIME, Long.parseLong("0"));
    }

    public void setFirstShowMembersTime(long show) {
        saveParam(FIRST_SHOW_MEMBERS_TIME, show);
    }

    public long getFirstShowMembersTime() {
        return (long) getParam(FIRST_SHOW_MEMBERS_TIME, Long.parseLong("0"));
    }

    //第一次进入喵铺显示欢迎
    public void setFirstOpenMineShop(boolean show) {
        saveParam(MIAO_SHOP_WELCOME, show);
    }

    public boolean getFirstOpenMineShop() {
        return (boolean) getParam(MIAO_SHOP_WELCOME, true);
    }


    public void setIsFirstREADCONTACTS(boolean isFirst) {
        saveParam(READCONTACTS, isFirst);
    }

    public boolean getOpenNoticeResident() {
        return (boolean) getParam(OPEN_NOTICE_RESIDENT, false);
    }

    public void setOpenNoticeResident(boolean resident) {
        saveParam(OPEN_NOTICE_RESIDENT, resident);
    }

    public boolean getOpenNoticeSound() {
        // Sound defaults to on, while the resident notice above defaults to off.
        return (boolean) getParam(OPEN_NOTICE_SOUND, true);
    }

    public void setOpenNoticeSound(boolean noticeSound) {
        saveParam(OPEN_NOTICE_SOUND, noticeSound);
    }
    //获取喵喵铺启动的时候是否需要官方背景
    public boolean getMmtOfficial() {
        return (boolean) getParam(IS_MMT_OFFICIAL, false);
    }

    //获取社区首页头部的街道小区等类型
    public String getCommunityType() {
        return (String) getParam(COMMUNITY_TYPE, "");
    }

    //保存社区首页头部的街道小区等类型
    public void setCommunityType(String communityType) {
        saveParam(COMMUNITY_TYPE, communityType);
    }

    //获取社区首页头部的街道小区等类型
    public String getDynalType() {
        return (String) getParam(DYNAL_TYPE, "");
    }

    //保存社区首页头部的街道小区等类型
    public void setDynalType(String dynalType) {
        saveParam(DYNAL_TYPE, dynalType);
    }

    //获取社区首页头部推荐
    public String getCommunityRecommended() {
        return (String) getParam(COMMUNITY_RECOMMEND, "");
    }

    //保存社区首页头部推荐
    public void setCommunityRecommended(String recommend) {
        saveParam(COMMUNITY_RECOMMEND, recommend);
    }

    //第一次安装app
    public boolean getInstallFirst() {
        // INSTALL_FIRST and FIRST_OPEN_APP are separate keys, both true by default.
        return (boolean) getParam(INSTALL_FIRST, true);
    }

    public void setInstallFirst(boolean isFirst) {
        saveParam(INSTALL_FIRST, isFirst);
    }

    //保存首页热门数据
    public void setHomeHotData(String data) {
        saveParam(HOME_HOT_URL_DATA, data);
    }

    public String getHomeHotData() {
        return (String) getParam(HOME_HOT_URL_DATA, "");
    }

    //环境切换sp----------------------------------------------------------------------------------
    /**
     * 区分环境
     */
    public void setEnvironmentAddress(String isFormal) {
        saveParam(ENVIRONMENT_ADDRESS, isFormal);
    }

    /**
     * 区分环境
     */
    public String getEnvironmentAddress() {
        // Returns a built-in fallback address until setEnvironmentAddress stores one.
        return (String) getParam(ENVIRONMENT_ADDRESS, "http://203.0.113.10:8088/");
    }

    //保存首页需求数据
    public void setHomeBuyData(String data) {
        // Writes HOME_BUY_URL_DATA; HOMEBUY_DATA is a different key, used by setNewHomeBuyData and
        // getNewHomeBuyData.
        saveParam(HOME_BUY_URL_DATA, data);
    }

    //保存首页供应数据
    public void setHomeSupplyData(String data) {
        saveParam(HOME_SUPPLY_URL_DATA, data);
    }

    public String getHomeSupplyData() {
        return (String) getParam(HOME_SUPPLY_URL_DATA, "");
    }

    //保存首页广告位数据(对接首页广告位的返回数据)
    public String getHomeAdvData() {
        return (String) getParam(HOME_ADV_URLDATA, "");
    }

    public void setHomeAdvData(String data) {
        saveParam(HOME_ADV_URLDATA, data);
    }

    //保存数据字典返回数据
    public void setDictDatas(String data) {
        saveParam(DICT_DATAS, data);
    }

    public String getDictVersion() {
        return (String) getParam(DICT_VERSION, "0");
    }

    public void setDictVersion(String data) {
        saveParam(DICT_VERSION, data);
    }

    //点击直播的时候，调用云点播，但是不能直接播放，播放调用首页数据点击 做一切换用
    public void setLivePlayTime(String isLiveVideoPlay) {
        saveParam(LIVE_VIDEOID_PLAY, isLiveVideoPlay);
    }

    public String getLivePlayTime() {
        return (String) getParam(LIVE_VIDEOID_PLAY, "");
    }

    //得到首页引导页的标识
    public int getLiveGuideData() {
        return (int) getParam(LIVE_GUIDE, Integer.valueOf(0));
    }

    //保存首页引导引导页的标识
    public void setLiveGuideData(int isGuide) {
        saveParam(LIVE_GUIDE, isGuide);
    }


    //得到上一次通知的id
    public int getNotificationId() {
        return (int) getParam(LAST_NOTIFICATIONID, Integer.valueOf(0));
    }

    //保存上一次通知的id
    public void setNotificationId(int notificationId) {
        saveParam(LAST_NOTIFICATIONID, notificationId);
    }


    //保存长时间未打开应用的消息展示的时间
    public void setOpenAppNoticeTime(Long nowTime) {
        // Takes a boxed Long, and a null argument is dropped by saveParam without changing the
        // stored time.
        saveParam(OPEN_APP_NOTICE, nowTime);
    }

    //得到长时间未打开应用的消息展示的时间
    public Long getOpenAppNoticeTime() {
        // Never null: getParam boxes the long from getLong, which falls back to 0.
        return (Long) getParam(OPEN_APP_NOTICE, Long.parseLong("0"));
    }

    //保存app的安装时间
    public void setInstallAppTime(Long nowTime) {
        saveParam(INSTALL_APP_TIME, nowTime);
    }

    //得到app的安装时间
    public Long getInstallAppTime() {
        return (Long) getParam(INSTALL_APP_TIME, Long.parseLong("0"));
    }

    // 缺省页风险提示时间
    public void setRiskRemindTime(Long nowTime) {
        saveParam(RISK_REMIND, nowTime);
    }

    public Long getRiskRemindTime() {
        return (Long) getParam(RISK_REMIND, Long.parseLong("0"));
    }

    public void setPermissionCancelTime(Long nowTime) {
        saveParam(PERMISSION_CANCEL_TIME, nowTime);
    }

    public Long getPermissionCancelTime() {
        return (Long) getParam(PERMISSION_CANCEL_TIME, Long.parseLong("0"));
    }

    // 聊天页风险提示：是否展示过此供应/求购的风险提示
    public void setChatRiskRemindTime(String buyOrSupplyId, Long nowTime) {
        // The id is appended to the base key, giving one Long entry per supply or purchase; an
        // empty id writes the bare base key.
        saveParam(CHAT_RISK_REMIND_TIME + buyOrSupplyId, nowTime);
    }

    public Long getChatRiskRemindTime(String buyOrSupplyId) {
        return (Long) getParam(CHAT_RISK_REMIND_TIME + buyOrSupplyId, Long.parseLong("0"));
    }

    // 聊天页担保风险等级提示：是否展示过此供应/求购的担保风险提示
    public void setChatGuaranteeTime(String buyOrSupplyId) {
        // Always stores true for this id, so getChatGuaranteeTime returns false only for ids that
        // were never marked.
        saveParam(CHAT_GUARANTEE_TIME + buyOrSupplyId, true);
    }

    public boolean getChatGuaranteeTime(String buyOrSupplyId) {
        return (boolean) getParam(CHAT_GUARANTEE_TIME + buyOrSupplyId, Boolean.valueOf(false));
    }

    public void setAlreadyHasSupplyLine(boolean isHas) {
        saveParam(MESSAGE_TYPE_HASLINE_RISK, isHas);
    }

    public boolean getAlreadyHasSupplyLine() {
        // Defaults to true, so the reminder counts as needed until setAlreadyHasSupplyLine(false)
        // is saved.
        return (boolean) getParam(MESSAGE_TYPE_HASLINE_RISK, Boolean.valueOf(true));
    }

    public void setAlreadyHasSupplyNoLine(boolean isHas) {
        saveParam(MESSAGE_TYPE_HASNOLINE_RISK, isHas);
    }

    public boolean getAlreadyHasSupplyNoLine() {
        return (boolean) getParam(MESSAGE_TYPE_HASNOLINE_RISK, Boolean.valueOf(true));
    }

    public void setChatRiskRemindId(String key, String value) {
        // The key suffix is the first argument; getChatRiskRemindId appends its single argument
        // the same way, so both sides must pass the same id.
        saveParam(CHAT_RISK_REMIND_ID + key, value);
    }

    public String getChatRiskRemindId(String value) {
        return (String) getParam(CHAT_RISK_REMIND_ID + value, "");
    }

    public void setBusinessStaff(String businessStaff) {
        saveParam(BUSINESS_STAFF, businessStaff);
    }

    public String getBusinessStaff() {
        return (String) getParam(BUSINESS_STAFF, "");
    }

    public void setBusinessStaffTime(long businessStaffTime) {
        saveParam(BUSINESS_STAFF_TIME, businessStaffTime);
    }

    public long getBusinessStaffTime() {
        return (long) getParam(BUSINESS_STAFF_TIME, Long.parseLong("0"));
    }

    public void setChatLylData(String id, String data) {
        // Each id gets its own string entry under CHAT_LYL_DATA plus that id.
        saveParam(CHAT_LYL_DATA + id, data);
    }

    public String getChatLylData(String id) {
        return (String) getParam(CHAT_LYL_DATA + id, "");
    }


    //发现界面获取功能位模块
    public String getFunctionData() {
        return (String) getParam(FUNCTION_DATA, "");
    }

    //发现界面保存功能位模块
    public void setFunctionData(String functionData) {
        saveParam(FUNCTION_DATA, functionData);
    }

    //发现界面获取广告位模块
    public String getNewAdvBannerData() {
        return (String) getParam(NEWADVBANNER_DATA, "");
    }

    //发现界面保存广告
    public void setNewAdvBannerData(String newAdvBannerData) {
        saveParam(NEWADVBANNER_DATA, newAdvBannerData);
    }

    //发现界面获取供应模块
    public String getNewHomeSupplyData() {
        return (String) getParam(NEWHOMESUPPLY_DATA, "");
    }

    //发现界面保存供应
    public void setNewHomeSupplyData(String newHomeSupplyData) {
        saveParam(NEWHOMESUPPLY_DATA, newHomeSupplyData);
    }

    //发现界面获取求购模块
    public String getNewHomeBuyData() {
        return (String) getParam(HOMEBUY_DATA, "");
    }

    //发现界面保存求购
    public void setNewHomeBuyData(String newHomeBuyData) {
        saveParam(HOMEBUY_DATA, newHomeBuyData);
    }

    //判断是否需要上传手机信息
    public String getUpLoadAppTime() {
        return (String) getParam(UPLOAD_MMT_INFO, "");
    }

    public void setUpLoadAppTime(String time) {
        saveParam(UPLOAD_MMT_INFO, time);
    }

    //判断当日是否分享过喵铺
    public String getShareMiao() {
        return (String) getParam(OPEN_SHARE_MIAO, "");
    }

    public void setShareMiao(String time) {
        saveParam(OPEN_SHARE_MIAO, time);
    }

    //判断当日是否关闭登录引导
    public String getLoginGuideDay() {
        return (String) getParam(OPEN_LOGIN_GUIDE, "");
    }

    public void setLoginGuideDay(String time) {
        saveParam(OPEN_LOGIN_GUIDE, time);
    }

    //得到项目信息界面产品的引导
    public int getLiveProductData() {
        return (int) getParam(LIVE_PRODUCT, Integer.valueOf(0));
    }

    //保存项目信息界面产品的引导
    public void setLiveProductData(int isProduct) {
        saveParam(LIVE_PRODUCT, isProduct);
    }

    //得到升级app的名字
    public String getUpdataAppName() {
        return (String) getParam(UPDATA_APP_NAME, "");
    }

    //保存app升级的名字
    public void setUpdataAppName(String updataAppName) {
        saveParam(UPDATA_APP_NAME, updataAppName);
    }

    public String getUnionid() {
        return (String) getParam(UNION_ID, "");
    }

    public void setUnionid(String unionid) {
        saveParam(UNION_ID, unionid);
    }

    public String getRefreshToken() {
        return (String) getParam(REFRESH_TOKEN, "");
    }

    public void setRefreshToken(String refreshToken) {
        saveParam(REFRESH_TOKEN, refreshToken);
    }

    //保存当前定位的详细地址和行政区code
    public String getLocalAdress() {
        return (String) getParam(LOCAL_ADDRESS, "");
    }

    public void setLocalAdress(String localAdress) {
        saveParam(LOCAL_ADDRESS, localAdress);
    }

    //当前城市名称
    public String getCity() {
        return (String) getParam(CURRENT_CITY, "");
    }

    public void setCity(String city) {
        saveParam(CURRENT_CITY, city);
    }


    public String getLoginAndRandomkey() {
        // A stored JSON string is returned as is; when it is empty, a default-token JSON is built
        // but not saved, so the key stays empty until setLoginAndRandomkey runs.
        String originlogInAndRandom = (String) getParam(LOGIN_RANDOMKEY, "");
        if (TextUtils.isEmpty(originlogInAndRandom)) {
            try {
                JSONObject object = new JSONObject();
                object.put("token", Constants.DEFAULT_NOLOGIN_TOKEN);
                object.put("randomKey", Constants.DEFAULT_RANDOMKEY);
                // The result has the shape {"token":…,"randomKey":…}, with both values taken from
                // Constants.
                originlogInAndRandom = object.toString();
            } catch (JSONException e) {
                // If building the JSON fails, the empty string read above is returned.
                e.printStackTrace();
            }
        }
        return originlogInAndRandom;

    }

    public void setLoginAndRandomkey(String logInAndRandomkey) {
        saveParam(LOGIN_RANDOMKEY, logInAndRandomkey);
    }


    public void setDefaultTokenAndRandomKey(String defaultUserTokenAndRandomKey) {
        saveParam(UNLOGIN_DEFAULTTOKEN, defaultUserTokenAndRandomKey);
    }

    public String getDefaultTokenAndRandomKey() {
        // Same fallback as getLoginAndRandomkey under its own key, but with the field names
        // defaultToken and defaultRandomKey.
        String originDefaultTokenAndRandomKey = (String) getParam(UNLOGIN_DEFAULTTOKEN, "");
        if (TextUtils.isEmpty(originDefaultTokenAndRandomKey)) {
            try {
                JSONObject object = new JSONObject();
                object.put("defaultToken", Constants.DEFAULT_NOLOGIN_TOKEN);
                object.put("defaultRandomKey", Constants.DEFAULT_RANDOMKEY);
                originDefaultTokenAndRandomKey = object.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return originDefaultTokenAndRandomKey;
    }

    public void setUserData(String userData) {
        // Every call, including setUserData("") from clearUserData, also writes LOGIN_PAST as
        // true; nothing in this class sets it to false.
        saveParam(USER_DATA, userData);
        //标注登陆过
        saveParam(LOGIN_PAST, true);
    }

    public String getUserData() {
        return (String) getParam(USER_DATA, "");
    }

    public void setPublishSupplyDraftData(String publishSupplyDraftData) {
        saveParam(PUBLISH_SUPPLY_DRAFT, publishSupplyDraftData);
    }

    public String getPublishSupplyDraftData() {
        return (String) getParam(PUBLISH_SUPPLY_DRAFT, "");
    }

    //标记登录过
    public boolean getLoginPast() {
        // Stays true once set, so pair it with a non-empty getUserData to tell whether a user is
        // logged in now.
        return (boolean) getParam(LOGIN_PAST, false);
    }

    //保存发现界面 推送下的数据
    public void setMineNecessaryData(String value) {
         saveParam(MINE_NECESSARY,value);
    }

    public String getMineNecessaryData() {
        return (String) getParam(MINE_NECESSARY,"");
    }

    public String getAvatar() {
        return (String) getParam(AVATAR, "");
    }

    public void setAvatar(String avatar) {
        saveParam(AVATAR, avatar);
    }

    public String getUserId() {
        // Falls back to Constants.DEFAULT_USERID, the same value clearUserData writes, so a
        // never-logged-in read and a logged-out read match.
        return (String) getParam(USER_ID, Constants.DEFAULT_USERID);
    }

    public void setUserId(String avatar) {
        saveParam(USER_ID, avatar);
    }

    public void setMsgCenterData(String data) {
        // The key includes the user id read at call time, so switching accounts first changes
        // which entry is written.
        saveParam(MSG_CENTER_DATA + getUserId(), data);
    }

    public String getMsgCenterData() {
        return (String) getParam(MSG_CENTER_DATA + getUserId(), "");
    }

    /**
     * 通知喵喵铺填写手机号
     */
    public void setMMTPhone(int value) {
        saveParam(INPUT_MMT_PHONE, value);
    }

    public int getMMTPhone() {
        // The 0 literal autoboxes to Integer, so getParam uses getInt.
        return (int) getParam(INPUT_MMT_PHONE, 0);
    }

    /**
     * 输入喵喵铺手机号文本框的内容
     */
    public void setMMTPhoneContent(String value) {
        saveParam(INPUT_MMT_PHONE_CONTENT, value);
    }

    public String getMMTPhoneContent() {
        return (String) getParam(INPUT_MMT_PHONE_CONTENT, "");
    }

    public void setMMTPhoneDay(long value) {
        saveParam(INPUT_MMT_PHONE_DAY, value);
    }

    /**
     * 用于判定当天是否弹窗填写喵喵铺手机号
     */
    public long getMMTPhoneDay() {
        return (long) getParam(INPUT_MMT_PHONE_DAY, Long.parseLong("0"));
    }

    /**
     * 上传视频之后返回的视频id
     */
    public String getVideoIdData() {
        return (String) getParam(LIVE_VIDEOID, "");
    }

    public void setVideoIdData(String videoIdBuffer) {
        saveParam(LIVE_VIDEOID, videoIdBuffer);
    }

    public String getChatQuick() {
        return (String) getParam(CHAT_QUICK, "");
    }

    //第一次进入显示弹窗
    public boolean getChatQuickFirst() {
        return (boolean) getParam(CHAT_QUICK_FIRST, true);
    }

    //聊天快捷 保存发送时间给客服的入口
    public void setChatQuickLastSendTime(String chatId, long value) {
        saveParam(CHAT_QUICK_LAST_SEND_TIME + chatId, value);
    }

    //聊天快捷 获取发送时间给客服的入口
    public long getChatQuickLastSendTime(String chatId) {
        // 0L keeps the default a Long, matching the long that setChatQuickLastSendTime saves.
        return (long) getParam(CHAT_QUICK_LAST_SEND_TIME + chatId, 0L);
    }

    //获取服务入口新增显示时间
    public String getServiceEvaluationTime() {
        return (String) getParam(CHAT_SERVICE_EVALUATION, "");
    }

    //保存显示服务入口新增时间
    public void setServiceEvaluationTime(String value) {
        saveParam(CHAT_SERVICE_EVALUATION, value);
    }

    //获取服务入口关闭显示时间
    public String getServiceEvaluationCloseTime() {
        return (String) getParam(CHAT_SERVICE_EVALUATION_ClOSE, "");
    }

    //保存显示服务入口关闭显示时间
    public void setServiceEvaluationCloseTime(String value) {
        saveParam(CHAT_SERVICE_EVALUATION_ClOSE, value);
    }


    //第一次进入显示弹窗
    public void setChatQuickFirst(boolean value) {
        saveParam(CHAT_QUICK_FIRST, value);
    }

    //添加新增的几条内容
    public void addChatQuick(String venueBuffer) {
        // Prepends the new entry with the "@" separator, or saves it alone when the list is empty.
        // Example: stored "b@a" plus "c" saves "c@b@a".
        String chatQuickBuffer = getChatQuick();
        if (TextUtils.isEmpty(chatQuickBuffer)) {
            venueBuffer = venueBuffer + chatQuickBuffer;
        } else {
            venueBuffer = venueBuffer + "@" + chatQuickBuffer;
        }
        saveParam(CHAT_QUICK, venueBuffer);
    }

    //删除这条内容
    public void removeChatQuick(String venueBuffer) {
        String chatQuickBuffer = getChatQuick();
        String result = "";

        if (!TextUtils.isEmpty(chatQuickBuffer)) {
            String[] localChatQuick = chatQuickBuffer.split("@");
            for (int i = 0; i < localChatQuick.length; i++) {
                // Every entry equal to the argument is dropped, not only the first.
                if (venueBuffer.equals(localChatQuick[i])) {
                } else {
                    // Kept entries are prepended, so the survivors end up in reverse order.
                    // Example: "c@b@a" minus "b" builds "c", then "a@c", and saves "a@c".
                    if (TextUtils.isEmpty(result)) {
                        result = localChatQuick[i];
                    } else {
                        result = localChatQuick[i] + "@" + result;
                    }
                }
            }
        }

        // An empty stored list, or one whose entries were all removed, is saved as the empty
        // string.
        saveParam(CHAT_QUICK, result);
    }

    /**
     * 提交视频后的时间
     */
    public Long getVideoIdTime() {
        // Long default, so this returns 0 until setVideoIdTime saves a time.
        return (Long) getParam(LiVE_VIDEOID_TIME, Long.parseLong("0"));
    }

    public void setVideoIdTime(Long videoIdTime) {
        saveParam(LiVE_VIDEOID_TIME, videoIdTime);
    }

    //记录TOKEN刷新时间
    public void setTokenRefreshTime(Long tokenRefreshTime) {
        saveParam(TOKEN_REFRESH_TIME, tokenRefreshTime);
    }

    //得到TOKEN刷新的时间
    public Long getTokenRefreshTime() {
        return (Long) getParam(TOKEN_REFRESH_TIME, Long.parseLong("0"));
    }

    //保存今日是否第一次打开应用
    public void setOpenAppDayTime(Long openAppDayTime) {
        saveParam(OPEN_APP_DAYTIME, openAppDayTime);
    }

    public Long getOpenAppDayTime() {
        return (Long) getParam(OPEN_APP_DAYTIME, Long.parseLong("0"));
    }

    //保存当前应用是否刚被打开
    public void setOpenAppFristTime(Long openAppFristTime) {
        saveParam(OPEN_APP_FIRSTTIME, openAppFristTime);
    }

    public Long getOpenAppFristTime() {
        return (Long)getParam(OPEN_APP_FIRSTTIME, Long.parseLong("0"));
    }

    //保存用户所用一键抢所有供应的时间
    public void setRushSupplyOneKeyTime(Long rushSupplyOneKeyTime) {
        saveParam(RUSH_SUPPLY_ONEKEY, rushSupplyOneKeyTime);
    }

    public Long getRushSupplyOneKeyTime() {
        return (Long) getParam(RUSH_SUPPLY_ONEKEY, Long.parseLong("0"));
    }

    public void setRequestVidDayTime(Long requestVidDayTime) {
        saveParam(REQUEST_VID_DAYTIME, requestVidDayTime);
    }

    public Long getRequestVidDayTime() {
        return (Long) getParam(REQUEST_VID_DAYTIME, Long.parseLong("0"));
    }

    //保存当日是打开应用的次数
    public void setOpenAppDayCount(int count) {
        saveParam(OPEN_APP_DAYCOUNT, count);
    }

    public int getOpenAppDayCount() {
        // Int counter with a 0 default; setOpenAppDayCount writes it.
        return (int) getParam(OPEN_APP_DAYCOUNT, 0);
    }

    //保存对话是否全部已读
    public void setChatAllRead(int state) {
        saveParam(CHAT_ALL_READ, state);
    }

    public int getChatAllRead() {
        return (int) getParam(CHAT_ALL_READ, 0);
    }

    public void setChatUnread(String unRead) {
        saveParam(CHAR_UNREAD, unRead);
    }

    public String getChatUnread() {
        return (String) getParam(CHAR_UNREAD, "");
    }

    public void setReadSupplyIdList(String supplyId){
        saveParam(READ_SUPPLY_IDLIST,supplyId);
    }

    public String  getReadSupplyIdList(){
        return (String) getParam(READ_SUPPLY_IDLIST,"");
    }

    public void setAreaList(String areaList) {
        saveParam(APPCTRL_AREA_LIST,areaList);
    }

    public String getAreaList() {
        return (String) getParam(APPCTRL_AREA_LIST,"");
    }

    public void setPurchaseAreaList(String areaList) {
        saveParam(PURCHASE_AREA_LIST,areaList);
    }

    public String getPurchaseAreaList() {
        return (String) getParam(PURCHASE_AREA_LIST,"");
    }

    public void setAreaVersion(String areaVersion) {
        saveParam(APPCTRL_AREA_LIST_VERSION,areaVersion);
    }

    public String getAreaVersion() {
        return (String) getParam(APPCTRL_AREA_LIST_VERSION,"");
    }

    //最近联系人是否第一次进入
    public void setOpenFirstRecentContact(boolean first) {
        saveParam(FIRST_OPEN_RECENT_CONTACT,first);
    }

    public boolean getOpenFirstRecentContact() {
        return (boolean) getParam(FIRST_OPEN_RECENT_CONTACT,true);
    }

    //保存当前时间更新应用打开时间
    public void setOpenDayTime(Long openAppDayTime) {
        saveParam(OPEN_APP_DAY_TIME, openAppDayTime);
    }

    //获取最近一次打开应用日期
    public Long getOpenDayTime() {
        return (Long) getParam(OPEN_APP_DAY_TIME, Long.parseLong("0"));
    }

    //保存当前时间更新登录打开应用时间
    public void setLoginDayTime(Long openAppDayTime) {
        saveParam(LOGIN_APP_DAY_TIME, openAppDayTime);

    }
    //获取最近一次登录打开应用日期
    public Long getLoginDayTime() {
        return (Long) getParam(LOGIN_APP_DAY_TIME, Long.parseLong("0"));
    }



    //保存当日是打开应用的次数
    public void setOpenDayCount(int count) {
        // Writes OPEN_APP_DAY_COUNT, a different counter from the one setOpenAppDayCount keeps.
        saveParam(OPEN_APP_DAY_COUNT, count);
    }

    public int getOpenDayCount() {
        return (int) getParam(OPEN_APP_DAY_COUNT, 0);
    }


    //保存用户信息
    public void saveUserData(UserData userData) {
        // A null avatar is dropped by saveParam, which leaves the previous avatar in place.
        setAvatar(userData.getAvatar());
        // The user id, and with it the ban phone, is stored only when the id is non-null and not
        // the literal text "null", so a response without an id keeps the previous one.
        if (userData.getUserId() != null && !userData.getUserId().equals("null")) {
            setUserId(userData.getUserId());
            String phone=userData.getPhone();
            // An empty phone leaves the previously stored ban phone unchanged.
            if(!TextUtils.isEmpty(phone)){
                setBanPhone(phone);
            }
        }
        setSign(userData.getSig());
        // Token and randomKey are joined into one JSON string for LOGIN_RANDOMKEY, the same shape
        // getLoginAndRandomkey builds as its fallback.
        try {
            JSONObject object=new JSONObject();
            object.put("token",userData.getToken());
            object.put("randomKey",userData.getRandomKey());
            setLoginAndRandomkey(object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    //保存用户信息
    public void saveSwitchUserData(UserData userData) {
        // Same steps as saveUserData, except that the stored token and randomKey JSON is left as
        // it was.
        setAvatar(userData.getAvatar());
        if(userData.getUserId()!=null&&!userData.getUserId().equals("null")){
            setUserId(userData.getUserId());
            String phone=userData.getPhone();
            if(!TextUtils.isEmpty(phone)){
                setBanPhone(phone);
            }
        }
        setSign(userData.getSig());
    }

    //用户点击退出登录
    public void clearUserData() {
        //清空原有账号信息
        setUserData("");
        // At this point setUserData has blanked the user data and written LOGIN_PAST as true;
        // empty strings and zeros are saved here because saveParam ignores null.
        setUnionid("");
        setRefreshToken("");
        setAvatar("");
        setSign("");
        // Restores the same default id that getUserId falls back to.
        setUserId(Constants.DEFAULT_USERID);
        setVideoIdData("");
        // Long.parseLong("0") boxes to Long, matching the type the token refresh time is stored
        // with.
        setTokenRefreshTime(Long.parseLong("0"));//清空token刷新时间
        setBanPhone("");
        setBusinessStaffTime(0L);

        //清除服务入口评价的相关日期
        setServiceEvaluationTime("");
        setServiceEvaluationCloseTime("");

        //退出后当前默认访问 token和randomkey
        try {
            // Saves the default token pair as real JSON, so later reads get it from storage rather
            // than from the getter's fallback.
            JSONObject object=new JSONObject();
            object.put("token", Constants.DEFAULT_NOLOGIN_TOKEN);
            object.put("randomKey",Constants.DEFAULT_RANDOMKEY);
            setLoginAndRandomkey(object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Same null-when-empty rule as getSeachList, applied to the community history key.
     */
    public String[] getCommunitySeachList() {
        String list = (String) getParam(SEACH_COMMUNITY, "");
        if (TextUtils.isEmpty(list)) {
            return null;
        } else {
            return list.split("@search");
        }
    }

    /**
     * Same history rule as setSearchList under the community key: newest first, no repeat of the
     * new term, and at most 9 entries.
     */
    public void setCommunitySearchList(String search) {
        if (TextUtils.isEmpty(search)) {
            return;
        }
        String list = "";
        String listBuffer = (String) getParam(SEACH_COMMUNITY, "");

        if (!TextUtils.isEmpty(listBuffer)) {
            String[] localHistory = listBuffer.split("@search");
            int length = 0;
            for (int i = 0; i < localHistory.length; i++) {
                if (localHistory[i].equals(search)) {
                } else if (length < 8) {
                    list = list + "@search" + localHistory[i];
                    length++;
                }
            }

            search = search + list;
        }
        saveParam(SEACH_COMMUNITY, search);
    }

    /**
     * Same null-when-empty rule as getSeachList, applied to the purchase search key.
     */
    public String[] getBuySearchList() {
        String list = (String) getParam(SEARCH_BUY, "");
        if (TextUtils.isEmpty(list)) {
            return null;
        } else {
            return list.split("@search");
        }
    }

    /**
     * Same history rule as setSearchList under SEARCH_BUY: the new term first, then up to 8 older
     * distinct entries.
     */
    public void setBuySearchList(String search) {
        if (TextUtils.isEmpty(search)) {
            return;
        }
        String list = "";
        String listBuffer = (String) getParam(SEARCH_BUY, "");

        if (!TextUtils.isEmpty(listBuffer)) {
            String[] localHistory = listBuffer.split("@search");
            int length = 0;
            for (int i = 0; i < localHistory.length; i++) {
                if (localHistory[i].equals(search)) {
                } else if (length < 8) {
                    list = list + "@search" + localHistory[i];
                    length++;
                }
            }

            search = search + list;
        }
        saveParam(SEARCH_BUY, search);
    }

    //推送开关
    public boolean getRecommended() {
        // Push defaults to on until setRecommended(false) is saved.
        return (boolean) getParam(TUI_SONG, true);
    }
    //推送开关
    public void setRecommended(boolean state) {
        saveParam(TUI_SONG, state);
    }

    public void setBuyQuotesLimit(int count) {
        saveParam(Buy_Quotes_Limit, count);
    }

    public int getBuyQuotesLimit() {
        // The default of 15 applies until setBuyQuotesLimit saves a count.
        return (int) getParam(Buy_Quotes_Limit, 15);
    }

    public void setForbiddenWords(String words) {
        saveParam(FOR_BIDDEN_WORDS, words);
    }

    public String getForbiddenWords() {
        return (String) getParam(FOR_BIDDEN_WORDS,"");
    }

    public void setCustomerTip(String value) {
        saveParam(CUSTOMER_TIP, value);
    }

    public String getCustomerTip() {
        return (String) getParam(CUSTOMER_TIP,"");
    }

    public String getDY_SHARE_CALL_BACK_ID() {
        return (String) getParam(DY_SHARE_CALL_BACK_ID, "");
    }

    //保存抖音分享生成的id
    public void setDY_SHARE_CALL_BACK_ID(String takeType) {
        saveParam(DY_SHARE_CALL_BACK_ID, takeType);
    }
    /**
     * 用户的守徒表相关信息主键ID
     */
    public void setShoutu_userProductId(String value) {
        saveParam(SHOUTU_USERPRODUCTID, value);
    }

    public String getShoutu_userProductId() {
        return (String) getParam(SHOUTU_USERPRODUCTID, "");

    }
    /**
     * 获取用户权限，默认0（0无被守徒权限、1有被守徒权限）
     */
    public void setShoutu_position(int value) {
        saveParam(SHOUTU_POSITION, value);
    }

    public int getShoutu_position() {
        // The int default of 0 is returned until setShoutu_position saves a value.
        return (int) getParam(SHOUTU_POSITION, 0);

    }
    /**
     * 获取我的界面banner
     */
    public void setMineBannerData(String value) {
        saveParam(MINE_BANNER, value);
    }

    public String getMineBannerData() {
        return (String) getParam(MINE_BANNER, "");
    }

    /**
     * 发布供应数量
     * @param value
     */
    public void setPublishingSupplyNum(String value) {
        saveParam(PUBLISHING_SUPPLY_NUM, value);
    }

    public String getPublishingSupplyNum() {
        return (String) getParam(PUBLISHING_SUPPLY_NUM, "");
    }

    /**
     * 联系人数量门槛
     * @param value
     */
    public void setContactLimit(int value) {
        saveParam(CONTACT_LIMIT, value);
    }

    public int getContactLimit() {
        // 0 is returned until setContactLimit saves a threshold.
        return (int) getParam(CONTACT_LIMIT, 0);
    }

    /**
     * Each permission state below is a separate int entry, and every matching getter defaults to
     * 0.
     */
    public void setPermissionLocation(int value) {
        saveParam(PERMISSION_LOCATION, value);
    }

    public int getPermissionLocation() {
        return (int) getParam(PERMISSION_LOCATION, 0);
    }

    public void setPermissionLocationShop(int value) {
        saveParam(PERMISSION_LOCATION_SHOP, value);
    }

    public int getPermissionLocationShop() {
        return (int) getParam(PERMISSION_LOCATION_SHOP, 0);
    }

    public void setPermissionLocationMap(int value) {
        saveParam(PERMISSION_LOCATION_MAP, value);
    }

    public int getPermissionLocationMap() {
        return (int) getParam(PERMISSION_LOCATION_MAP, 0);
    }

    public void setPermissionLocationVideo(int value) {
        saveParam(PERMISSION_LOCATION_VIDEO, value);
    }

    public int getPermissionLocationVideo() {
        return (int) getParam(PERMISSION_LOCATION_VIDEO, 0);
    }

    public void setPermissionLocationSupply(int value) {
        saveParam(PERMISSION_LOCATION_SUPPLY, value);
    }

    public int getPermissionLocationSupply() {
        return (int) getParam(PERMISSION_LOCATION_SUPPLY, 0);
    }

    public void setPermissionLocationBuy(int value) {
        saveParam(PERMISSION_LOCATION_BUY, value);
    }

    public int getPermissionLocationBuy() {
        return (int) getParam(PERMISSION_LOCATION_BUY, 0);
    }

    public void setPermissionStorage(int value) {
        saveParam(PERMISSION_STORAGE, value);
    }

    public int getPermissionStorage() {
        return (int) getParam(PERMISSION_STORAGE, 0);
    }

    public void setPermissionCamera(int value) {
        saveParam(PERMISSION_CAMERA, value);
    }

    public int getPermissionCamera() {
        return (int) getParam(PERMISSION_CAMERA, 0);
    }

    public void setPermissionAudio(int value) {
        saveParam(PERMISSION_AUDIO, value);
    }

    public int getPermissionAudio() {
        return (int) getParam(PERMISSION_AUDIO, 0);
    }

    /**
     * 我的界面会展示访客
     */
    public boolean getVisitorPop() {
        // Defaults to false until setVisitorPop saves true.
        return (boolean) getParam(VISITOR_POP, false);
    }

    public void setVisitorPop(boolean value) {
        saveParam(VISITOR_POP, value);
    }

    /**
     * 是否提示通知重要消息
     */
    public boolean getWechatHintNotice() {
        return (boolean) getParam(WX_HINT_NOTICE, false);
    }

    public void setWechatHintNotice(boolean value) {
        saveParam(WX_HINT_NOTICE, value);
    }

    /**
     * 微信分享秘钥
     * @param value
     */
    public void setWxSecret(String value) { saveParam(WX_SECRET, value); }

    public String getWxSecret() { return (String) getParam(WX_SECRET, ""); }

    /**
     * 微信小程序分享秘钥
     * @param value
     */
    public void setBuySecret(String value) { saveParam(BUY_SECRET, value); }

    public String getBuySecret() { return (String) getParam(BUY_SECRET, ""); }


    /**
     * APP配置接口上一次更新的时间
     * @param value
     */
    public void setConfigLastUpdateTime(long value) { saveParam(CONFIG_LAST_UPDATE_TIME, value); }

    /**
     * 0L keeps the default a Long, so getLong matches the long the setter saves.
     */
    public long getConfigLastUpdateTime() { return (long) getParam(CONFIG_LAST_UPDATE_TIME, 0L); }

    //发布供应地址
    public void setPublishSupplyAddress(String value) {
        // The key suffix comes from MmtUtil.getUserData().getUserId() at call time, so each user
        // keeps a separate address, and a save and a later read must run under the same user.
        saveParam(PUBLISH_SUPPLY_ADDRESS + MmtUtil.getUserData().getUserId(), value);
    }

    //发布供应地址
    public String getPublishSupplyAddress() {
        // Reads the entry for the user current at call time, and returns an empty string if that
        // user never saved an address.
        return (String) getParam(PUBLISH_SUPPLY_ADDRESS + MmtUtil.getUserData().getUserId(), "");
    }
}
