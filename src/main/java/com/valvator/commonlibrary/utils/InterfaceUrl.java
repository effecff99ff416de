package com.valvator.commonlibrary.utils;

/**
 * Addresses of the backend. The base URL is a setting: the system property
 * "nurserystock.base.url" (tests set it to their local server), else a server on this machine,
 * http://localhost:8080/. The event collector uses "nurserystock.event.url", else the base URL;
 * the object storage (OSSUploadUtil's endpoint, and the root of its file URLs) uses
 * "nurserystock.oss.url", else the base URL.
 * Web pages and picture prefixes hang off the base URL as it is when this class loads.
 */
public class InterfaceUrl {

    public static final String BASE_URL_PROPERTY = "nurserystock.base.url";
    public static final String EVENT_URL_PROPERTY = "nurserystock.event.url";
    public static final String OSS_URL_PROPERTY = "nurserystock.oss.url";
    private static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    public static String getBaseurl() {
        return withSlash(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL));
    }

    public static String getEventUrl() {
        return withSlash(System.getProperty(EVENT_URL_PROPERTY, getBaseurl()));
    }

    public static String getOssUrl() {
        return withSlash(System.getProperty(OSS_URL_PROPERTY, getBaseurl()));
    }

    public static String getUrl(String interfaceName) {
        return getBaseurl() + interfaceName;
    }

    public static String getEventUrl(String interfaceName) {
        return getEventUrl() + interfaceName;
    }

    /** Web page of a push or banner path; callers append more query parameters with "&". */
    public static String getZHWebUrl(String path) {
        return getBaseurl() + "h5/index.html?path=" + path;
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    private static String page(String name) {
        return getBaseurl() + "h5/" + name + ".html";
    }

    // WeChat mini program to open: 0 release, 1 test, 2 preview.
    public static final int miniprogramType = 0;
    // Tencent IM SDKAppID (placeholder).
    public static final int TIM_CODE = 0;

    // Picture prefixes.
    public static final String VIDEO_FRAME = getBaseurl() + "file/videoFrame/";
    public static final String VOUCHER = getBaseurl() + "file/voucher/";
    public static final String BUY_OFFER_SUPPLY = getBaseurl() + "file/offerSupply/";

    // Web pages (memberships, rules, agreements).
    public static final String HJHY = page("hjhy");
    public static final String ZSHY = page("zshy");
    public static final String KTKH = page("ktkh");
    public static final String GONGYINGTONG = page("gongyingtong");
    public static final String BAOJIATONG = page("baojiatong");
    public static final String SHANGJITONG = page("shangjitong");
    public static final String RECOMMENDTONG = page("recommendtong");
    public static final String WXWALLET = page("wxwallet");
    public static final String YSZC = page("yszc");
    public static final String SERVICE_RULE_HTML = page("serviceRule");
    public static final String GFRZ = page("gfrz");
    public static final String CXDJ = page("cxdj");
    public static final String HXJCL = page("hxjcl");
    public static final String XXGZ = page("xxgz");
    public static final String JFGZ = page("jfgz");
    public static final String DTBZ = page("dtbz");
    public static final String DBJXY = page("dbjxy");
    public static final String CJWT = page("cjwt");
    public static final String GUARANTEE_AGREEMENT = page("guaranteeAgreement");
}
