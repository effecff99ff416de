package com.valvator.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * One part of the backend stand-in: tokens, sign-in with SMS codes (the code is printed on this
 * program's console, the stand-in for the SMS gateway) and passwords, the signed-in user's record,
 * file credentials, boot data and payments (billing: a payment order is made and never reported
 * paid; membership and balances are never raised).
 *
 * Users are records of the "users" table with UserData's field names (the id is the userId), plus
 * "passWord" (as the app sends it), "userAccount" (an account name to sign in with, besides the
 * phone) and "cancelled" ("1": the account is cancelled and can't sign in). Sessions are records of "sessions": id = token, randomKey, userId (none for a guest).
 */
public final class CoreApi implements Api {

    /** How long an SMS code stays good. */
    static final long CODE_MILLIS = 5 * 60 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Backend backend) {
        backend.post("auth/defaultToken", call -> session(call.store, null));
        backend.post("user/phoneVerifyCode", call -> sendCode(call, "phone"));
        backend.post("user/userPassWordCode", call -> sendCode(call, "phone"));
        backend.post("user/sendSmsCode", call -> sendCode(call, "mobileNo"));
        backend.post("auth/phoneLogin", this::phoneLogin);
        backend.post("auth/accountPassWordLogin", this::passWordLogin);
        backend.post("user/editUserPassWord", this::editPassWord);
        backend.post("auth/cancelToken", call -> {
            call.store.table("sessions").remove(call.token());
            return "";
        });
        backend.post("user/personInfo", call -> userView(call.store, call.user()));
        backend.post("aliyun/ossSTSKey", call -> stsKey());
        backend.post("aliyun/sTsKey", call -> stsKey());
        backend.post("aliyun/file", this::file);
        backend.post("aliyun/deleteVideo", this::deleteVideos);
        backend.post("auth/oneClickLogin", call -> {
            throw new Refusal(2001, "一键登录暂不可用，请使用手机号登录");
        });
        backend.post("auth/wechatLogin", call -> {
            throw new Refusal(400, "微信登录暂不可用，请使用手机号登录");
        });
        backend.post("auth/clientIsBackRun", call -> {
            call.user().addProperty("isBackRun", call.str("isBackRun", "0"));
            return "";
        });
        for (String event : List.of("appctrl/clickNum", "appctrl/clickActivityPopup", "appctrl/suspensionClick",
                "appctrl/floatingWindowDetails", "appctrl/idEntification", "core/upload/logs", "msg/reading",
                "user/readMsg", "auth/subscribe")) {
            backend.post(event, this::record);
        }
        backend.post("appctrl/appBootPage", call -> Json.of("appBootPage",
                withUrls(call, call.store.table("bootPages").all(), "pagePic")));
        backend.post("appctrl/activityPopup", this::activityPopup);
        backend.post("appctrl/area/list", call -> Json.array(call.store.table("areas").all()));
        backend.post("appctrl/area/list240304", call -> Json.array(call.store.table("areas").all()));
        backend.post("appctrl/sharePop", this::sharePop);
        backend.post("appctrl/getVipUserInfo", this::vipUserInfo);
        backend.post("appctrl/saveVipUserInfo", this::saveVipUserInfo);
        backend.post("auth/card", this::logisticsCard);
        // payments: billing, never reported paid; a trade order (goods 0) over ¥10,000 lists remittance (5) first
        backend.post("order/payTypeList", call -> {
            String types = Json.str(goods(call, call.str("businessType")), "payTypeList");
            return Json.of("payTypeList", "0".equals(call.str("businessType")) && call.number("orderPrice", 0) > 10_000
                    ? ("5," + types).replaceAll(",5(?=,|$)", "") : types);
        });
        backend.post("order/randomOrderNumber", this::newPayOrder);
        backend.post("pay/find/trump/business", this::payBusiness);
        backend.post("pay/wechatAlipayApplePay", call -> pay(call, payOrder(call, call.str("orderId"))));
        backend.post("pay/payMentOrder", this::payTradeOrder);
        backend.post("pay/user/walletRecharge", this::recharge);
        backend.post("pay/remittance", this::remittance);
        backend.post("pay/selectAnOrder", call -> Json.str(payOrder(call, call.str("orderId")), "paid"));
        backend.post("pay/paySucceed", call -> {
            payOrder(call, call.str("orderId"));
            throw new Refusal(400, "订单未支付");
        });
    }

    // ---- sessions and codes, also for the other parts

    /** A new token and key for the user (null: a guest); answers {token, randomKey}. */
    static JsonObject session(Store store, String userId) {
        JsonObject session = store.table("sessions").insert(Json.of("id", UUID.randomUUID().toString().replace("-", ""),
                "randomKey", Long.toHexString(RANDOM.nextLong()), "userId", userId));
        return Json.of("token", Json.str(session, "id"), "randomKey", Json.str(session, "randomKey"));
    }

    /** Makes a four-digit code for the phone the field names, good for five minutes, and prints it. */
    static Object sendCode(Call call, String phoneField) throws Refusal {
        String phone = call.str(phoneField, Json.str(call.userOrNull(), "phone"));
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Refusal(400, "请输入正确的手机号码");
        }
        String code = String.format("%04d", RANDOM.nextInt(10_000));
        call.store.table("smsCodes").remove(phone);
        call.store.table("smsCodes").insert(Json.of("id", phone, "code", code,
                "expires", System.currentTimeMillis() + CODE_MILLIS));
        System.out.println("SMS code for " + phone + ": " + code);
        return "";
    }

    /** Refuses a wrong or stale code for the phone; a good one is used up. */
    public static void checkCode(Store store, String phone, String code) throws Refusal {
        JsonObject sent = store.table("smsCodes").find(phone);
        if (sent == null || code == null || !code.equals(Json.str(sent, "code"))) {
            throw new Refusal(400, "验证码错误");
        }
        store.table("smsCodes").remove(phone);
        if (sent.get("expires").getAsLong() < System.currentTimeMillis()) {
            throw new Refusal(400, "验证码已过期，请重新获取");
        }
    }

    /**
     * The user record as the app reads it (UserData): its id as userId, no password; the name its
     * nickname where no realName is set, the visits (MineBusinessApi's) and favourites (HomeApi's collected
     * footprints) counted, and the membership flags "0" where the record holds none.
     */
    public static JsonObject userView(Store store, JsonObject user) {
        JsonObject view = user.deepCopy();
        String id = Json.str(user, "id");
        view.addProperty("userId", id);
        view.remove("passWord");
        view.remove("cancelled");
        view.addProperty("realName", Json.str(user, "realName", Json.str(user, "nickName", "")));
        view.addProperty("accessCount", String.valueOf(store.table("visits").where("targetUserId", id).size()));
        view.addProperty("collectNumber", String.valueOf(store.table("footprints").where(foot -> Json.same(foot, "userId", id)
                && Json.same(foot, "status", "2")).size()));
        for (String flag : List.of("isSupplyPlus", "goldVIP", "jewelVIP", "gloryVIP")) {
            view.addProperty(flag, Json.str(user, flag, "0"));
        }
        return view;
    }

    /**
     * Adds a user's days in business to a view of the user or of what the user posted (day, as the
     * shop page and the supply detail read it): whole days since registerTime, the first counted as
     * 1; none where the record holds no registerTime.
     */
    static void addDay(JsonObject view, JsonObject user) {
        if (user.has("registerTime")) {
            LocalDate since = LocalDate.parse(Json.str(user, "registerTime").substring(0, 10));
            view.addProperty("day", String.valueOf(ChronoUnit.DAYS.between(since, LocalDate.now()) + 1));
        }
    }

    /** Credentials for the file store (SKSkeyData), good for an hour; the file store takes any. */
    static JsonObject stsKey() {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return Json.of("accessKeyId", "STS." + Long.toHexString(RANDOM.nextLong()),
                "accessKeySecret", Long.toHexString(RANDOM.nextLong()),
                "securityToken", UUID.randomUUID().toString(),
                "exTime", iso.format(new Date(System.currentTimeMillis() + 3600_000)));
    }

    // ---- files

    /** A file the app uploads (multipart "files"): kept and answered as AliyunFileData; a video gets a vid. */
    private Object file(Call call) throws Refusal {
        call.user();
        Call.Upload upload = call.uploads.get("files");
        if (upload == null) {
            throw new Refusal(400, "请选择要上传的文件");
        }
        boolean video = "1".equals(call.str("uploadType")) || upload.type.startsWith("video");
        String key = call.files.put(video ? "video" : "image", upload.fileName, upload.type, upload.bytes);
        String vid = video ? Json.str(call.store.table("vodVideos").insert(Json.of("key", key)), "id") : "";
        return Json.of("moveStatus", call.str("moveStatus", "0"), "signPicture", call.str("signPicture", "0"),
                "vid", vid, "currency", call.base() + key);
    }

    /** Deletes the videos (and their files) of a comma-separated list of vids. */
    private Object deleteVideos(Call call) throws Refusal {
        call.user();
        for (String vid : call.need("videoIds", "请选择要删除的视频").split(",")) {
            JsonObject video = call.store.table("vodVideos").find(vid.trim());
            if (video != null) {
                call.files.delete(Json.str(video, "key"));
                call.store.table("vodVideos").remove(vid.trim());
            }
        }
        return "";
    }

    /** Copies of the records whose picture fields, kept as paths on this server, become URLs. */
    static List<JsonObject> withUrls(Call call, List<JsonObject> rows, String... fields) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject copy = row.deepCopy();
            for (String field : fields) {
                String path = Json.str(row, field);
                if (path != null && !path.isEmpty() && !path.startsWith("http")) {
                    copy.addProperty(field, call.base() + path);
                }
            }
            copies.add(copy);
        }
        return copies;
    }

    // ---- boot data, reports and small records

    /** Keeps a report the app sends (clicks, reads, device, events): who, what, when. */
    private Object record(Call call) {
        call.store.table("events").insert(Json.of("kind", call.path, "userId", call.userId(),
                "params", call.params, "header", call.header, "time", Json.now()));
        return "";
    }

    private Object activityPopup(Call call) {
        JsonObject popup = call.store.table("activityPopups").first(row -> true);
        if (popup == null) {
            return "";
        }
        JsonArray pictures = new JsonArray();
        for (JsonElement picture : popup.getAsJsonArray("picList")) {
            pictures.add(call.base() + picture.getAsString());
        }
        return Json.of("picList", pictures, "videoList", popup.get("videoList"));
    }

    /** The share reminder shows to a user with supplies who has not shared today. */
    private Object sharePop(Call call) throws Refusal {
        String userId = Json.str(call.user(), "id");
        String today = Json.today();
        boolean supplies = !call.store.table("supplies").where("userId", userId).isEmpty();
        boolean shared = call.store.table("shares").first(row -> userId.equals(Json.str(row, "userId"))
                && Json.str(row, "time", "").startsWith(today)) != null;
        return Json.of("isSupply", supplies ? "1" : "0", "status", shared ? "0" : "1");
    }

    /** The member's returned data (VipUserInfoData): what was saved, else the user's own. */
    private Object vipUserInfo(Call call) throws Refusal {
        JsonObject user = call.user();
        JsonObject saved = call.store.table("vipUserInfos").find(Json.str(user, "id"));
        return saved != null ? saved : Json.of("companyName", Json.str(user, "companyName", ""),
                "userName", Json.str(user, "realName", Json.str(user, "nickName", "")), "phone", Json.str(user, "phone", ""));
    }

    private Object saveVipUserInfo(Call call) throws Refusal {
        String userId = Json.str(call.user(), "id");
        call.need("companyName", "请输入公司名称");
        call.need("phone", "请输入联系电话");
        JsonObject saved = call.params.deepCopy();
        saved.addProperty("id", userId);
        call.store.table("vipUserInfos").remove(userId);
        call.store.table("vipUserInfos").insert(saved);
        return "";
    }

    /** A logistics identity card, kept for the user; no auditor here. */
    private Object logisticsCard(Call call) throws Refusal {
        String userId = Json.str(call.user(), "id");
        JsonObject card = Json.of("id", userId, "realName", call.need("realName", "请输入姓名"),
                "idNo", call.need("idNo", "请输入身份证号"), "idCardImgUrl", call.need("idCardImgUrl", "请上传身份证照片"),
                "time", Json.now());
        call.store.table("logisticsCards").remove(userId);
        call.store.table("logisticsCards").insert(card);
        return "";
    }

    // ---- payments (billing: an order is made and never reported paid)

    /** The goods a business type sells (seed "goods": id = businessType). */
    private static JsonObject goods(Call call, String businessType) throws Refusal {
        return call.store.table("goods").need(businessType, "暂不支持该业务");
    }

    /**
     * A payment order for a business type's goods (DingDData), with the user's unused coupons; a
     * promotion's goods (promotionKind) is priced by the package (MineBusinessApi's promotionPrices) that
     * businessId names, for the supply userProductId.
     */
    private Object newPayOrder(Call call) throws Refusal {
        String userId = Json.str(call.user(), "id");
        JsonObject goods = goods(call, call.str("businessType"));
        JsonObject promotion = call.store.table("promotionPrices").first(row -> goods.has("promotionKind")
                && Json.same(row, "id", call.str("businessId")) && Json.same(row, "kind", Json.str(goods, "promotionKind")));
        if (goods.has("promotionKind") && promotion == null) {
            throw new Refusal(400, "请选择推广套餐");
        }
        JsonObject order = call.store.table("payOrders").insert(Json.of("userId", userId,
                "businessType", Json.str(goods, "id"), "goodsName", Json.str(goods, "goodsName") + Json.str(promotion, "duration", ""),
                "price", Json.str(promotion, "userPrice", Json.str(goods, "price")), "businessId", Json.str(promotion, "id"),
                "userProductId", promotion == null ? null : call.str("userProductId"), "paid", "0", "createTime", Json.now()));
        List<JsonObject> coupons = call.store.table("coupons").where(row -> userId.equals(Json.str(row, "userId"))
                && "0".equals(Json.str(row, "usestatus")));
        return Json.of("orderNumber", Json.str(order, "id"), "goodsName", Json.str(order, "goodsName"),
                "price", Json.str(order, "price"), "couponList", Json.array(coupons));
    }

    /** The user's own payment order. */
    private static JsonObject payOrder(Call call, String orderId) throws Refusal {
        JsonObject order = call.store.table("payOrders").need(orderId, "订单不存在");
        if (!Json.str(order, "userId", "").equals(Json.str(call.user(), "id"))) {
            throw new Refusal(400, "订单不存在");
        }
        return order;
    }

    /**
     * What the pay SDKs are handed for a payment order: WeChat's request (WXPayResultData), or
     * Alipay's order string; the balance (payType 4, after its SMS code where one is sent) is
     * refused whatever the wallet (MineBusinessApi's balance) holds, as nothing here takes a payment.
     */
    static Object pay(Call call, JsonObject order) throws Refusal {
        String payType = call.need("payType", "请选择支付方式");
        order.addProperty("payType", payType);
        switch (payType) {
            case "1":
                return Json.of("appid", "wx-standin", "partnerid", "standin", "prepayid", "prepay" + Json.str(order, "id"),
                        "packageValue", "Sign=WXPay", "noncestr", Long.toHexString(RANDOM.nextLong()),
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                        "sign", Call.md5(Json.str(order, "id") + Json.str(order, "price")));
            case "2":
                return "out_trade_no=" + Json.str(order, "id") + "&total_amount=" + Json.str(order, "price")
                        + "&subject=" + Json.str(order, "goodsName");
            case "4":
                if (call.has("code")) {
                    checkCode(call.store, Json.str(call.user(), "phone"), call.str("code"));
                }
                throw new Refusal(400, "暂不支持余额支付，当前余额" + MineBusinessApi.money(MineBusinessApi.balance(call.store, call.user())) + "元");
            default:
                throw new Refusal(400, "暂不支持该支付方式");
        }
    }

    /** Paying a trade order (orders, TradingApi): a payment order for its price. */
    private Object payTradeOrder(Call call) throws Refusal {
        JsonObject trade = call.store.table("orders").need(call.str("orderId"), "订单不存在");
        JsonObject order = call.store.table("payOrders").insert(Json.of("userId", Json.str(call.user(), "id"),
                "businessType", "order", "tradeOrderId", Json.str(trade, "id"), "goodsName", "订单" + Json.str(trade, "id"),
                "price", Json.str(trade, "orderPrice", "0"), "paid", "0", "createTime", Json.now()));
        return pay(call, order);
    }

    private Object recharge(Call call) throws Refusal {
        double money = call.number("money", 0);
        if (money <= 0) {
            throw new Refusal(400, "请输入充值金额");
        }
        JsonObject order = call.store.table("payOrders").insert(Json.of("userId", Json.str(call.user(), "id"),
                "businessType", "recharge", "goodsName", "余额充值", "price", String.valueOf(money), "paid", "0",
                "createTime", Json.now()));
        return pay(call, order);
    }

    /**
     * What the caller remits for: the trade order he buys (TradingApi's orders, by its id or number) as a
     * payment order reads, its number, price with fees and product under businessType 0; else his
     * payment order.
     */
    static JsonObject remitted(Call call, String id) throws Refusal {
        String me = Json.str(call.user(), "id");
        JsonObject trade = call.store.table("orders").first(row -> Json.same(row, "userId", me)
                && (Json.same(row, "id", id) || Json.same(row, "orderId", id)));
        return trade == null ? payOrder(call, id) : Json.of("id", Json.str(trade, "orderId"), "price", Json.str(trade, "orderPrice", "0"),
                "goodsName", Json.str(trade, "productName", ""), "businessType", "0");
    }

    /**
     * A bank remittance with its voucher, kept for an audit that nobody here makes (CommitRemitTraData);
     * a trade order's stays unpaid, its voucher in (huikuanState 0).
     */
    private Object remittance(Call call) throws Refusal {
        JsonObject order = remitted(call, call.str("orderId"));
        call.need("remittor", "请输入汇款人");
        call.need("remittancePicture", "请上传汇款凭证");
        JsonObject remittance = call.params.deepCopy();
        remittance.addProperty("userId", Json.str(call.user(), "id"));
        remittance.addProperty("time", Json.now());
        call.store.table("remittances").insert(remittance);
        call.store.table("orders").where("orderId", Json.str(order, "id")).forEach(trade -> trade.addProperty("huikuanState", "0"));
        return Json.of("amount", call.str("amount", Json.str(order, "price")), "orderId", Json.str(order, "id"),
                "goodsName", Json.str(order, "goodsName"));
    }

    /** The goods sold for calling credits (type 1) and the trump service (type 2): PayBusinessData. */
    private Object payBusiness(Call call) throws Refusal {
        JsonObject integral = goods(call, "5");
        JsonObject trump = goods(call, "25");
        return Json.of("integralGoodsId", Json.str(integral, "id"), "integralPrice", Json.str(integral, "price"),
                "integralGoodsName", Json.str(integral, "goodsName"), "trumpGoodsId", Json.str(trump, "id"),
                "trumpPrice", Json.str(trump, "price"), "trumpGoodsName", Json.str(trump, "goodsName"));
    }

    // ---- sign-in

    private Object phoneLogin(Call call) throws Refusal {
        String phone = call.need("phone", "请输入手机号码");
        checkCode(call.store, phone, call.str("code"));
        JsonObject user = call.store.table("users").first(row -> phone.equals(Json.str(row, "phone")));
        boolean first = user == null;
        return signIn(call, first ? newUser(call.store, phone) : user, first);
    }

    private Object passWordLogin(Call call) throws Refusal {
        String account = call.need("account", "请输入手机号/账号");
        JsonObject user = call.store.table("users").first(row -> account.equals(Json.str(row, "phone"))
                || account.equals(Json.str(row, "userAccount")) || account.equals(Json.str(row, "id")));
        if (user == null || Json.str(user, "passWord") == null || !Json.str(user, "passWord").equals(call.str("passWord"))) {
            throw new Refusal(400, "账号或密码错误");
        }
        return signIn(call, user, false);
    }

    private Object editPassWord(Call call) throws Refusal {
        String phone = call.need("phone", "请输入手机号码");
        checkCode(call.store, phone, call.str("code"));
        JsonObject user = call.store.table("users").first(row -> phone.equals(Json.str(row, "phone")));
        (user == null ? newUser(call.store, phone) : user).addProperty("passWord", call.need("passWord", "请输入登录密码"));
        return "";
    }

    private static JsonObject newUser(Store store, String phone) {
        return store.table("users").insert(Json.of("phone", phone, "nickName", "苗友" + phone.substring(7),
                "avatar", "", "registerTime", Json.now(), "vip", "0", "isRealName", "0", "verifyCorp", "0",
                "isTrump", "0", "creditRating", "1", "credits", "0"));
    }

    /**
     * Answers UserData with a new token and a new sig (the chat service's sign-in signature; the
     * chat stand-in takes any), after refusing a cancelled account.
     */
    private static JsonObject signIn(Call call, JsonObject user, boolean first) throws Refusal {
        if ("1".equals(Json.str(user, "cancelled"))) {
            throw new Refusal(400, "该账号已注销");
        }
        JsonObject answer = userView(call.store, user);
        session(call.store, Json.str(user, "id")).entrySet().forEach(field -> answer.add(field.getKey(), field.getValue()));
        answer.addProperty("sig", Long.toHexString(RANDOM.nextLong()));
        answer.addProperty("fristLoginApp", first ? "1" : "0");
        return answer;
    }
}
