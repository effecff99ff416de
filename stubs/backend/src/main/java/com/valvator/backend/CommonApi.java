package com.valvator.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * One part of the backend stand-in: the common code's calls. Delivery addresses, follows, reports,
 * sharing, calling a seller (the seller's number from the users table, each call kept in
 * "calls", number protection from a small pool of bind numbers), categories with their specs,
 * short phrases, the checks before publishing or quoting, and the smaller calls of the shared
 * screens. Other parts' tables are read under their field names (supplies, buys, quotes, orders,
 * viewings, posts, videos, payOrders).
 *
 * Started with -Dnurserystock.backend.maintenance=true, this part's endpoints answer 503, which the
 * app shows as its maintenance notice. No plant or ID-card recognizer is here: a photo comes back
 * unrecognised.
 */
public final class CommonApi implements Api {

    @Override
    public void register(Backend backend) {
        // addresses
        post(backend, "user/address", call -> Json.array(views(call.store.table("addresses").where("userId", call.user().get("id").getAsString()))));
        post(backend, "user/address/add", call -> saveAddress(call, null));
        post(backend, "user/address/edit", call -> saveAddress(call, call.params.getAsJsonObject("mmtUserAddress")));
        post(backend, "user/address/del", call -> {
            call.store.table("addresses").remove(ownAddress(call, call.str("id")).get("id").getAsString());
            return "";
        });
        post(backend, "user/address/default", this::defaultAddress);
        // follows, likes, chat
        post(backend, "user/followUser", this::follow);
        post(backend, "user/cancelFollow", this::cancelFollow);
        post(backend, "community/communityLike", this::like);
        post(backend, "user/bothInfo", this::bothInfo);
        post(backend, "im/black", this::black);
        post(backend, "im/limit", this::chatLimit);
        post(backend, "corebiz/chatMessage", call -> keep(call, "bannedWords", "message", "keywords"));
        post(backend, "user/addShortPhrase", call -> keep(call, "shortPhrases", "content"));
        post(backend, "user/getShortPhrase", call -> Json.array(views(call.store.table("shortPhrases").where("userId", call.user().get("id").getAsString()))));
        post(backend, "user/deleteShortPhrase", call -> {
            String userId = call.user().get("id").getAsString();
            call.store.table("shortPhrases").removeWhere(row -> userId.equals(Json.str(row, "userId")) && Json.str(row, "id").equals(call.str("autoId")));
            return "";
        });
        post(backend, "msg/pushInfo", call -> Json.array(call.page(call.store.table("pushMessages").where(row -> Json.str(row, "userId") == null
                || Json.str(row, "userId").equals(call.userId())))));
        // reports
        post(backend, "user/insertReport", this::report);
        // sharing
        post(backend, "user/shareInfo", this::shareInfo);
        post(backend, "user/getShareInfo", this::appletShare);
        post(backend, "user/shareCallback", this::shareCallback);
        post(backend, "user/store/details", call -> store(call, call.store.table("users").need(call.str("targetUserId"), "该用户不存在")));
        post(backend, "user/shopCategory", this::shopCategory);
        // calling a seller
        post(backend, "user/phoneCount", this::phoneCount);
        post(backend, "user/userShopPhone", call -> sellerPhone(call, 0));
        post(backend, "user/userSupplyPhone", call -> sellerPhone(call, 0));
        post(backend, "user/userBuyPhone", this::buyerPhone);
        post(backend, "user/concat/phoneNum", call -> {
            Object phone = sellerPhone(call, 0);
            lastCall(call).addProperty("pageType", "CALL_NEAR_CONCAT_PHONE");
            return phone;
        });
        post(backend, "user/vistorPhone", call -> sellerPhone(call, rule(call.store, "visitorCallCredits")));
        post(backend, "user/virtualPhone", this::virtualPhone);
        post(backend, "user/confirmPhone", call -> {
            lastCall(call).addProperty("callPhone", call.str("phone"));
            return "";
        });
        // categories and specs
        post(backend, "corebiz/allCateGories", this::categories);
        post(backend, "corebiz/params", call -> specs(call.store, call.str("creaId")));
        post(backend, "corebiz/productParams", this::productParams);
        post(backend, "corebiz/editParams", call -> filled(call.store, supply(call)));
        post(backend, "user/standard/product", this::standardProducts);
        post(backend, "corebiz/supply/equally", this::sameSpec);
        // publishing, quoting, buy requests
        post(backend, "corebiz/releaseAuth", this::releaseAuth);
        post(backend, "corebiz/releaseAuth/v2", this::releaseAuth);
        post(backend, "corebiz/buyInfoDetails", this::buyDetails);
        post(backend, "corebiz/getUserId", this::buyUserId);
        post(backend, "corebiz/purchaseVariety", this::purchaseVariety);
        post(backend, "corebiz/quotesDetails", this::quoteDetails);
        post(backend, "corebiz/product/priceUp", this::priceUp);
        post(backend, "corebiz/mainAreaPrice", call -> {
            if (Json.integer(call.user(), "vip", 0) <= 0) {
                throw new Refusal(1521, "开通会员后可查看主产区行情价格");
            }
            return "";
        });
        post(backend, "corebiz/buy/requirement", call -> Json.str(call.store.table("texts").find("gongcheng"), "text", ""));
        post(backend, "user/replacePublishOrder", call -> spendCredits(call, rule(call.store, "replacePublishCredits"), "replacePublishOrders"));
        // membership offers (never granted here)
        post(backend, "corebiz/systemAddService", call -> Json.array(memberships(call)));
        post(backend, "corebiz/vipPrivilege", call -> call.store.table("rules").find("vipProductNums"));
        post(backend, "user/vipPrivilege", call -> Json.of("goods", Json.array(memberships(call)),
                "myMoudleList", Json.array(CoreApi.withUrls(call, call.store.table("privilegeModules").all(), "imgUrl", "targetUrl")),
                "users", call.userOrNull() == null ? new JsonObject() : CoreApi.userView(call.store, call.userOrNull()), "picture", ""));
        // orders, viewings, remittance
        post(backend, "seegoods/seeGoodsDetails", call -> {
            JsonObject viewing = viewing(call).deepCopy();
            TradingApi.distanced(call, viewing.getAsJsonObject("userProducts"), viewing);
            return viewing;
        });
        post(backend, "seegoods/payEarnestMoney", this::payEarnestMoney);
        post(backend, "order/orderPhoneVerify", call -> CoreApi.sendCode(call, "phone"));
        post(backend, "order/confirmReceiptGoods", this::confirmReceipt);
        post(backend, "order/bankInfo", this::remittance);
        post(backend, "order/vatBankInfo", call -> {
            JsonObject answer = new JsonObject();
            for (String kind : List.of("bank", "aliPay")) {
                JsonObject account = call.store.table("receivingBanks").find(kind).deepCopy();
                account.addProperty("orderPrice", Json.str(payOrder(call, call.str("orderId")), "price", "0"));
                answer.add(kind, account);
            }
            return answer;
        });
        // the user's own record and small submissions
        post(backend, "user/AgentEnroll", this::agentEnroll);
        post(backend, "user/addFieldVideo", call -> keep(call, "fieldVideos", "videoId", "picture", "nurseryPicture"));
        post(backend, "user/bandWeiXin", this::bindWeixin);
        post(backend, "user/bindingVerify", call -> {
            call.user();
            return "";
        });
        post(backend, "user/birthday/confirm", call -> update(call, "birthday", "dateType"));
        post(backend, "user/editNoticeSwitch", call -> update(call, "isNoticeSwitchOpen"));
        post(backend, "user/label/add", call -> update(call, "userLabel"));
        post(backend, "user/contactList", this::contacts);
        post(backend, "user/historyInsert", call -> keep(call, "pageVisits", "vistorPage", "businessType", "goodsName", "proces"));
        post(backend, "user/newUserSignInFlop", this::signInFlop);
        post(backend, "user/qualificationsInfo", call -> {
            JsonObject user = call.store.table("users").need(call.str("targetUserId"), "该用户不存在");
            return Json.of("pictureOne", Json.str(user, "pictureOne", ""), "pictureTwo", Json.str(user, "pictureTwo", ""));
        });
        post(backend, "service/sjtPicture", call -> {
            JsonObject application = call.store.table("serviceApplications").first(row -> call.userId() != null && call.userId().equals(Json.str(row, "userId")));
            if (application == null) {
                throw new Refusal(400, "请先提交服务站申请");
            }
            application.addProperty("stjPicture", call.need("stjPicture", "请上传实景图"));
            return "";
        });
        post(backend, "baidu/plantDetect", call -> {
            call.need("image", "请拍摄植物照片");
            return new JsonArray();
        });
        post(backend, "vip/idCrad", call -> {
            call.need("ImgUrl", "请上传身份证照片");
            return Json.of("name", "", "num", "");
        });
    }

    /** Registers an endpoint that answers 503 while the server runs in maintenance. */
    private static void post(Backend backend, String path, Backend.Handler handler) {
        backend.post(path, call -> {
            if (Boolean.getBoolean("nurserystock.backend.maintenance")) {
                throw new Refusal(503, "系统维护中，请稍后再试");
            }
            return handler.handle(call);
        });
    }

    // ---- helpers

    /** Copies of the records, each with its id also as autoId (the app's name for record ids). */
    private static List<JsonObject> views(List<JsonObject> rows) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject view = row.deepCopy();
            view.addProperty("autoId", Json.str(row, "id"));
            views.add(view);
        }
        return views;
    }

    /** A numeric rule of the seed's "rules" table. */
    private static int rule(Store store, String name) {
        return Json.integer(store.table("rules").find(name), "value", 0);
    }

    /**
     * The memberships CoreApi's "goods" sell (13 gold, 14 diamond, 37 glory), as AddServiceData and
     * GoodsData read them; the upgrades of a gold member (vip 1) to diamond (15) and glory (38) only
     * to a gold member.
     */
    private static List<JsonObject> memberships(Call call) {
        List<String> offered = "1".equals(Json.str(call.userOrNull(), "vip")) ? List.of("13", "14", "15", "37", "38") : List.of("13", "14", "37");
        List<JsonObject> answer = new ArrayList<>();
        for (JsonObject goods : call.store.table("goods").where(row -> offered.contains(Json.str(row, "id")))) {
            answer.add(Json.of("businessType", Json.str(goods, "id"), "proce", Json.str(goods, "price"),
                    "originalPrice", Json.str(goods, "price"), "buttonValue", Json.str(goods, "goodsName")));
        }
        return answer;
    }

    /** Keeps a record of the signed-in user with the fields named, as posted. */
    private static Object keep(Call call, String table, String... fields) throws Refusal {
        JsonObject row = Json.of("userId", call.user().get("id").getAsString(), "createTime", Json.now());
        for (String field : fields) {
            row.addProperty(field, call.str(field));
        }
        return call.store.table(table).insert(row).get("id").getAsString();
    }

    /** Sets the fields named, as posted, on the signed-in user's record. */
    private static Object update(Call call, String... fields) throws Refusal {
        JsonObject user = call.user();
        for (String field : fields) {
            if (call.str(field) != null) {
                user.addProperty(field, call.str(field));
            }
        }
        return "";
    }

    private static boolean follows(Store store, String userId, String followUserId) {
        return store.table("follows").first(row -> Json.str(row, "userId").equals(userId)
                && Json.str(row, "followUserId").equals(followUserId)) != null;
    }

    // ---- addresses

    private static JsonObject ownAddress(Call call, String id) throws Refusal {
        String userId = call.user().get("id").getAsString();
        JsonObject address = call.store.table("addresses").find(id);
        if (address == null || !userId.equals(Json.str(address, "userId"))) {
            throw new Refusal(400, "收货地址不存在");
        }
        return address;
    }

    /** Adds the posted mmtUserAddress, or changes the one its autoID names. */
    private Object saveAddress(Call call, JsonObject edited) throws Refusal {
        JsonObject posted = call.params.getAsJsonObject("mmtUserAddress");
        if (posted == null) {
            throw new Refusal(400, "请填写收货地址");
        }
        String detail = Json.str(posted, "detailAddress", "");
        if (detail.length() > rule(call.store, "addressDetailMax")) {
            throw new Refusal(400, "详细地址不能超过" + rule(call.store, "addressDetailMax") + "个字");
        }
        String userId = call.user().get("id").getAsString();
        JsonObject address = edited == null ? Json.of("userId", userId,
                "isDefault", call.store.table("addresses").where("userId", userId).isEmpty() ? "1" : "0") : ownAddress(call, Json.str(edited, "autoID"));
        for (String field : List.of("receiveName", "mobile", "provinceName", "cityName", "countryTownName", "detailAddress")) {
            address.addProperty(field, Json.str(posted, field, ""));
        }
        if (edited == null) {
            call.store.table("addresses").insert(address);
        }
        return "";
    }

    private Object defaultAddress(Call call) throws Refusal {
        JsonObject address = ownAddress(call, call.str("id"));
        call.store.table("addresses").where("userId", Json.str(address, "userId")).forEach(row -> row.addProperty("isDefault", "0"));
        address.addProperty("isDefault", "1");
        return "";
    }

    // ---- follows, likes, chat

    private Object follow(Call call) throws Refusal {
        String userId = call.user().get("id").getAsString();
        String target = call.need("followUserId", "请选择要关注的用户");
        if (target.equals(userId)) {
            throw new Refusal(400, "您不能关注自己");
        }
        call.store.table("users").need(target, "该用户不存在");
        if (follows(call.store, userId, target)) {
            throw new Refusal(400, "您已关注过该用户");
        }
        call.store.table("follows").insert(Json.of("userId", userId, "followUserId", target, "createTime", Json.now()));
        return "";
    }

    private Object cancelFollow(Call call) throws Refusal {
        String userId = call.user().get("id").getAsString();
        String target = call.str("followUserId");
        if (call.store.table("follows").removeWhere(row -> Json.str(row, "userId").equals(userId)
                && Json.str(row, "followUserId").equals(target)) == 0) {
            throw new Refusal(400, "您还未关注该用户");
        }
        return "";
    }

    /** Likes a dynamic or takes the like back; the dynamic's likeNum follows. */
    private Object like(Call call) throws Refusal {
        String userId = call.user().get("id").getAsString();
        String id = call.need("communityDynamicId", "动态不存在");
        JsonObject dynamic = call.store.table("posts").find(id);
        if (dynamic == null) {
            dynamic = call.store.table("videos").need(id, "动态不存在");
        }
        Store.Table likes = call.store.table("likes");
        boolean liked = likes.removeWhere(row -> userId.equals(Json.str(row, "userId")) && id.equals(Json.str(row, "communityDynamicId"))) > 0;
        if (!liked) {
            likes.insert(Json.of("userId", userId, "communityDynamicId", id, "createTime", Json.now()));
        }
        dynamic.addProperty("likeNum", String.valueOf(Math.max(0, Json.integer(dynamic, "likeNum", 0) + (liked ? -1 : 1))));
        return "";
    }

    /** ChatUserInfoData of a user as the viewer sees them. */
    private static JsonObject chatUser(Store store, JsonObject user, String viewerId) {
        JsonObject view = CoreApi.userView(store, user);
        view.addProperty("isAttention", viewerId != null && follows(store, Json.str(user, "id"), viewerId) ? "1" : "0");
        view.addProperty("isEva", "0");
        return view;
    }

    /** Both sides of a chat (ChatInfoData) and the chat's flags; without advreseUserId, the flags and the caller. */
    private Object bothInfo(Call call) throws Refusal {
        JsonObject user = call.user();
        JsonObject other = call.has("advreseUserId") ? call.store.table("users").need(call.str("advreseUserId"), "该用户不存在") : null;
        JsonObject flags = call.store.table("rules").find("chatFlags");
        return Json.of("user", chatUser(call.store, user, Json.str(other, "id")),
                "advreseUser", other == null ? null : chatUser(call.store, other, Json.str(user, "id")),
                "isCustomerService", Json.str(other, "isCustomerService", Json.str(flags, "isCustomerService", "0")),
                "isSupportSmallVideo", Json.str(flags, "isSupportSmallVideo", "0"), "isShowRenGong", Json.str(flags, "isShowRenGong", "0"));
    }

    /** Who blocked whom, from the "blacks" table (userId blocked targetUserId). */
    private Object black(Call call) throws Refusal {
        String userId = call.user().get("id").getAsString();
        String target = call.str("targetUserId");
        Store.Table blacks = call.store.table("blacks");
        boolean mine = blacks.first(row -> userId.equals(Json.str(row, "userId")) && Objects.equals(Json.str(row, "targetUserId"), target)) != null;
        boolean theirs = blacks.first(row -> Objects.equals(Json.str(row, "userId"), target) && userId.equals(Json.str(row, "targetUserId"))) != null;
        return mine && theirs ? "BlackCheckResult_Type_BothWay" : mine ? "BlackCheckResult_Type_AWithB"
                : theirs ? "BlackCheckResult_Type_BWithA" : "BlackCheckResult_Type_NO";
    }

    /** A user who is no member may start chats with a limited number of people a day. */
    private Object chatLimit(Call call) throws Refusal {
        JsonObject user = call.user();
        String userId = user.get("id").getAsString();
        String target = call.str("targetUserId");
        Store.Table starts = call.store.table("chatStarts");
        List<JsonObject> todays = starts.where(row -> userId.equals(Json.str(row, "userId")) && Json.today().equals(Json.str(row, "day")));
        boolean known = todays.stream().anyMatch(row -> Objects.equals(Json.str(row, "targetUserId"), target));
        boolean limited = !known && Json.integer(user, "vip", 0) <= 0 && todays.size() >= rule(call.store, "chatDailyLimit");
        if (!known && !limited) {
            starts.insert(Json.of("userId", userId, "targetUserId", target, "day", Json.today()));
        }
        return Json.of("isLimit", String.valueOf(limited), "status", "0", "popupContent", "");
    }

    // ---- reports

    private Object report(Call call) throws Refusal {
        String userId = call.user().get("id").getAsString();
        String target = call.str("byUpholdingId");
        if (userId.equals(target)) {
            throw new Refusal(400, "不能举报自己");
        }
        if (call.str("note", "").length() < 10) {
            throw new Refusal(400, "详情信息不能少于10个字");
        }
        if (call.store.table("reports").first(row -> userId.equals(Json.str(row, "userId")) && "0".equals(Json.str(row, "state"))
                && call.str("type", "").equals(Json.str(row, "type")) && call.str("productId", "").equals(Json.str(row, "productId"))
                && String.valueOf(target).equals(Json.str(row, "byUpholdingId"))) != null) {
            throw new Refusal(400, "您已举报过该信息，请耐心等待平台处理");
        }
        JsonObject report = Json.of("userId", userId, "state", "0", "createTime", Json.now());
        for (String field : List.of("reason", "productId", "byUpholdingId", "byUpholding", "behavior", "type", "creditsGuarantee", "note", "picture")) {
            report.addProperty(field, call.str(field, ""));
        }
        return call.store.table("reports").insert(report).get("id").getAsString();
    }

    // ---- sharing

    /** The record a share names: dataType 0 supply, 1 buy request, 3 and 12 (a video just posted) dynamic, 6 shop, 9 news; others the sharer. */
    private static JsonObject shared(Call call, String dataType, String businessId) throws Refusal {
        String table = switch (dataType) {
            case "0" -> "supplies";
            case "1" -> "buys";
            case "3", "12" -> call.store.table("posts").find(businessId) != null ? "posts" : "videos";
            case "6" -> "users";
            case "9" -> "news";
            default -> null;
        };
        return table == null ? call.user() : call.store.table(table).need(businessId, "分享的内容不存在");
    }

    private static String first(JsonObject row, String... fields) {
        for (String field : fields) {
            if (Json.str(row, field) != null && !Json.str(row, field).isEmpty()) {
                return Json.str(row, field);
            }
        }
        return "";
    }

    /**
     * Keeps a share asked for (counted once shareCallback reports it done) and answers its page: ShareInfoData. A supply's
     * (dataType 0) and a shop's (dataType 6), which the app sends to a WeChat friend as a mini-program card, name the mini
     * program (nurserystock.backend.applet). picUrl is the record's picture, which the app downloads as the message's
     * thumbnail, or "" where it has none (the app's logo stands in); a supply's and a shop's share picture shows picUrl and
     * opens only with one, so theirs falls back to the share's page.
     */
    private Object shareInfo(Call call) throws Refusal {
        String userId = call.user().get("id").getAsString();
        String dataType = call.str("dataType", "0");
        boolean card = "0".equals(dataType) || "6".equals(dataType);
        String businessId = call.str("businessId", "0");
        JsonObject subject = shared(call, dataType, businessId);
        JsonObject share = call.store.table("shares").insert(Json.of("userId", userId, "businessId", businessId, "dataType", dataType,
                "shareType", call.str("shareType"), "callback", "0"));
        String url = call.base() + "h5/index.html?path=share&dataType=" + dataType + "&businessId=" + businessId + "&shareId=" + share.get("id").getAsString();
        String title = first(subject, "productName", "productNames", "title", "content", "nickName");
        share.addProperty("shareTitle", title);
        // the first picture of a list; a video's entry (vid#cover) by its cover
        String picture = first(subject, "firstPicture", "picture", "coverImg", "avatar").split(",")[0];
        picture = picture.substring(picture.indexOf('#') + 1);
        return Json.of("shareUrl", url, "picUrl", picture.isEmpty() ? (card ? url : "") : picture.startsWith("http") ? picture : call.base() + picture,
                "shareTitle", title, "shareDesc", first(subject, "note", "mainProduct", "address"),
                "appAppletId", card ? applet() : "",
                "appAppletWebPageUrl", url, "callbackId", share.get("id").getAsString());
    }

    /** The mini program that a supply's, a shop's and a user's page's card names: nurserystock.backend.applet. */
    private static String applet() {
        return System.getProperty("nurserystock.backend.applet", "gh_000000000000");
    }

    /** Keeps a share of a user's page and answers it as a mini-program card (the mini program's id): FXData. */
    private Object appletShare(Call call) throws Refusal {
        JsonObject sharer = call.user();
        JsonObject subject = call.store.table("users").need(call.str("shareUserId"), "该用户不存在");
        JsonObject share = call.store.table("shares").insert(Json.of("userId", sharer.get("id").getAsString(), "businessId", Json.str(subject, "id"),
                "dataType", "user", "shareType", call.str("shareType"), "shareTitle", call.str("shareTitle"), "callback", "0"));
        String url = call.base() + "h5/index.html?path=share&userId=" + Json.str(subject, "id") + "&shareId=" + share.get("id").getAsString();
        return Json.of("callbackId", share.get("id").getAsString(), "appApplet", Json.of("appAppletId", applet(),
                "appAppletTitle", call.str("shareTitle", "") + " " + Json.str(subject, "nickName", ""), "appAppletDesc", Json.str(subject, "mainProduct", ""),
                "appAppletPath", url, "appAppletThumb", Json.str(subject, "avatar", ""), "appAppletWebPageUrl", url));
    }

    /** Marks the share done (the one callbackId names, else the sharer's last): its time is what the share task and reminder count. */
    private Object shareCallback(Call call) throws Refusal {
        String userId = call.user().get("id").getAsString();
        List<JsonObject> shares = call.store.table("shares").where("userId", userId);
        JsonObject share = call.has("callbackId") ? call.store.table("shares").find(call.str("callbackId"))
                : shares.isEmpty() ? null : shares.get(shares.size() - 1);
        if (share == null) {
            throw new Refusal(400, "没有找到这次分享");
        }
        share.addProperty("callback", "1");
        share.addProperty("time", Json.now());
        return "分享成功";
    }

    /** A user's shop page (UserStoreData): the user's record, its days in business and what the store counts for it. */
    private static JsonObject store(Call call, JsonObject user) {
        Store store = call.store;
        String id = Json.str(user, "id");
        JsonObject view = CoreApi.userView(store, user);
        CoreApi.addDay(view, user);
        view.addProperty("isFollow", call.userId() != null && follows(store, call.userId(), id) ? "1" : "0");
        view.addProperty("fansCount", String.valueOf(store.table("follows").where("followUserId", id).size()));
        view.addProperty("contactCount", String.valueOf(store.table("calls").where("answerUserId", id).size()));
        view.addProperty("productCount", String.valueOf(MineAccountApi.onSale(store, user).size()));
        view.addProperty("buyCount", String.valueOf(store.table("buys").where("userId", id).size()));
        view.addProperty("videoCount", String.valueOf(store.table("videos").where("userId", id).size()));
        view.addProperty("mainProduct", Json.str(user, "mainProduct", ""));
        if (!view.has("sdrzInfo")) {
            view.add("sdrzInfo", new JsonArray());
        }
        return view;
    }

    /** A shop's supplies on shelf (type 0, MiaoShopSupplyData: HomeApi's list items) or dynamics (type 1, MiaoshopDynamicData: CommunityApi's). */
    private Object shopCategory(Call call) {
        String shopUserId = call.str("shopUserId");
        if ("1".equals(call.str("type"))) {
            List<JsonObject> posts = call.store.table("posts").where("userId", shopUserId);
            return Json.of("dynamicList", Json.array(call.page(posts).stream().map(post -> CommunityApi.view(call, post)).toList()));
        }
        List<JsonObject> onShelf = call.store.table("supplies").where(row -> Json.str(row, "userId", "").equals(shopUserId)
                && "1".equals(Json.str(row, "status")));
        List<JsonObject> supplies = onShelf.stream().filter(row -> HomeApi.named(row, call.str("productName", ""))
                && (!call.has("isClearing") || call.str("isClearing").equals(Json.str(row, "isClearing")))).toList();
        Set<String> names = new LinkedHashSet<>();
        onShelf.forEach(row -> names.add(Json.str(row, "scientificName", "")));
        return Json.of("userProductsLable", String.join(",", names), "viewUserProducts", Json.array(HomeApi.views(call, call.page(supplies))));
    }

    // ---- calling a seller

    /** The check before a call: the caller must be verified; a visitor call says what it costs. */
    private Object phoneCount(Call call) throws Refusal {
        JsonObject user = call.user();
        call.store.table("users").need(call.str("answerUserId"), "该用户不存在");
        if (!"2".equals(Json.str(user, "isRealName"))) {
            throw new Refusal(5004, "完成实名认证后才能查看对方电话，您也可以先在线聊一聊");
        }
        int cost = "CALL_VISITOR".equals(call.str("pageType")) ? rule(call.store, "visitorCallCredits") : 0;
        return Json.of("isShow", cost > 0 ? "1" : "0", "score", String.valueOf(cost),
                "count", String.valueOf(call.store.table("calls").where("callUserId", user.get("id").getAsString()).size()));
    }

    /** The seller's number (PhoneInfoData), after taking the call's credits; the call is kept. */
    private Object sellerPhone(Call call, int credits) throws Refusal {
        JsonObject user = call.user();
        JsonObject seller = call.store.table("users").need(call.str("answerUserId"), "该用户不存在");
        if (Json.str(user, "phone", "").isEmpty()) {
            throw new Refusal(1426, "请绑定手机号码");
        }
        if (Json.str(seller, "phone", "").isEmpty()) {
            throw new Refusal(1434, "对方未绑定手机号码");
        }
        if (Json.integer(user, "credits", 0) < credits) {
            throw new Refusal(1420, "您的积分不足，本次联系需要" + credits + "积分");
        }
        user.addProperty("credits", String.valueOf(Json.integer(user, "credits", 0) - credits));
        call.store.table("calls").insert(Json.of("callUserId", user.get("id").getAsString(), "answerUserId", Json.str(seller, "id"),
                "pageType", call.str("pageType"), "reason", call.str("reason"), "productId", call.str("productId"), "path", call.path,
                "credits", String.valueOf(credits), "createTime", Json.now()));
        return Json.of("phoneNum", Json.str(seller, "phone"), "isSecureCall", Json.str(seller, "isSecureCall", "0"),
                "name", Json.str(seller, "nickName", ""), "avatar", Json.str(seller, "avatar", ""));
    }

    /**
     * A buyer's number, for a caller who supplies what the buy request names; one who is no member
     * may call a limited number of buyers a day.
     */
    private Object buyerPhone(Call call) throws Refusal {
        JsonObject user = call.user();
        String userId = user.get("id").getAsString();
        JsonObject buy = call.store.table("buys").need(call.str("productId"), "求购信息不存在");
        if (call.store.table("supplies").first(row -> userId.equals(Json.str(row, "userId"))
                && Json.str(row, "productName", "").equals(Json.str(buy, "productNames"))) == null) {
            throw new Refusal(5001, "采购商需要先了解您的供应，请先发布对应供应");
        }
        if (Json.integer(user, "vip", 0) <= 0 && call.store.table("calls").where(row -> userId.equals(Json.str(row, "callUserId"))
                && call.path.equals(Json.str(row, "path")) && Json.str(row, "createTime", "").startsWith(Json.today())).size()
                >= rule(call.store, "buyCallDailyLimit")) {
            throw new Refusal(2550, "今日拨打采购条数已达上限，请先报价");
        }
        return sellerPhone(call, 0);
    }

    /** The signed-in user's last call. */
    private static JsonObject lastCall(Call call) throws Refusal {
        List<JsonObject> calls = call.store.table("calls").where("callUserId", call.user().get("id").getAsString());
        if (calls.isEmpty()) {
            throw new Refusal(400, "请先获取对方电话");
        }
        return calls.get(calls.size() - 1);
    }

    /** A bind number for the caller's phone on the last call: the first of the pool not bound today to another call. */
    private Object virtualPhone(Call call) throws Refusal {
        String callPhone = call.need("callPhone", "请填写正确的手机号");
        if (!callPhone.matches("1\\d{10}")) {
            throw new Refusal(400, "请填写正确的手机号");
        }
        JsonObject last = lastCall(call);
        Set<String> bound = new LinkedHashSet<>();
        call.store.table("calls").where(row -> row != last && Json.str(row, "createTime", "").startsWith(Json.today()))
                .forEach(row -> bound.add(Json.str(row, "bindIdPhone", "")));
        JsonObject number = call.store.table("virtualNumbers").first(row -> !bound.contains(Json.str(row, "phone")));
        if (number == null) {
            throw new Refusal(400, "暂无可用的转接号码，请稍后再试");
        }
        last.addProperty("bindIdPhone", Json.str(number, "phone"));
        last.addProperty("callPhone", callPhone);
        return Json.of("bindIdPhone", Json.str(number, "phone"));
    }

    // ---- categories and specs

    /** cateId 0: the top categories (CateSelectData); else that category's products (Cate2Data), paged. */
    private Object categories(Call call) {
        String cateId = call.str("cateId", "0");
        List<JsonObject> rows = call.store.table("categories").where("parentId", cateId);
        List<JsonObject> answer = new ArrayList<>();
        for (JsonObject row : "0".equals(cateId) ? rows : call.page(rows)) {
            answer.add("0".equals(cateId) ? Json.of("categoryId", Json.str(row, "id"), "categoryName", Json.str(row, "categoryName"))
                    : Json.of("productId", Json.str(row, "id"), "productname", Json.str(row, "productName")));
        }
        return Json.array(answer);
    }

    /** The spec items (SpeciItemData) of a product or category: its own, else its category's. */
    private static JsonArray specs(Store store, String id) {
        JsonObject row = store.table("categories").find(id);
        while (row != null && !row.has("specs")) {
            row = store.table("categories").find(Json.str(row, "parentId"));
        }
        return row == null ? new JsonArray() : row.getAsJsonArray("specs").deepCopy();
    }

    private Object productParams(Call call) {
        JsonArray core = new JsonArray();
        JsonArray secondary = new JsonArray();
        for (JsonElement item : specs(call.store, call.str("productId"))) {
            (Json.integer(item.getAsJsonObject(), "paramsType", 0) == 1 ? core : secondary).add(item);
        }
        return Json.of("coreParams", core, "secondaryParams", secondary);
    }

    /** The supply the request's userProductId names. */
    private static JsonObject supply(Call call) throws Refusal {
        String id = call.need("userProductId", "供应不存在");
        JsonObject supply = call.store.table("supplies").first(row -> id.equals(Json.str(row, "id")) || id.equals(Json.str(row, "userProductId")));
        if (supply == null) {
            throw new Refusal(400, "供应不存在");
        }
        return supply;
    }

    /** The values a supply was posted with (iosParams: a JSON list of spec items). */
    private static JsonArray postedSpecs(JsonObject supply) {
        String posted = Json.str(supply, "iosParams");
        try {
            JsonElement parsed = posted == null || posted.isEmpty() ? null : JsonParser.parseString(posted);
            return parsed != null && parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException notJson) {
            return new JsonArray();
        }
    }

    /** The supply's product specs with the values the supply was posted with (杆径's measure and range each their own). */
    private static JsonArray filled(Store store, JsonObject supply) {
        JsonArray items = specs(store, Json.str(supply, "productId"));
        for (JsonElement item : items) {
            for (JsonElement value : postedSpecs(supply)) {
                if (value.isJsonObject() && Json.str(item.getAsJsonObject(), "paramsId").equals(Json.str(value.getAsJsonObject(), "paramsId"))
                        && HomeApi.measure(item.getAsJsonObject()) == HomeApi.measure(value.getAsJsonObject())) {
                    item.getAsJsonObject().addProperty("value", Json.str(value.getAsJsonObject(), "value", ""));
                    item.getAsJsonObject().addProperty("valueMax", Json.str(value.getAsJsonObject(), "valueMax", ""));
                }
            }
        }
        return items;
    }

    /** Products whose name holds the text: status 1 with the matches, 0 with none. */
    private Object standardProducts(Call call) {
        List<JsonObject> matches = catalogue(call.store, call.str("productName", ""));
        return Json.of("status", matches.isEmpty() ? "0" : "1", "params", Json.array(call.page(matches)));
    }

    /** The catalogue's products (categories with a parent) whose name holds the text, or that the text holds. */
    static List<JsonObject> catalogue(Store store, String name) {
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject row : store.table("categories").where(row -> !"0".equals(Json.str(row, "parentId"))
                && (Json.str(row, "productName", "").contains(name) || name.contains(Json.str(row, "productName", "")) && !name.isEmpty()))) {
            JsonObject category = store.table("categories").find(Json.str(row, "parentId"));
            matches.add(Json.of("productId", Json.str(row, "id"), "productname", Json.str(row, "productName"), "productName", Json.str(row, "productName"),
                    "prdName", Json.str(row, "productName"), "scientificName", Json.str(row, "scientificName"), "categoryId", Json.str(row, "parentId"),
                    "categoryName", Json.str(category, "categoryName"), "unitName", Json.str(row, "unitName"), "status", "1"));
        }
        return matches;
    }

    /** Whether the user already has a supply of this product with this core spec value. */
    private Object sameSpec(Call call) throws Refusal {
        String userId = call.user().get("id").getAsString();
        boolean exists = call.store.table("supplies").first(row -> userId.equals(Json.str(row, "userId"))
                && call.str("productId", "").equals(Json.str(row, "productId"))
                && hasValue(postedSpecs(row), call.str("paramsId", ""), call.str("coreParamsMinValue", ""))) != null;
        return Json.of("isExistence", String.valueOf(exists));
    }

    private static boolean hasValue(JsonArray items, String paramsId, String value) {
        for (JsonElement item : items) {
            if (item.isJsonObject() && paramsId.equals(Json.str(item.getAsJsonObject(), "paramsId"))
                    && value.equals(Json.str(item.getAsJsonObject(), "value"))) {
                return true;
            }
        }
        return false;
    }

    // ---- publishing, quoting, buy requests

    /**
     * The check before publishing (type 1 supply, 2 buy request) or quoting (3): a bound phone;
     * past the free number of supplies, or of quotes a day, a member, or else real-name
     * verification first.
     */
    private Object releaseAuth(Call call) throws Refusal {
        JsonObject user = call.user();
        String userId = user.get("id").getAsString();
        if (Json.str(user, "phone", "").isEmpty()) {
            throw new Refusal(1426, "请先绑定手机号码");
        }
        boolean member = Json.integer(user, "vip", 0) > 0;
        String type = call.str("type", "1");
        if ("3".equals(type)) {
            JsonObject buy = call.has("buyProductId") ? call.store.table("buys").need(call.str("buyProductId"), "求购信息不存在") : null;
            if (buy != null && userId.equals(Json.str(buy, "userId"))) {
                throw new Refusal(400, "不可以给自己报价");
            }
            long quotes = call.store.table("quotes").where(row -> userId.equals(Json.str(row, "userId"))
                    && Json.str(row, "createTime", "").startsWith(Json.today())).size();
            if (!member && quotes >= rule(call.store, "quoteDailyLimit")) {
                throw new Refusal(1007, "今日报价次数已达上限，开通会员可无限报价");
            }
        } else if ("1".equals(type) && !member
                && call.store.table("supplies").where("userId", userId).size() >= rule(call.store, "supplyFreeLimit")) {
            if ("0".equals(Json.str(user, "isRealName", "0"))) {
                throw new Refusal(1436, "发布更多供应请先完成实名认证");
            }
            if ("1".equals(Json.str(user, "isRealName"))) {
                throw new Refusal(1439, "实名认证审核中，请等待通过后再发布");
            }
            throw new Refusal(1530, "发布供应数量已达上限");
        }
        return "";
    }

    /**
     * A buy request as its detail reads it (BuyXQData): the record with its poster's name and
     * marks, its specs (paramsList) from its posted spec list where the record has none, and its
     * distance in km from where the caller is (header lat, lng), "0" where either place is unknown.
     */
    private static JsonObject buyView(Call call, JsonObject buy) {
        JsonObject view = buy.deepCopy();
        view.addProperty("buyProductId", Json.str(buy, "id"));
        double lat = degrees(call.header, "lat");
        double lng = degrees(call.header, "lng");
        double buyLat = degrees(buy, "lat");
        if (!view.has("distance")) {
            view.addProperty("distance", lat == 0 || buyLat == 0 ? "0" : String.valueOf(Math.round(6371 * Math.acos(Math.min(1,
                    Math.sin(Math.toRadians(lat)) * Math.sin(Math.toRadians(buyLat)) + Math.cos(Math.toRadians(lat))
                    * Math.cos(Math.toRadians(buyLat)) * Math.cos(Math.toRadians(degrees(buy, "lng") - lng)))))));
        }
        JsonObject poster = call.store.table("users").find(Json.str(buy, "userId"));
        if (poster != null) {
            for (String field : List.of("avatar", "vip", "vipLv", "isRealName", "verifyCorp", "isLine")) {
                if (!view.has(field)) {
                    view.addProperty(field, Json.str(poster, field, ""));
                }
            }
            if (!view.has("nickNames")) {
                view.addProperty("nickNames", Json.str(poster, "nickName", ""));
            }
        }
        if (!view.has("paramsList")) {
            view.add("paramsList", HomeApi.paramsList(Json.str(buy, "iosParams")));
        }
        JsonObject defaults = call.store.table("defaults").find("buy");
        if (defaults != null) {
            defaults.entrySet().stream().filter(field -> !view.has(field.getKey())).forEach(field -> view.add(field.getKey(), field.getValue()));
        }
        HomeApi.buyStates(call, view, buy);
        return view;
    }

    /** A coordinate field in degrees, 0 where absent or not a number. */
    private static double degrees(JsonObject row, String field) {
        try {
            return Double.parseDouble(Json.str(row, field, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A buy request's detail, with whether the caller has quoted on it (isQuotes) and how many of
     * its poster's buy requests are open (releaseBuyCount: not ended, not past their invalidDate)
     * and its quote count (total).
     */
    private Object buyDetails(Call call) throws Refusal {
        JsonObject buy = call.store.table("buys").need(call.str("buyId"), "求购信息不存在");
        JsonObject view = buyView(call, buy);
        view.addProperty("total", String.valueOf(MineBusinessApi.quotesOf(call.store, buy).size()));
        view.addProperty("releaseBuyCount", call.store.table("buys").where(row -> Json.same(row, "userId", Json.str(view, "userId"))
                && Json.same(row, "status", "1") && Json.str(row, "invalidDate", "9").compareTo(Json.today()) >= 0).size());
        String userId = call.userId();
        boolean quoted = userId != null && call.store.table("quotes").first(row -> row.has("quotesInfo")
                && userId.equals(Json.str(row.getAsJsonObject("quotesInfo"), "userId"))
                && Json.str(view, "id").equals(Json.str(row.getAsJsonObject("quotesInfo"), "buyProductId"))) != null;
        view.addProperty("isQuotes", quoted ? "1" : "0");
        return view;
    }

    /** The lines of a purchase order (the buy requests of its buyId), each with the count of lines as productNum. */
    private Object purchaseVariety(Call call) {
        List<JsonObject> lines = call.store.table("buys").where("buyId", call.str("buyId"));
        return Json.array(Json.map(call.page(lines), buy -> {
            JsonObject view = buyView(call, buy);
            view.addProperty("productNum", String.valueOf(lines.size()));
            return view;
        }));
    }

    /** The poster of a buy request, as the chat and call buttons use it; "0" where unknown. */
    private Object buyUserId(Call call) {
        JsonObject buy = call.store.table("buys").find(call.str("buyProductId"));
        String userId = buy == null ? call.str("userId") : Json.str(buy, "userId");
        return call.store.table("users").find(userId) == null ? "0" : userId;
    }

    /**
     * A quote (OfferData), with its buy request where the record lacks it; its linked supply (productInfo) shows the
     * supply's pictures as the trading part answers them (files as URLs, an empty prefix), as a seeded quote's copy has
     * none.
     */
    private Object quoteDetails(Call call) throws Refusal {
        JsonObject quote = call.store.table("quotes").need(call.str("quotesId"), "报价不存在").deepCopy();
        JsonObject buy = call.store.table("buys").find(call.str("buyProductId"));
        if (!quote.has("buyInfo") && buy != null) {
            quote.add("buyInfo", buyView(call, buy));
        }
        JsonElement linked = quote.get("productInfo");
        JsonObject supply = linked != null && linked.isJsonObject()
                ? call.store.table("supplies").find(Json.str(linked.getAsJsonObject(), "userProductId")) : null;
        if (supply != null) {
            linked.getAsJsonObject().add("mapPicMove", HomeApi.media(call, supply));
            linked.getAsJsonObject().addProperty("prefix", "");
        }
        return quote;
    }

    private Object priceUp(Call call) throws Refusal {
        JsonObject supply = supply(call);
        if (!Json.str(supply, "userId", "").equals(call.user().get("id").getAsString())) {
            throw new Refusal(400, "只能修改自己的供应");
        }
        if (call.number("price", 0) <= 0) {
            throw new Refusal(400, "请输入正确的价格");
        }
        supply.addProperty("price", call.str("price"));
        return "";
    }

    /** Takes credits for a service the user asks for, and keeps the request. */
    private Object spendCredits(Call call, int credits, String table) throws Refusal {
        JsonObject user = call.user();
        if (Json.integer(user, "credits", 0) < credits) {
            throw new Refusal(1420, "积分不足，请先赚积分");
        }
        user.addProperty("credits", String.valueOf(Json.integer(user, "credits", 0) - credits));
        call.store.table(table).insert(Json.of("userId", user.get("id").getAsString(), "credits", String.valueOf(credits),
                "state", "0", "createTime", Json.now()));
        return "";
    }

    // ---- orders, viewings, remittance

    /** A viewing (LookGoodsDetailsData) by its id or its seeGoodsDetails id. */
    private static JsonObject viewing(Call call) throws Refusal {
        String id = call.str("orderId");
        JsonObject viewing = call.store.table("viewings").first(row -> Json.str(row, "id").equals(id)
                || row.has("seeGoodsDetails") && id != null && id.equals(Json.str(row.getAsJsonObject("seeGoodsDetails"), "id")));
        if (viewing == null) {
            throw new Refusal(400, "预约已不存在");
        }
        return viewing;
    }

    /**
     * Pays a viewing's earnest money (sincerityMoney): a payment order paid as CoreApi pays (billing:
     * nothing reports it paid).
     */
    private Object payEarnestMoney(Call call) throws Refusal {
        JsonObject user = call.user();
        JsonObject viewing = viewing(call);
        JsonObject details = viewing.has("seeGoodsDetails") ? viewing.getAsJsonObject("seeGoodsDetails") : viewing;
        String price = Json.str(details, "sincerityMoney", "0");
        JsonObject order = call.store.table("payOrders").insert(Json.of("userId", user.get("id").getAsString(), "businessType", "-3",
                "viewingId", Json.str(viewing, "id"), "goodsName", "诚意金", "price", price, "paid", "0", "createTime", Json.now()));
        return CoreApi.pay(call, order);
    }

    /** The buyer confirms receipt of a shipped order (state 4), with a code where one is sent. */
    private Object confirmReceipt(Call call) throws Refusal {
        String userId = call.user().get("id").getAsString();
        JsonObject order = call.store.table("orders").need(call.str("orderId"), "订单不存在");
        if (!userId.equals(Json.str(order, "userId"))) {
            throw new Refusal(400, "只有买家可以确认收货");
        }
        if (!"4".equals(Json.str(order, "state"))) {
            throw new Refusal(400, "当前订单状态不能确认收货");
        }
        if (call.has("code")) {
            CoreApi.checkCode(call.store, call.str("phone"), call.str("code"));
        }
        order.addProperty("state", "5");
        order.addProperty("receiptTime", Json.now());
        return "";
    }

    /** The signed-in user's payment order (CoreApi's payOrders). */
    private static JsonObject payOrder(Call call, String id) throws Refusal {
        JsonObject order = call.store.table("payOrders").need(id, "订单不存在");
        if (!Json.str(order, "userId", "").equals(call.user().get("id").getAsString())) {
            throw new Refusal(400, "订单不存在");
        }
        return order;
    }

    /**
     * Where to remit an order's price (RemittanceTransferData): CoreApi's payment order or trade order
     * (CoreApi.remitted), with the remitter's last entry (CoreApi's remittances).
     */
    private Object remittance(Call call) throws Refusal {
        JsonObject order = CoreApi.remitted(call, call.str("autoId"));
        List<JsonObject> sent = call.store.table("remittances").where("orderId", Json.str(order, "id"));
        JsonObject last = sent.isEmpty() ? new JsonObject() : sent.get(sent.size() - 1);
        JsonObject answer = call.store.table("receivingBanks").find("bank").deepCopy();
        answer.addProperty("orderId", Json.str(order, "id"));
        answer.addProperty("orderPrice", Double.parseDouble(Json.str(order, "price", "0")));
        answer.addProperty("productName", Json.str(order, "goodsName", ""));
        answer.addProperty("goodsId", Json.str(order, "businessType", ""));
        answer.addProperty("transferAccountPerson", Json.str(last, "remittor", ""));
        // relative to the app's voucher folder (file/voucher/, served by Files): the stored file's key
        answer.addProperty("transferAccountCredential", Json.str(last, "remittancePicture", "").replaceFirst("^https?://[^/]+/", ""));
        return answer;
    }

    // ---- the user's own record and small submissions

    private Object agentEnroll(Call call) throws Refusal {
        String userId = call.user().get("id").getAsString();
        if (!call.store.table("agentEnrollments").where("userId", userId).isEmpty()) {
            throw new Refusal(400, "您已报名，请等待审核");
        }
        call.store.table("agentEnrollments").insert(Json.of("userId", userId, "state", "0", "createTime", Json.now()));
        return "";
    }

    private Object bindWeixin(Call call) throws Refusal {
        JsonObject user = call.user();
        String unionid = call.need("unionid", "微信授权失败");
        JsonObject other = call.store.table("users").first(row -> unionid.equals(Json.str(row, "unionid")) && row != user);
        if (other != null) {
            throw new Refusal(400, "该微信已绑定其他账号");
        }
        user.addProperty("unionid", unionid);
        user.addProperty("openId", call.str("openId"));
        user.addProperty("weixin", "1");
        return "";
    }

    /** Replaces the user's uploaded phone contacts (a JSON list of name, phoneNumber). */
    private Object contacts(Call call) throws Refusal {
        String userId = call.user().get("id").getAsString();
        Store.Table contacts = call.store.table("contacts");
        contacts.removeWhere(row -> userId.equals(Json.str(row, "userId")));
        for (JsonElement item : JsonParser.parseString(call.str("contactList", "[]")).getAsJsonArray()) {
            JsonObject contact = item.getAsJsonObject().deepCopy();
            contact.addProperty("userId", userId);
            contacts.insert(contact);
        }
        return "";
    }

    /** A new user's daily card flip: the next prize of the seed's list, once a day. */
    private Object signInFlop(Call call) throws Refusal {
        String userId = call.user().get("id").getAsString();
        List<JsonObject> flops = call.store.table("signInFlops").where("userId", userId);
        if (flops.stream().anyMatch(row -> Json.today().equals(Json.str(row, "day")))) {
            throw new Refusal(400, "今天已经翻过牌了，明天再来吧");
        }
        List<JsonObject> prizes = call.store.table("signInPrizes").all();
        JsonObject prize = prizes.get(flops.size() % prizes.size()).deepCopy();
        call.store.table("signInFlops").insert(Json.of("userId", userId, "day", Json.today(), "prizeId", Json.str(prize, "id")));
        return prize;
    }
}
