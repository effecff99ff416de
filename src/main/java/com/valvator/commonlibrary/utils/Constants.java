package com.valvator.commonlibrary.utils;

import android.os.Environment;

/**
 * App-wide constants: request codes, chat message types, storage paths and SDK keys. The keys and
 * secrets are placeholders; a real build supplies its own.
 */
public class Constants {

    /** Which action asked for the buyer's user id on a buy-request page. */
    public enum BuyUserIdType {
        Buy_Chat, Buy_Call, Buy_Quote, Buy_RelativeSupply
    }

    // Token and key of a visitor who is not logged in; the sign of every request uses the key.
    public static final String DEFAULT_NOLOGIN_TOKEN = "YOUR_DEFAULT_NOLOGIN_TOKEN";
    public static final String DEFAULT_RANDOMKEY = "YOUR_DEFAULT_RANDOMKEY";
    // The user id stored while nobody is logged in.
    public static final String DEFAULT_USERID = "0";

    public static final String WEIXIN_KEY = "YOUR_WEIXIN_APP_ID";
    public static final String WEIXIN_SECRET = "YOUR_WEIXIN_APP_SECRET";

    // Baidu face-liveness licence.
    public static final String licenseID = "YOUR_FACE_LICENSE_ID";
    public static final String licenseFileName = "idl-license.face-android";

    // Where recorded and cropped videos go, and the video player's cache.
    public static final String OUTPUTBASEPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/nurserystock/video";
    public static final String DIR_CACHE = Environment.getExternalStorageDirectory().getAbsolutePath() + "/nurserystock/cache";

    // Screen to open after login (MmtUtil.showJumpView); set by the login page.
    public static int jumpType = 0;

    // Callback id of the share reward.
    public static final String fenxiang = "fenxiang";

    // Media grids.
    public static final int GridSpanCount = 4;
    public static final int GridSpanCount4 = 4;
    public static final int GridSpace = 4;

    // Permission requests (MmtUtil.checkPermissions and CommonCheckPermissionActivity).
    public static final int PERMISSION_REQUEST_CODE = 1000;
    public static final int PERMISSION_RESULT_CODE = 1001;
    public static final int PERMISSION_CAMERA_Audio_CODE = 1002;
    public static final int PERMISSION_STORAGE_CODE = 1003;
    public static final int PERMISSION_Audio_CODE = 1004;
    public static final int PERMISSION_LOCATION_CODE = 1005;
    public static final int PERMISSION_MAP_LOCATION_CODE = 1006;
    public static final int PERMISSION_SHOP_LOCATION_CODE = 1007;
    public static final int PERMISSION_SUPPLY_LOCATION_CODE = 1008;
    public static final int PERMISSION_BUY_LOCATION_CODE = 1009;
    public static final int PERMISSION_VIDEO_LOCATION_CODE = 1010;
    public static final int PERMISSION_READ_WRITE_CONTACT_CODE = 1011;

    // Custom chat message types (SendChatMessageBean.messageType).
    public static final int messageTypeSupply = 1;
    public static final int messageTypeBuy = 2;
    public static final int messageTypeOrder = 3;
    public static final int messageTypeOffer = 4;
    public static final int messageTypeLook = 5;
    public static final int messageTypeAgreeLook = 6;
    public static final int messageTypeBuyerNoAgreeLook = 7;
    public static final int messageTypeSellerNoAgreeLook = 8;
    public static final int messageTypeRealName = 9;
    public static final int messageTypeLine = 10;
    public static final int messageTypeLocation = 11;
    public static final int messageTypeRisk = 12;
    public static final int messageTypeGuarantee = 13;
    public static final int messageTypeCommunity = 14;
    public static final int messageTypeContraband = 15;
    public static final int messageTypeDeliveryFeesPicture = 16;
    public static final int messageTypeUnRealNameTip = 17;
    public static final int messageTypeUnRealNameOffical = 18;
    public static final int messageTypeInputOfficalTip = 19;
}
