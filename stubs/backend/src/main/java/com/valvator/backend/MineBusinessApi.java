package com.valvator.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * One part of the backend stand-in: Mine, business side. The shop page and its editor, my supplies
 * and buy requests, received quotes and quote opportunities, business leads, analytics, welcome
 * texts, visitors, wallet, bank cards, points and tasks, referrals, evaluations, privileges and the
 * seedling data-collection reports.
 *
 * Tables it owns (records keep the names the app reads):
 * - users, shop-page fields: realName (shop name), address, companyName, mainProduct, scale, teamNum,
 *   companyIntroduce and strengthPicture (the introduction and its pictures, comma-separated),
 *   businessAddress, businessLngAndLat, isGatherer, isAutomaticReport, isSignInNotice; counters:
 *   accessCount (visits, kept by whoever adds one), creditRating (the integrity grade).
 * - visits: userId (the visitor; none for a guest), targetUserId (whose shop or supply),
 *   userProductId and productName (the supply, where one was opened), visitorTime. visit() adds
 *   one; the shop and supply details call it when another user opens them.
 * - walletRecords: userId, goodsName, money (signed), payType, way, orderId, createTime, status
 *   ("0": a withdrawal in progress). The balance is their sum; nothing here raises it.
 * - bankCards: userId, type ("0" own, "1" company), bankNo, bankName, cardType, bankSubbranch,
 *   openingBank, companyName, reservePhoneNo; wechat "1" with bank_name, account_bank,
 *   account_number for the account the WeChat Pay signing uses.
 * - points: userId, value ("+5", "-30"), reason, creditCode, creditTime, isChanging ("1": an
 *   exchange waits for the operator). users.credits holds the total. pointTasks with a buttonValue
 *   are the ways to earn; the others are the task center's rewards.
 * - autoReplies: userId, type ("0" welcome, "1" question), status, question, answer.
 * - collectReports: userId, type, productId, categoryId, productName, scientificName, price, num,
 *   unitName, priceFrom, params, userProductId, createTime; collectAlterations: colletionProductId,
 *   type ("0" out, "1" in), price, num, escalationTime.
 * Read from others: supplies (SupplyData, "userId", status "1" on sale), buys (BuyXQData, "userId",
 * status "2" ended), quotes (OfferData), orders (OrderDetailData), evaluations (userId, answerUserId,
 * orderId, note, evaluateBranch, userType, evaluateTime), calls (callUserId, answerUserId,
 * createTime), follows (userId, followUserId).
 * The rules and texts (limits, prices, hints) are the record "1" of businessRules in the seed.
 */
public final class MineBusinessApi implements Api {

    private static final String[] BRIEF = {"avatar", "nickName", "vip", "vipLv", "isTrump", "companyName",
            "verifyCorp", "isRealName", "isLine", "phone"};
    private static final String[] FLAGS = {"vip", "vipLv", "isTrump", "verifyCorp", "isRealName", "isLine"};

    @Override
    public void register(Backend backend) {
        // shop
        backend.post("user/personage", call -> personage(call.user()));
        backend.post("user/myInfo", this::updateMyInfo);
        backend.post("/user/shop/score", this::shopScore);
        backend.post("user/photograph", call -> {
            call.user().addProperty("avatar", call.need("file", "请上传头像"));
            return "";
        });
        backend.post("user/miaoStore", call -> miaoStore(call.user()));
        backend.post("user/miaoStoreSave", this::miaoStoreSave);
        backend.post("user/buy/list", call -> call.page(Json.map(buys(call.store,
                row -> row.has("userId") && call.str("targetUserId", "").equals(Json.str(row, "userId")) && open(row)),
                row -> homeBuy(call, row))));
        backend.post("user/user", this::selectUser);
        // my supplies and their promotion
        backend.post("corebiz/product", this::myProducts);
        backend.post("corebiz/refreshProduct", this::refreshProduct);
        backend.post("corebiz/optionalRefresh", this::optionalRefresh);
        backend.post("corebiz/setProductPrivilege", this::setProductPrivilege);
        backend.post("corebiz/products/preinspection", this::checkHotAndTop);
        backend.post("corebiz/chooseHotProducts", this::chooseHotProducts);
        backend.post("corebiz/modify/hotproducts", this::alterHotAndTop);
        backend.post("user/openSelf", this::receiveHotAndTop);
        backend.post("user/productBusinessList", this::productBusiness);
        // my buy requests, quotes
        backend.post("corebiz/buyInfoList", this::myBuys);
        backend.post("corebiz/quotationStatus", call -> quoting(call, call.str("buyProductId"), "1".equals(call.str("type"))));
        backend.post("corebiz/endQuoted", call -> quoting(call, call.str("buyId"), false));
        backend.post("corebiz/rmBuyInfo", this::removeBuy);
        backend.post("corebiz/getBuyPrivacy", this::getBuyPrivacy);
        backend.post("corebiz/buyPrivacy", this::buyPrivacy);
        backend.post("corebiz/delPrivacy", call -> {
            ownBuy(call, call.str("buyId"));
            call.store.table("buyPrivacy").remove(call.str("buyId"));
            return "";
        });
        backend.post("corebiz/receivedQuotationV2", this::receivedQuotes);
        backend.post("corebiz/quotationOpportunityListNew", this::opportunities);
        backend.post("corebiz/cancelQuotation", this::cancelQuotation);
        // business leads, analytics, welcome texts, calls
        backend.post("corebiz/insightOpportunity", this::insightOpportunity);
        backend.post("corebiz/isInsight", call -> Json.of("status", insighted(call, call.user()) ? "1" : "0"));
        backend.post("corebiz/insightContact", this::insightContact);
        backend.post("corebiz/moreParams", this::moreParams);
        backend.post("user/insightContact/phoneNum", this::insightPhone);
        backend.post("corebiz/businessStaff", this::businessStaff);
        backend.post("corebiz/businessStaffLower", this::businessStaffLower);
        backend.post("user/list/autoReply", call -> Json.array(call.store.table("autoReplies").where("userId", Json.str(call.user(), "id"))));
        backend.post("user/save/autoReply", this::saveAutoReply);
        backend.post("user/del/autoReply", call -> {
            call.store.table("autoReplies").removeWhere(own(call.user(), call.str("id")));
            return "";
        });
        backend.post("user/autoReply/switch", this::autoReplySwitch);
        backend.post("msg/callsDetail", this::callsDetail);
        // visitors
        backend.post("user/visitor/myVisitors", call -> visitors(call, 1));
        backend.post("user/visitor/importantVistors", call -> visitors(call, rules(call.store).get("importantVisits").getAsInt()));
        backend.post("user/visitorDetails", this::visitorDetails);
        backend.post("vis/im/limit", this::visLimit);
        backend.post("user/myTourist", this::myTourist);
        // wallet and bank cards
        backend.post("pay/wechat/wallet", this::wallet);
        backend.post("pay/user/record", this::walletRecords);
        backend.post("pay/user/withdrawDeposit", this::withdraw);
        backend.post("bank/cardList", call -> {
            JsonObject user = call.user();
            return Json.array(Json.map(call.store.table("bankCards").where(row -> !row.has("wechat") && mine(row, user)), MineBusinessApi::card));
        });
        backend.post("bank/cardInfo", call -> card(ownCard(call)));
        backend.post("bank/unBind", this::unbind);
        backend.post("wechatbank/status", call -> wechatBank(call));
        backend.post("wechatbank/info", call -> wechatBank(call));
        backend.post("bank/bankCard", call -> {
            throw new Refusal(400, "未能识别银行卡，请手动输入卡号");
        });
        backend.post("bank/bankAddress", call -> card(Json.of("bankNo", call.str("bankNo")), bank(call)));
        backend.post("bank/subbranch/List", call -> branches(bank(call)));
        backend.post("bank/bankCard4c", this::bankCard4c);
        backend.post("update/bankInfo", this::updateBankInfo);
        backend.post("bank/bindBank", this::bindCompanyBank);
        backend.post("bank/bankList", call -> call.page(Json.map(call.store.table("banks").where(row ->
                Json.str(row, "bankName").contains(call.str("bankName", ""))), row -> row.get("bankName"))));
        // points, tasks, referrals
        backend.post("user/myIntegral", this::myIntegral);
        backend.post("user/credits", this::credits);
        backend.post("user/exchange", call -> exchange(call, call.need("creditCode", "请选择兑换商品")));
        backend.post("user/fiftyCard", call -> exchange(call, Json.str(rules(call.store), "fiftyCardCode")));
        backend.post("corebiz/taskCenter", this::taskCenter);
        backend.post("corebiz/signInNotice", call -> {
            call.user().addProperty("isSignInNotice", call.str("type", "0"));
            return "";
        });
        backend.post("user/newUserSignIn", this::signIn);
        backend.post("corebiz/draw/award", this::drawAward);
        backend.post("user/app/comment", this::marketPraise);
        backend.post("user/AgentInfo", this::agentInfo);
        backend.post("user/invitationRecord", this::invitationRecord);
        backend.post("user/profitDetails", this::profitDetails);
        // evaluations, integrity, privileges, verification prompts
        backend.post("user/me/evaluate", this::myEvaluations);
        backend.post("user/other/evaluate", this::otherEvaluations);
        backend.post("user/userIntegrity", this::integrity);
        backend.post("user/selfList", call -> Json.array(Json.map(rights(call, "0"), MineBusinessApi::right)));
        backend.post("user/PriList", call -> Json.array(Json.map(rights(call, "1"), MineBusinessApi::right)));
        backend.post("user/realNamePop", this::realNamePop);
        backend.post("user/enterpriseNew", this::enterprise);
        // seedling data collection
        backend.post("collect/gathererInfo", call -> call.store.table("gatherers").find(Json.str(call.user(), "id")));
        backend.post("collect/gathererApply", this::gathererApply);
        backend.post("collection/product/collectionNotice", call -> call.page(call.store.table("collectNotices").all()));
        backend.post("collection/product/isAutomaticReport", call -> Json.str(gatherer(call), "isAutomaticReport", "false"));
        backend.post("collection/product/priceReport", this::priceReport);
        backend.post("collection/product/projectReport", this::projectReport);
        backend.post("collection/product/productBatchReport", this::batchReport);
        backend.post("collection/product/productQuery", this::reportQuery);
        backend.post("collection/product/productAlterationReport", this::alterationReport);
        backend.post("collection/product/getProjectAlterations", this::alterations);
    }

    // ---- shared helpers

    private static JsonObject rules(Store store) {
        return store.table("businessRules").find("1");
    }

    private static String day(int back) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - back * 86_400_000L));
    }

    private static boolean mine(JsonObject row, JsonObject user) {
        return Json.str(user, "id").equals(Json.str(row, "userId"));
    }

    private static Predicate<JsonObject> own(JsonObject user, String id) {
        return row -> mine(row, user) && id != null && id.equals(Json.str(row, "id"));
    }

    private static boolean vip(JsonObject user) {
        return List.of("1", "2", "3").contains(Json.str(user, "vip", "0"));
    }

    private static double number(String text) {
        try {
            return text == null || text.isEmpty() ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double value) {
        return String.format("%.2f", value);
    }

    /** What lists show of a user: name, avatar, marks; flags the app compares default to "0". */
    private static JsonObject brief(Store store, String userId) {
        JsonObject user = store.table("users").find(userId);
        JsonObject brief = new JsonObject();
        for (String field : BRIEF) {
            if (user != null && user.has(field)) {
                brief.add(field, user.get(field));
            }
        }
        for (String flag : FLAGS) {
            brief.addProperty(flag, Json.str(user, flag, "0"));
        }
        brief.addProperty("userId", userId);
        brief.addProperty("realName", Json.str(user, "realName", Json.str(user, "nickName", "")));
        brief.addProperty("fullAreaName", Json.str(user, "address", Json.str(user, "city", "")));
        return brief;
    }

    /** "1": the user's account is in use; "0": cancelled. */
    private static String userStatus(Store store, String userId) {
        return "1".equals(Json.str(store.table("users").find(userId), "cancelled")) ? "0" : "1";
    }

    /** Adds to (or takes from) the user's points and keeps the record. */
    private static JsonObject credit(Store store, JsonObject user, int value, String reason, String code) {
        user.addProperty("credits", String.valueOf(Json.integer(user, "credits", 0) + value));
        return store.table("points").insert(Json.of("userId", Json.str(user, "id"), "value", (value >= 0 ? "+" : "") + value,
                "reason", reason, "creditCode", code, "creditTime", Json.now()));
    }

    private static JsonObject spend(Store store, JsonObject user, int value, String reason, String code) throws Refusal {
        if (Json.integer(user, "credits", 0) < value) {
            throw new Refusal(1420, "积分不足，请先赚取积分");
        }
        return credit(store, user, -value, reason, code);
    }

    // ---- shop

    private static JsonObject personage(JsonObject user) {
        JsonObject info = Json.of("realName", Json.str(user, "realName"), "address", Json.str(user, "address"),
                "companyName", Json.str(user, "companyName"), "newStrength", Json.str(user, "companyIntroduce"),
                "mainProduct", Json.str(user, "mainProduct"), "avatar", Json.str(user, "avatar"),
                "isRealName", Json.str(user, "isRealName"), "truthName", Json.str(user, "truthName"),
                "verifyCorp", Json.str(user, "verifyCorp", "0"), "businessLngAndLat", Json.str(user, "businessLngAndLat"),
                "businessAddress", Json.str(user, "businessAddress"));
        JsonArray pictures = new JsonArray();
        for (String picture : Json.str(user, "strengthPicture", "").split(",")) {
            if (!picture.isEmpty()) {
                pictures.add(Json.of("files", picture, "type", picture.contains("#") ? 1 : 0));
            }
        }
        info.add("mapPicMove", pictures);
        return info;
    }

    private Object updateMyInfo(Call call) throws Refusal {
        JsonObject user = call.user();
        user.addProperty("realName", call.need("realName", "请输入店铺名称"));
        if (call.str("introduction", "").length() > 500) {
            throw new Refusal(400, "店铺介绍不能超过500字");
        }
        keep(call, user, "fullAreaName", "address");
        keep(call, user, "companyName", "companyName");
        keep(call, user, "mainProduct", "mainProduct");
        keep(call, user, "introduction", "companyIntroduce");
        keep(call, user, "introductionPicture", "strengthPicture");
        keep(call, user, "businessLngAndLat", "businessLngAndLat");
        keep(call, user, "businessAddress", "businessAddress");
        return "";
    }

    private static void keep(Call call, JsonObject user, String param, String field) {
        if (call.params.has(param)) {
            user.addProperty(field, call.str(param, ""));
        }
    }

    /** A hint for each shop field still empty (shopScoreHints: id = the hint's key, field, text). */
    private Object shopScore(Call call) throws Refusal {
        JsonObject user = call.user();
        JsonObject hints = new JsonObject();
        for (JsonObject hint : call.store.table("shopScoreHints").all()) {
            hints.addProperty(Json.str(hint, "id"), Json.str(user, Json.str(hint, "field"), "").isEmpty() ? Json.str(hint, "text") : "");
        }
        return hints;
    }

    private static JsonObject miaoStore(JsonObject user) {
        JsonObject store = Json.of("realName", Json.str(user, "realName"), "mainProduct", Json.str(user, "mainProduct"),
                "scale", Json.str(user, "scale"), "teamNum", Json.str(user, "teamNum"),
                "introduction", Json.str(user, "companyIntroduce"), "introductionPicture", Json.str(user, "strengthPicture"),
                "businessAddress", Json.str(user, "businessAddress"), "businessLngAndLat", Json.str(user, "businessLngAndLat"),
                "isRealName", Json.str(user, "isRealName", "0"), "verifyCorp", Json.str(user, "verifyCorp", "0"),
                "isLine", Json.str(user, "isLine", "0"), "isQualifications", Json.str(user, "isQualifications", "0"),
                "isGatherer", Json.str(user, "isGatherer", "0"));
        store.addProperty("isMiaoStore", Json.str(user, "realName", "").isEmpty() || Json.str(user, "mainProduct", "").isEmpty() ? "0" : "1");
        store.addProperty("isStrength", Json.str(user, "companyIntroduce", "").isEmpty() ? "0" : "1");
        return store;
    }

    private Object miaoStoreSave(Call call) throws Refusal {
        JsonObject user = call.user();
        if (call.integer("type", 0) == 1) {
            if (call.need("introduction", "请填写实力介绍").length() > 500) {
                throw new Refusal(400, "实力介绍不能超过500字");
            }
            user.addProperty("companyIntroduce", call.str("introduction"));
            user.addProperty("strengthPicture", call.need("introductionPicture", "请上传证明自己实力的图片"));
            return "";
        }
        user.addProperty("realName", call.need("realName", "请填写店铺名称"));
        for (String field : new String[]{"mainProduct", "scale", "teamNum", "businessLngAndLat", "businessAddress"}) {
            keep(call, user, field, field);
        }
        return "";
    }

    /**
     * Records that a user (null: a guest) opened another user's shop, or one of its supplies, and
     * counts it in the owner's accessCount. For the shop and supply details of the other parts.
     */
    public static void visit(Store store, String visitorId, String targetUserId, JsonObject supply) {
        JsonObject owner = store.table("users").find(targetUserId);
        if (owner == null || targetUserId.equals(visitorId)) {
            return;
        }
        store.table("visits").insert(Json.of("userId", visitorId, "targetUserId", targetUserId,
                "userProductId", Json.str(supply, "id"), "productName", Json.str(supply, "productName", ""), "visitorTime", Json.now()));
        owner.addProperty("accessCount", String.valueOf(Json.integer(owner, "accessCount", 0) + 1));
    }

    private Object selectUser(Call call) throws Refusal {
        JsonObject shop = call.store.table("users").need(call.str("shopUserId"), "店铺不存在");
        visit(call.store, call.userId(), Json.str(shop, "id"), null);
        JsonObject data = brief(call.store, Json.str(shop, "id"));
        data.addProperty("shopUserId", Json.str(shop, "id"));
        data.addProperty("truthName", Json.str(shop, "truthName"));
        data.addProperty("mainShop", Json.str(shop, "mainProduct"));
        data.addProperty("strengthDisplay", Json.str(shop, "companyIntroduce"));
        data.addProperty("attentionCount", String.valueOf(call.store.table("follows").where("followUserId", Json.str(shop, "id")).size()));
        data.addProperty("browernum", String.valueOf(call.store.table("visits").where("targetUserId", Json.str(shop, "id")).size()));
        String me = call.userId();
        data.addProperty("checkAttention", me != null && call.store.table("follows").first(row -> me.equals(Json.str(row, "userId"))
                && Json.str(shop, "id").equals(Json.str(row, "followUserId"))) != null ? "1" : "0");
        data.addProperty("vip", Json.integer(shop, "vip", 0));
        return data;
    }

    // ---- supplies

    private static List<JsonObject> supplies(Store store, JsonObject user) {
        return store.table("supplies").where(row -> mine(row, user));
    }

    private static boolean onSale(JsonObject supply) {
        return "1".equals(Json.str(supply, "status"));
    }

    /** The caller's supply that the field names (by id or userProductId); else a refusal. */
    private static JsonObject supply(Call call, String field) throws Refusal {
        JsonObject user = call.user();
        String id = call.str(field);
        JsonObject row = call.store.table("supplies").first(supply -> mine(supply, user)
                && id != null && (id.equals(Json.str(supply, "id")) || id.equals(Json.str(supply, "userProductId"))));
        if (row == null) {
            throw new Refusal(400, "该供应不存在或已删除");
        }
        return row;
    }

    /**
     * A supply as the lists read it (ProductsData); promotion marks not set are "0", pictures are URLs,
     * and its completion score (attributeScore of totalScore) is userProductList's, scored on the
     * record over its kind's defaults.
     */
    private static JsonObject product(Call call, JsonObject supply) {
        JsonObject product = supply.deepCopy();
        product.addProperty("userProductId", Json.str(supply, "userProductId", Json.str(supply, "id")));
        for (String flag : new String[]{"recommendStatus", "isOfficial", "pvip", "productId", "isClearing", "examine"}) {
            product.addProperty(flag, Json.str(supply, flag, "0"));
        }
        JsonObject scored = TradingApi.postView(call.store, "supply", supply);
        HomeApi.completion(scored);
        product.add("attributeScore", scored.get("attributeScore"));
        product.add("totalScore", scored.get("totalScore"));
        product.add("mapPicMove", HomeApi.media(call, supply));
        return CoreApi.withUrls(call, List.of(product), "picture", "firstPicture").get(0);
    }

    private Object myProducts(Call call) throws Refusal {
        JsonObject user = call.user();
        List<JsonObject> all = supplies(call.store, user);
        boolean valid = call.integer("state", 0) == 0;
        String name = call.str("productName", "");
        List<JsonObject> rows = Json.newestFirst(new ArrayList<>(all), "refreshTime");
        rows.removeIf(row -> onSale(row) != valid || !Json.str(row, "productName", "").contains(name));
        JsonObject answer = new JsonObject();
        answer.add("products", Json.array(Json.map(call.page(rows), row -> product(call, row))));
        long onSale = all.stream().filter(MineBusinessApi::onSale).count();
        answer.addProperty("validCount", String.valueOf(onSale));
        answer.addProperty("overdueCount", String.valueOf(all.size() - onSale));
        answer.addProperty("offshelfCount", String.valueOf(all.size() - onSale));
        answer.addProperty("todayAccess", String.valueOf(visitsOn(call.store, user, Json.today()).size()));
        answer.addProperty("yesterdayAccess", String.valueOf(visitsOn(call.store, user, day(1)).size()));
        return answer;
    }

    private Object refreshProduct(Call call) throws Refusal {
        JsonObject supply = supply(call, "userProductId");
        if (!onSale(supply)) {
            throw new Refusal(400, "已下架的供应不能刷新");
        }
        if (Json.str(supply, "refreshTime", "").startsWith(Json.today())) {
            throw new Refusal(400, "该供应今天已刷新过，请明天再来");
        }
        supply.addProperty("refreshTime", Json.now());
        return "";
    }

    /** One-key refresh of the supplies picked; each costs the rules' refreshCredits points. */
    private Object optionalRefresh(Call call) throws Refusal {
        JsonObject user = call.user();
        List<JsonObject> picked = new ArrayList<>();
        for (JsonElement item : JsonParser.parseString(call.str("userProductList", "[]")).getAsJsonArray()) {
            String id = Json.str(item.getAsJsonObject(), "userProductId");
            JsonObject supply = call.store.table("supplies").first(row -> mine(row, user)
                    && (Json.str(row, "id").equals(id) || id.equals(Json.str(row, "userProductId"))));
            if (supply != null && onSale(supply)) {
                picked.add(supply);
            }
        }
        if (picked.isEmpty()) {
            throw new Refusal(400, "请选择在售的供应");
        }
        int cost = rules(call.store).get("refreshCredits").getAsInt() * picked.size();
        spend(call.store, user, cost, "一键刷新供应" + picked.size() + "条", "OptionalRefresh");
        picked.forEach(supply -> supply.addProperty("refreshTime", Json.now()));
        return "";
    }

    /** type 0: the privilege mark (members only); type 1: recommended, up to the rules' limit. */
    private Object setProductPrivilege(Call call) throws Refusal {
        JsonObject user = call.user();
        JsonObject supply = supply(call, "userProductId");
        boolean on = call.integer("value", 0) == 1;
        String field = call.integer("type", 0) == 0 ? "pvip" : "recommendStatus";
        if (on && field.equals("pvip") && !vip(user)) {
            throw new Refusal(4400, "开通会员后可设置特权产品");
        }
        if (on && field.equals("recommendStatus") && supplies(call.store, user).stream()
                .filter(row -> "1".equals(Json.str(row, field))).count() >= rules(call.store).get("recommendLimit").getAsInt()) {
            throw new Refusal(4401, "推荐产品设置已达上限");
        }
        supply.addProperty(field, on ? "1" : "0");
        return "";
    }

    /** Whether the supply holds the promotion (type 0 hot, 1 top) that can be moved or renewed. */
    private Object checkHotAndTop(Call call) throws Refusal {
        JsonObject supply = supply(call, "sourceUserProductId");
        if (!"1".equals(Json.str(supply, promotion(call)))) {
            throw new Refusal(400, "该产品未开通此推广");
        }
        return "";
    }

    private static String promotion(Call call) {
        return call.integer("type", 0) == 1 ? "isOfficial" : "recommendStatus";
    }

    private Object chooseHotProducts(Call call) throws Refusal {
        JsonObject user = call.user();
        boolean promoted = call.integer("type", 0) == 1;
        String name = call.str("productName", "");
        List<JsonObject> rows = supplies(call.store, user);
        rows.removeIf(row -> !onSale(row) || "1".equals(Json.str(row, "recommendStatus")) != promoted
                || !Json.str(row, "productName", "").contains(name));
        JsonObject answer = new JsonObject();
        answer.add("products", Json.array(Json.map(call.page(rows), row -> product(call, row))));
        answer.addProperty("allCount", String.valueOf(rows.size()));
        return answer;
    }

    private Object alterHotAndTop(Call call) throws Refusal {
        JsonObject source = supply(call, "sourceUserProductId");
        JsonObject target = supply(call, "targetUserProductId");
        String field = promotion(call);
        if (!"1".equals(Json.str(source, field))) {
            throw new Refusal(400, "原产品没有可转移的推广");
        }
        source.addProperty(field, "0");
        target.addProperty(field, "1");
        return "";
    }

    /** Uses an unused benefit (rights: kind "0" hot, "1" top, days) on a supply. */
    private Object receiveHotAndTop(Call call) throws Refusal {
        JsonObject user = call.user();
        JsonObject right = call.store.table("rights").first(own(user, call.str("autoId")));
        if (right == null || !"0".equals(Json.str(right, "status"))) {
            throw new Refusal(400, "该权益不存在或已使用");
        }
        JsonObject supply = supply(call, "userProductId");
        supply.addProperty("1".equals(Json.str(right, "kind")) ? "isOfficial" : "recommendStatus", "1");
        right.addProperty("status", "1");
        right.addProperty("endTime", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(
                System.currentTimeMillis() + Json.integer(right, "days", 0) * 86_400_000L)));
        right.addProperty("userProductId", Json.str(supply, "id"));
        return "";
    }

    private Object productBusiness(Call call) throws Refusal {
        JsonObject supply = supply(call, "userProductId");
        String kind = call.integer("type", 0) == 10 ? "1" : "0";
        JsonObject rules = rules(call.store);
        JsonObject answer = Json.of("know", Json.str(rules, "promotionKnow"), "discountNote", Json.str(rules, "promotionDiscountNote"));
        answer.add("userProducts", product(call, supply));
        answer.add("priceList", Json.array(call.store.table("promotionPrices").where("kind", kind)));
        answer.add("moreList", rules.get("promotionMore"));
        return answer;
    }

    // ---- buy requests and quotes

    private static List<JsonObject> buys(Store store, Predicate<JsonObject> test) {
        return Json.newestFirst(store.table("buys").where(test), "createTime");
    }

    private static String buyId(JsonObject buy) {
        return Json.str(buy, "buyProductId", Json.str(buy, "id"));
    }

    private static boolean open(JsonObject buy) {
        return !"2".equals(Json.str(buy, "status"));
    }

    private static boolean isBuy(JsonObject buy, String id) {
        return id != null && (id.equals(Json.str(buy, "id")) || id.equals(Json.str(buy, "buyProductId")) || id.equals(Json.str(buy, "buyId")));
    }

    private static JsonObject ownBuy(Call call, String id) throws Refusal {
        JsonObject user = call.user();
        JsonObject buy = call.store.table("buys").first(row -> isBuy(row, id));
        if (buy == null || !mine(buy, user)) {
            throw new Refusal(400, "该求购不存在或已删除");
        }
        return buy;
    }

    /** A quote's own part (QuotesInfoData): the record's quotesInfo, or the record itself. */
    private static JsonObject quoteInfo(JsonObject quote) {
        JsonElement info = quote.get("quotesInfo");
        return info != null && info.isJsonObject() ? info.getAsJsonObject() : quote;
    }

    static List<JsonObject> quotesOf(Store store, JsonObject buy) {
        return store.table("quotes").where(quote -> isBuy(buy, Json.str(quoteInfo(quote), "buyProductId"))
                || isBuy(buy, Json.str(quoteInfo(quote), "buyId")));
    }

    /** A buy request as the halls list it (HomeBuyData), with its states (HomeApi.buyStates). */
    private static JsonObject homeBuy(Call call, JsonObject buy) {
        JsonObject item = brief(call.store, Json.str(buy, "userId"));
        buy.entrySet().forEach(field -> item.add(field.getKey(), field.getValue()));
        item.addProperty("buyProductId", buyId(buy));
        item.addProperty("buyId", Json.str(buy, "buyId", buyId(buy)));
        item.addProperty("productName", Json.str(buy, "productNames"));
        item.addProperty("destAreaName", destination(buy));
        item.addProperty("address", address(buy));
        HomeApi.buyStates(call, item, buy);
        item.addProperty("isOrder", Json.str(buy, "isOrder", "0"));
        return item;
    }

    /** A buy request's destination (destAreaName): its destAddress, else its area. */
    private static String destination(JsonObject buy) {
        return Json.str(buy, "destAddress", Json.str(buy, "fullAreaName", ""));
    }

    /** A buy request's 用苗地 (address): its own, else its destination. */
    private static String address(JsonObject buy) {
        return Json.str(buy, "address", destination(buy));
    }

    private Object myBuys(Call call) throws Refusal {
        JsonObject user = call.user();
        boolean ended = call.integer("state", 0) == 1;
        String name = call.str("productName", "");
        List<JsonObject> all = buys(call.store, row -> mine(row, user));
        List<JsonObject> rows = new ArrayList<>(all);
        rows.removeIf(row -> open(row) == ended || !Json.str(row, "productNames", "").contains(name));
        List<JsonObject> items = new ArrayList<>();
        int unread = 0;
        for (JsonObject buy : call.page(rows)) {
            List<JsonObject> quotes = quotesOf(call.store, buy);
            long fresh = quotes.stream().filter(quote -> !"1".equals(Json.str(quoteInfo(quote), "reading"))).count();
            unread += fresh;
            JsonObject item = buy.deepCopy();
            item.addProperty("buyProductId", buyId(buy));
            item.addProperty("buyId", Json.str(buy, "buyId", buyId(buy)));
            item.addProperty("productName", Json.str(buy, "productNames"));
            item.addProperty("scientificName", Json.str(buy, "scientificName", Json.str(buy, "productNames")));
            item.addProperty("unit", Json.str(buy, "unit", Json.str(buy, "unitName", "")));
            item.addProperty("total", String.valueOf(quotes.size()));
            item.addProperty("newBuyQuotesl", String.valueOf(fresh));
            item.addProperty("isOrder", Json.str(buy, "isOrder", "0"));
            item.addProperty("privacyType", Json.str(buy, "privacyType", "0"));
            item.addProperty("status", Json.str(buy, "examine", "2"));
            item.addProperty("address", address(buy));
            if (!quotes.isEmpty()) {
                JsonObject last = quoteInfo(Json.newestFirst(quotes, "createTime").get(0));
                item.addProperty("lastQuoteInfo", Json.str(last, "price"));
                item.addProperty("realName", Json.str(brief(call.store, Json.str(last, "userId")), "realName"));
            }
            items.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("buyInfo", Json.array(items));
        answer.addProperty("validCount", String.valueOf(all.stream().filter(MineBusinessApi::open).count()));
        answer.addProperty("overdueCount", String.valueOf(all.stream().filter(row -> !open(row)).count()));
        answer.addProperty("unreadBage", String.valueOf(unread));
        return answer;
    }

    /** Ends (status "2") or restarts (status "1") the quoting of the caller's buy request. */
    private static Object quoting(Call call, String id, boolean restart) throws Refusal {
        JsonObject buy = ownBuy(call, id);
        if (open(buy) == restart) {
            throw new Refusal(restart ? 1509 : 1510, restart ? "该求购正在报价中" : "该求购已结束报价");
        }
        buy.addProperty("status", restart ? "1" : "2");
        return "";
    }

    private Object removeBuy(Call call) throws Refusal {
        JsonObject buy = ownBuy(call, call.str("buyId", call.str("buyProductId")));
        if (open(buy)) {
            throw new Refusal(400, "报价中的求购不能删除，请先结束报价");
        }
        call.store.table("buys").remove(Json.str(buy, "id"));
        return "";
    }

    /** The buy request's privacy (buyPrivacy, id = the buy request's id); status "1": none set. */
    private Object getBuyPrivacy(Call call) throws Refusal {
        JsonObject buy = ownBuy(call, call.str("buyId"));
        JsonObject privacy = call.store.table("buyPrivacy").find(Json.str(buy, "id"));
        return privacy != null ? privacy : Json.of("buyId", buyId(buy), "status", "1");
    }

    private Object buyPrivacy(Call call) throws Refusal {
        if (call.has("buyProductId")) {
            ownBuy(call, call.str("buyProductId")).addProperty("privacyType", call.str("privacyType", "0"));
            return "";
        }
        JsonObject buy = ownBuy(call, call.str("buyId"));
        if (call.need("startTime", "请选择开始时间").compareTo(call.need("endTime", "请选择结束时间")) > 0) {
            throw new Refusal(400, "结束时间不能早于开始时间");
        }
        call.store.table("buyPrivacy").remove(Json.str(buy, "id"));
        call.store.table("buyPrivacy").insert(Json.of("id", Json.str(buy, "id"), "buyId", buyId(buy),
                "privacyType", call.str("privacyType"), "startTime", call.str("startTime"), "endTime", call.str("endTime"),
                "privacyLv", call.str("privacyLv"), "privacyAddress", call.str("privacyAddress"), "status", "0"));
        return "";
    }

    /** dataType 0: the quotes; 1: those priced under the rules' share of their average. */
    private Object receivedQuotes(Call call) throws Refusal {
        JsonObject buy = ownBuy(call, call.str("buyProductId"));
        List<JsonObject> infos = Json.map(quotesOf(call.store, buy), MineBusinessApi::quoteInfo);
        double average = infos.stream().mapToDouble(info -> number(Json.str(info, "price"))).average().orElse(0);
        double floor = average * rules(call.store).get("lowPriceShare").getAsDouble();
        boolean low = call.integer("dataType", 0) == 1;
        String from = call.str("sourceAdress", "");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject info : Json.newestFirst(infos, "createTime")) {
            if ((number(Json.str(info, "price")) < floor) == low && Json.str(info, "fullAreaName", "").contains(from)) {
                JsonObject item = brief(call.store, Json.str(info, "userId"));
                info.entrySet().forEach(field -> item.add(field.getKey(), field.getValue()));
                item.addProperty("reading", Json.str(info, "reading", "0"));
                item.addProperty("userStatus", userStatus(call.store, Json.str(info, "userId")));
                items.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("list", Json.array(call.page(items)));
        return answer;
    }

    /** type 0: open buy requests of others the caller has not quoted; 1: the caller's quotes; 2: ended ones missed. */
    private Object opportunities(Call call) throws Refusal {
        JsonObject user = call.user();
        int type = call.integer("type", 0);
        JsonObject answer = Json.of("dataTime", call.str("dataTime", Json.now()));
        if (type == 1) {
            List<JsonObject> mineQuotes = call.store.table("quotes").where(quote -> mine(quoteInfo(quote), user));
            answer.add("buyInfo", Json.array(call.page(Json.newestFirst(Json.map(mineQuotes, quote -> quoteInfo(quote).deepCopy()), "createTime"))));
            return answer;
        }
        String area = call.str("fullAreaName", "");
        String useArea = call.str("useFullAreaName", "");
        String name = call.str("productName", "");
        String productId = call.str("productId", "");
        List<JsonObject> rows = buys(call.store, buy -> !mine(buy, user) && open(buy) == (type == 0)
                && quotesOf(call.store, buy).stream().noneMatch(quote -> mine(quoteInfo(quote), user))
                && Json.str(buy, "fullAreaName", "").contains(area) && Json.str(buy, "destAddress", Json.str(buy, "fullAreaName", "")).contains(useArea)
                && Json.str(buy, "productNames", "").contains(name) && (productId.isEmpty() || productId.equals(Json.str(buy, "productId"))));
        if (call.integer("productSort", 0) == 1) {
            rows.sort(Comparator.comparing((JsonObject buy) -> Json.integer(buy, "num", 0)).reversed());
        }
        answer.add("buyInfo", Json.array(call.page(Json.map(rows, buy -> homeBuy(call, buy)))));
        return answer;
    }

    private Object cancelQuotation(Call call) throws Refusal {
        JsonObject user = call.user();
        String id = call.str("quoteId");
        JsonObject quote = call.store.table("quotes").first(row -> mine(quoteInfo(row), user)
                && id != null && (id.equals(Json.str(row, "id")) || id.equals(Json.str(quoteInfo(row), "autoId"))));
        if (quote == null) {
            throw new Refusal(400, "该报价不存在或已删除");
        }
        call.store.table("quotes").remove(Json.str(quote, "id"));
        return "";
    }

    // ---- business leads

    /** Open buy requests of others, one item per buyer and product, with how many they posted. */
    private Object insightOpportunity(Call call) throws Refusal {
        JsonObject user = call.user();
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject buy : buys(call.store, buy -> !mine(buy, user) && open(buy))) {
            groups.computeIfAbsent(Json.str(buy, "userId") + "/" + Json.str(buy, "productNames"), key -> new ArrayList<>()).add(buy);
        }
        List<JsonObject> items = new ArrayList<>();
        for (List<JsonObject> group : groups.values()) {
            JsonObject buy = group.get(0);
            JsonObject item = brief(call.store, Json.str(buy, "userId"));
            item.addProperty("productId", Json.str(buy, "productId", buyId(buy)));
            item.addProperty("productName", Json.str(buy, "productNames"));
            item.addProperty("address", Json.str(buy, "destAddress", Json.str(buy, "fullAreaName")));
            item.addProperty("fullAreaName", Json.str(buy, "fullAreaName"));
            item.addProperty("defaultParams", Json.str(buy, "parameter"));
            item.addProperty("params", Json.str(buy, "parameter"));
            item.addProperty("paramsNum", String.valueOf(group.size()));
            item.addProperty("uuid", buyId(buy));
            items.add(item);
        }
        JsonObject answer = Json.of("hint", Json.str(rules(call.store), "insightHint"),
                "fullAreaName", Json.str(user, "address", Json.str(user, "city")));
        answer.add("list", Json.array(call.page(items)));
        return answer;
    }

    private static boolean insighted(Call call, JsonObject user) {
        return call.store.table("insights").first(row -> mine(row, user) && call.str("contactUserId", "").equals(Json.str(row, "contactUserId"))
                && call.str("productId", "").equals(Json.str(row, "productId"))) != null;
    }

    /** Unlocks a lead, up to the rules' number a day; answers the buyer's phone where asked. */
    private Object insightContact(Call call) throws Refusal {
        JsonObject user = call.user();
        JsonObject contact = call.store.table("users").need(call.str("contactUserId"), "该用户不存在");
        if (!insighted(call, user)) {
            if (call.store.table("insights").where(row -> mine(row, user) && Json.str(row, "time", "").startsWith(Json.today())).size()
                    >= rules(call.store).get("insightDailyLimit").getAsInt()) {
                throw new Refusal(400, "今日联系商机的次数已用完，明天再来吧");
            }
            call.store.table("insights").insert(Json.of("userId", Json.str(user, "id"), "contactUserId", Json.str(contact, "id"),
                    "productId", call.str("productId"), "time", Json.now()));
        }
        return call.integer("type", 0) == 0 ? "" : Json.str(contact, "phone", "");
    }

    private Object moreParams(Call call) throws Refusal {
        call.user();
        String productId = call.str("productId", "");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject buy : buys(call.store, buy -> open(buy) && call.str("releaseUserId", "").equals(Json.str(buy, "userId"))
                && productId.equals(Json.str(buy, "productId", buyId(buy))))) {
            JsonArray params = new JsonArray();
            JsonElement list = buy.get("paramsList");
            for (JsonElement param : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                JsonObject spec = param.getAsJsonObject();
                params.add(Json.of("paramsName", Json.str(spec, "title", ""), "value", Json.str(spec, "value", ""),
                        "valueMax", Json.str(spec, "valueMax", Json.str(spec, "value", "")), "paramsUnit", Json.str(spec, "paramsUnit", "")));
            }
            items.add(Json.of("address", Json.str(buy, "destAddress", Json.str(buy, "fullAreaName")), "params", params.toString()));
        }
        return Json.array(items);
    }

    private Object insightPhone(Call call) throws Refusal {
        if (!vip(call.user())) {
            throw new Refusal(1011, "开通商机通会员后可查看联系方式");
        }
        JsonObject contact = call.store.table("users").need(call.str("contactUserId", call.str("answerUserId")), "该用户不存在");
        return Json.of("phoneNum", Json.str(contact, "phone"), "isSecureCall", "0",
                "name", Json.str(contact, "realName", Json.str(contact, "nickName")), "avatar", Json.str(contact, "avatar"));
    }

    // ---- analytics

    private static List<JsonObject> visitsOn(Store store, JsonObject user, String day) {
        return store.table("visits").where(row -> Json.str(user, "id").equals(Json.str(row, "targetUserId"))
                && Json.str(row, "visitorTime", "").startsWith(day));
    }

    private static int count(Store store, JsonObject user, String kind, String day) {
        String id = Json.str(user, "id");
        switch (kind) {
            case "browse":
                return visitsOn(store, user, day).size();
            case "inquiry":
                return store.table("calls").where(row -> id.equals(Json.str(row, "answerUserId"))
                        && Json.str(row, "createTime", "").startsWith(day)).size();
            default:
                List<String> names = Json.map(supplies(store, user), row -> Json.str(row, "productName", ""));
                return store.table("buys").where(row -> Json.str(row, "createTime", "").startsWith(day)
                        && names.contains(Json.str(row, "productNames", ""))).size();
        }
    }

    private Object businessStaff(Call call) throws Refusal {
        JsonObject user = call.user();
        JsonObject answer = new JsonObject();
        for (String kind : new String[]{"browse", "inquiry", "buyPush"}) {
            int yesterday = count(call.store, user, kind, day(1));
            int before = count(call.store, user, kind, day(2));
            int week = 0;
            for (int back = 0; back < 7; back++) {
                week += count(call.store, user, kind, day(back));
            }
            answer.addProperty(kind + "Num", String.valueOf(yesterday));
            answer.addProperty(kind + "Proportion", before == 0 ? "0" : String.valueOf((yesterday - before) / (double) before));
            answer.addProperty("sevenDayS" + kind + "Num", String.valueOf(week));
        }
        List<JsonObject> products = supplies(call.store, user);
        products.sort(Comparator.comparing((JsonObject row) -> call.store.table("visits").where("userProductId", Json.str(row, "id")).size()).reversed());
        answer.add("productsList", Json.array(Json.map(products, row -> product(call, row))));
        return answer;
    }

    /** The most wanted products (buy requests by name); the rules' first category keeps to the caller's own. */
    private Object businessStaffLower(Call call) throws Refusal {
        JsonObject user = call.user();
        JsonArray categories = rules(call.store).getAsJsonArray("staffCategories");
        boolean own = call.str("category", "").isEmpty() || call.str("category").equals(categories.get(0).getAsString());
        List<String> names = Json.map(supplies(call.store, user), row -> Json.str(row, "productName", ""));
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject buy : call.store.table("buys").all()) {
            String name = Json.str(buy, "productNames", "");
            if (!own || names.contains(name)) {
                counts.merge(name, 1, Integer::sum);
            }
        }
        List<JsonObject> products = new ArrayList<>();
        counts.forEach((name, num) -> products.add(Json.of("productName", name, "num", String.valueOf(num))));
        products.sort(Comparator.comparing((JsonObject row) -> Json.integer(row, "num", 0)).reversed());
        JsonObject answer = new JsonObject();
        answer.add("cateList", categories);
        answer.add("productsList", Json.array(products));
        return answer;
    }

    // ---- welcome texts, calls

    private Object saveAutoReply(Call call) throws Refusal {
        JsonObject user = call.user();
        String type = call.str("type", "0");
        String answer = call.need("answer", "1".equals(type) ? "请输入回复文字" : "请输入欢迎语");
        JsonObject reply = call.has("id") ? call.store.table("autoReplies").first(own(user, call.str("id")))
                : "0".equals(type) ? call.store.table("autoReplies").first(row -> mine(row, user) && "0".equals(Json.str(row, "type"))) : null;
        if (reply == null) {
            if ("1".equals(type) && call.store.table("autoReplies").where(row -> mine(row, user) && "1".equals(Json.str(row, "type"))).size()
                    >= rules(call.store).get("autoReplyLimit").getAsInt()) {
                throw new Refusal(400, "自动回复最多设置" + Json.str(rules(call.store), "autoReplyLimit") + "条");
            }
            reply = call.store.table("autoReplies").insert(Json.of("userId", Json.str(user, "id"), "type", type, "status", "1"));
        }
        reply.addProperty("answer", answer);
        if ("1".equals(type)) {
            reply.addProperty("question", call.need("question", "请输入问题"));
        }
        keep(call, reply, "status", "status");
        return "";
    }

    private Object autoReplySwitch(Call call) throws Refusal {
        JsonObject user = call.user();
        JsonObject welcome = call.store.table("autoReplies").first(row -> mine(row, user) && "0".equals(Json.str(row, "type")));
        if (welcome == null) {
            throw new Refusal(400, "请先设置欢迎语");
        }
        welcome.addProperty("status", call.str("isOpen", "0"));
        return "";
    }

    private Object callsDetail(Call call) throws Refusal {
        JsonObject user = call.user();
        String caller = call.str("callUserId", "");
        String answerer = call.str("answerUserId", "");
        if (!Json.str(user, "id").equals(caller) && !Json.str(user, "id").equals(answerer)) {
            throw new Refusal(400, "只能查看自己的通话记录");
        }
        String other = Json.str(user, "id").equals(caller) ? answerer : caller;
        List<JsonObject> calls = Json.newestFirst(call.store.table("calls").where(row -> caller.equals(Json.str(row, "callUserId"))
                && answerer.equals(Json.str(row, "answerUserId")) || answerer.equals(Json.str(row, "callUserId"))
                && caller.equals(Json.str(row, "answerUserId"))), "createTime");
        JsonObject users = brief(call.store, other);
        users.addProperty("checkAttention", call.store.table("follows").first(row -> mine(row, user)
                && other.equals(Json.str(row, "followUserId"))) != null ? "1" : "0");
        JsonObject answer = new JsonObject();
        answer.add("users", users);
        answer.add("list", Json.array(Json.map(calls, row -> Json.of("createTime", Json.str(row, "createTime"),
                "isCall", Json.same(row, "callUserId", Json.str(user, "id")) ? "1" : "2",
                "pageType", Json.str(call.store.table("callPages").find(Json.str(row, "pageType")), "name", Json.str(row, "pageType", ""))))));
        return answer;
    }

    // ---- visitors

    /** The signed-in visitors of the caller's shop and supplies, newest first, those with at least minVisits. */
    private Object visitors(Call call, int minVisits) throws Refusal {
        JsonObject user = call.user();
        Map<String, List<JsonObject>> byVisitor = new LinkedHashMap<>();
        for (JsonObject visit : Json.newestFirst(call.store.table("visits").where("targetUserId", Json.str(user, "id")), "visitorTime")) {
            if (visit.has("userId") && !Json.str(visit, "userId", "").isEmpty()) {
                byVisitor.computeIfAbsent(Json.str(visit, "userId"), key -> new ArrayList<>()).add(visit);
            }
        }
        List<JsonObject> items = new ArrayList<>();
        byVisitor.forEach((visitorId, visits) -> {
            if (visits.size() >= minVisits) {
                JsonObject item = visitor(call.store, visits.get(0));
                item.addProperty("browseNum", String.valueOf(visits.size()));
                items.add(item);
            }
        });
        JsonObject answer = Json.of("count", String.valueOf(items.size()));
        answer.add("respDTOList", Json.array(call.page(items)));
        return answer;
    }

    private static JsonObject visitor(Store store, JsonObject visit) {
        JsonObject item = brief(store, Json.str(visit, "userId"));
        item.addProperty("visitorTime", Json.str(visit, "visitorTime"));
        item.addProperty("productName", Json.str(visit, "productName", ""));
        item.addProperty("visitor", false);
        item.addProperty("status", userStatus(store, Json.str(visit, "userId")));
        return item;
    }

    private Object visitorDetails(Call call) throws Refusal {
        JsonObject user = call.user();
        String visitorId = call.str("visitorUserId", "");
        List<String> seen = new ArrayList<>();
        for (JsonObject visit : call.store.table("visits").where(row -> visitorId.equals(Json.str(row, "userId"))
                && Json.str(user, "id").equals(Json.str(row, "targetUserId")))) {
            String name = Json.str(visit, "productName", "");
            if (!name.isEmpty() && !seen.contains(name)) {
                seen.add(name);
            }
        }
        List<String> mineNames = Json.map(supplies(call.store, user), row -> Json.str(row, "productName", ""));
        List<JsonObject> wanted = buys(call.store, buy -> visitorId.equals(Json.str(buy, "userId")) && open(buy));
        JsonObject answer = Json.of("isBuy", String.valueOf(wanted.size()));
        answer.add("productsList", Json.array(seenRows(seen)));
        answer.add("concatProductList", Json.array(Json.map(wanted, buy -> Json.of("productName", Json.str(buy, "productNames"),
                "isHighlight", mineNames.contains(Json.str(buy, "productNames")) ? "1" : "0"))));
        return answer;
    }

    private static List<JsonObject> seenRows(List<String> names) {
        List<JsonObject> rows = new ArrayList<>();
        names.forEach(name -> rows.add(Json.of("productName", name, "isHighlight", "1")));
        return rows;
    }

    /** Chats with visitors: the rules' number of visitors a day unless a member; then status "5". */
    private Object visLimit(Call call) throws Refusal {
        JsonObject user = call.user();
        String target = call.need("targetUserId", "请选择访客");
        Store.Table chats = call.store.table("visitorChats");
        List<JsonObject> todays = chats.where(row -> mine(row, user) && Json.str(row, "time", "").startsWith(Json.today()));
        boolean known = todays.stream().anyMatch(row -> target.equals(Json.str(row, "targetUserId")));
        if (!known && !vip(user) && todays.size() >= rules(call.store).get("visitorChatLimit").getAsInt()) {
            return Json.of("isLimit", "1", "status", "5", "popupContent", Json.str(rules(call.store), "visitorChatHint"));
        }
        if (!known) {
            chats.insert(Json.of("userId", Json.str(user, "id"), "targetUserId", target, "time", Json.now()));
        }
        return Json.of("isLimit", "0", "status", "0", "popupContent", "");
    }

    private Object myTourist(Call call) throws Refusal {
        JsonObject user = call.user();
        List<JsonObject> guests = Json.newestFirst(call.store.table("visits").where(row -> Json.str(user, "id").equals(Json.str(row, "targetUserId"))
                && Json.str(row, "userId", "").isEmpty()), "visitorTime");
        return Json.array(call.page(Json.map(guests, visit -> Json.of("visitorTime", Json.str(visit, "visitorTime"),
                "productName", Json.str(visit, "productName", ""), "fullAreaName", Json.str(visit, "fullAreaName", ""),
                "visitor", false, "status", "1"))));
    }

    // ---- wallet and bank cards

    private static List<JsonObject> records(Store store, JsonObject user) {
        return Json.newestFirst(store.table("walletRecords").where(row -> mine(row, user)), "createTime");
    }

    static double balance(Store store, JsonObject user) {
        return records(store, user).stream().mapToDouble(row -> number(Json.str(row, "money"))).sum();
    }

    private static JsonObject personalCard(Store store, JsonObject user, String type) {
        return store.table("bankCards").first(row -> mine(row, user) && !row.has("wechat") && type.equals(Json.str(row, "type")));
    }

    private Object wallet(Call call) throws Refusal {
        JsonObject user = call.user();
        double pending = -records(call.store, user).stream().filter(row -> "0".equals(Json.str(row, "status")))
                .mapToDouble(row -> number(Json.str(row, "money"))).sum();
        JsonObject rules = rules(call.store);
        return Json.of("balance", money(balance(call.store, user)),
                "cashInAmount", pending > 0 ? Json.str(rules, "cashInText") + money(pending) : "",
                "couponStatus", "", "couponUrl", Json.str(rules, "couponUrl"),
                "isBindBankCard", personalCard(call.store, user, "0") != null ? "1" : "0",
                "isBindCompanyBankCard", personalCard(call.store, user, "1") != null ? "1" : "0");
    }

    /** type 2: all; 0: money in; 1: money out. */
    private Object walletRecords(Call call) throws Refusal {
        JsonObject user = call.user();
        int type = call.integer("type", 2);
        List<JsonObject> rows = records(call.store, user);
        rows.removeIf(row -> type != 2 && (number(Json.str(row, "money")) >= 0) != (type == 0));
        return Json.array(call.page(rows));
    }

    private Object withdraw(Call call) throws Refusal {
        JsonObject user = call.user();
        double amount = number(call.need("money", "请输入提现金额"));
        if (amount <= 0) {
            throw new Refusal(400, "提现金额须大于0");
        }
        if (amount > balance(call.store, user) + 1e-9) {
            throw new Refusal(400, "提现金额超过可提现余额" + money(balance(call.store, user)) + "元");
        }
        JsonObject card = personalCard(call.store, user, call.integer("type", 0) == 1 ? "1" : "0");
        if (card == null) {
            throw new Refusal(400, "请先绑定银行卡");
        }
        if (Json.str(card, "bankSubbranch", Json.str(card, "openingBank", "")).isEmpty()) {
            throw new Refusal(1600, Json.str(card, "id"));
        }
        JsonObject record = call.store.table("walletRecords").insert(Json.of("userId", Json.str(user, "id"),
                "goodsName", Json.str(rules(call.store), "withdrawName"), "money", "-" + money(amount), "payType", "withdraw",
                "way", Json.str(card, "bankName"), "createTime", Json.now(), "status", "0"));
        return Json.of("money", money(amount), "createTime", Json.str(record, "createTime"));
    }

    private static JsonObject card(JsonObject row) {
        JsonObject card = row.deepCopy();
        card.addProperty("autoID", Json.str(row, "id"));
        return card;
    }

    private static JsonObject card(JsonObject row, JsonObject bank) {
        JsonObject card = card(row);
        card.addProperty("bankName", Json.str(bank, "bankName"));
        card.addProperty("cardType", Json.str(bank, "cardType"));
        return card;
    }

    private static JsonObject ownCard(Call call) throws Refusal {
        JsonObject card = call.store.table("bankCards").first(own(call.user(), call.str("autoId")));
        if (card == null) {
            throw new Refusal(400, "该银行卡不存在或已解绑");
        }
        return card;
    }

    private Object unbind(Call call) throws Refusal {
        JsonObject card = ownCard(call);
        if (records(call.store, call.user()).stream().anyMatch(row -> "0".equals(Json.str(row, "status")))) {
            throw new Refusal(400, "有提现正在处理中，暂不能解绑银行卡");
        }
        call.store.table("bankCards").remove(Json.str(card, "id"));
        return "";
    }

    /** The account of the WeChat Pay signing; 8002 where there is none. */
    private static Object wechatBank(Call call) throws Refusal {
        JsonObject user = call.user();
        JsonObject account = call.store.table("bankCards").first(row -> mine(row, user) && row.has("wechat"));
        if (account == null) {
            throw new Refusal(8002, "未绑定银行卡");
        }
        return account;
    }

    /** The bank a card number belongs to, by its first digits (banks: bankName, bins, cardType, branches). */
    private static JsonObject bank(Call call) throws Refusal {
        String number = call.str("bankNo", "").replace(" ", "");
        if (!number.matches("\\d{12,19}")) {
            throw new Refusal(400, "请输入正确的银行卡号");
        }
        JsonObject bank = call.store.table("banks").first(row -> {
            for (JsonElement bin : row.getAsJsonArray("bins")) {
                if (number.startsWith(bin.getAsString())) {
                    return true;
                }
            }
            return false;
        });
        if (bank == null) {
            throw new Refusal(400, "暂不支持该银行的银行卡");
        }
        return bank;
    }

    private static JsonObject branches(JsonObject bank) {
        JsonObject answer = Json.of("bankName", Json.str(bank, "bankName"), "needBankBranch", "true",
                "fullAddress", Json.str(bank, "fullAddress"));
        answer.add("bankSubbranchList", bank.get("branches"));
        return answer;
    }

    private Object bankCard4c(Call call) throws Refusal {
        JsonObject user = call.user();
        String branch = call.str("bankSubbranch", call.str("openingBank", ""));
        if (call.has("bankAutoId")) {
            JsonObject card = call.store.table("bankCards").first(own(user, call.str("bankAutoId")));
            if (card == null) {
                throw new Refusal(400, "该银行卡不存在或已解绑");
            }
            card.addProperty("0".equals(Json.str(card, "type")) ? "bankSubbranch" : "openingBank", branch);
            return "";
        }
        if (!List.of("1", "2").contains(Json.str(user, "isRealName", "0"))) {
            throw new Refusal(400, "绑定银行卡需要先进行实名认证");
        }
        if (!call.str("mobile", "").matches("1\\d{10}")) {
            throw new Refusal(400, "请输入银行预留的正确手机号");
        }
        JsonObject bank = bank(call);
        call.store.table("bankCards").removeWhere(row -> mine(row, user) && "0".equals(Json.str(row, "type")) && !row.has("wechat"));
        call.store.table("bankCards").insert(Json.of("userId", Json.str(user, "id"), "type", "0",
                "bankNo", call.str("bankNo").replace(" ", ""), "bankName", Json.str(bank, "bankName"),
                "cardType", Json.str(bank, "cardType"), "bankSubbranch", branch, "reservePhoneNo", call.str("mobile")));
        return "";
    }

    private Object updateBankInfo(Call call) throws Refusal {
        JsonObject user = call.user();
        JsonObject bank = bank(call);
        call.store.table("bankCards").removeWhere(row -> mine(row, user) && row.has("wechat"));
        call.store.table("bankCards").insert(Json.of("userId", Json.str(user, "id"), "wechat", "1",
                "account_bank", Json.str(bank, "bankName"), "account_number", call.str("bankNo"),
                "bank_name", call.str("bankSubbranch", "")));
        return "";
    }

    private Object bindCompanyBank(Call call) throws Refusal {
        JsonObject user = call.user();
        call.store.table("bankCards").removeWhere(row -> mine(row, user) && "1".equals(Json.str(row, "type")));
        call.store.table("bankCards").insert(Json.of("userId", Json.str(user, "id"), "type", "1",
                "bankNo", call.need("bankNo", "请输入对公账号"), "bankName", call.need("bankName", "请选择开户银行"),
                "companyName", call.need("companyName", "请输入企业名称"), "openingBank", call.str("openingBank", ""),
                "reservePhoneNo", call.str("reservePhoneNo", ""), "frontPicture", call.str("frontPicture", "")));
        return "";
    }

    // ---- points and tasks

    private Object myIntegral(Call call) throws Refusal {
        JsonObject user = call.user();
        JsonObject info = brief(call.store, Json.str(user, "id"));
        info.addProperty("credits", Json.str(user, "credits", "0"));
        info.addProperty("creditDeduct", Json.str(rules(call.store), "creditDeduct"));
        info.addProperty("jewelVIP", Json.str(user, "jewelVIP", "0"));
        info.addProperty("serviceCertificat", Json.str(user, "serviceCertificat", "0"));
        return info;
    }

    private static boolean signedToday(Store store, JsonObject user) {
        return store.table("points").first(row -> mine(row, user) && "SignIn".equals(Json.str(row, "creditCode"))
                && Json.str(row, "creditTime", "").startsWith(Json.today())) != null;
    }

    private static boolean drawnToday(Store store, JsonObject user, String code) {
        return store.table("points").first(row -> mine(row, user) && code.equals(Json.str(row, "creditCode"))
                && Json.str(row, "creditTime", "").startsWith(Json.today())) != null;
    }

    /** state 0: the record of points; 1: the ways to earn (pointTasks); 2: what they buy (pointGoods). */
    private Object credits(Call call) throws Refusal {
        JsonObject user = call.user();
        int state = call.integer("state", 0);
        if (state == 0) {
            return Json.array(call.page(Json.newestFirst(call.store.table("points").where(row -> mine(row, user)), "creditTime")));
        }
        if (state == 1) {
            JsonObject answer = Json.of("state", signedToday(call.store, user) ? "1" : "0");
            // the sign-in task first: the list marks its first row as the day's sign-in
            List<JsonObject> tasks = call.store.table("pointTasks").where(row -> row.has("buttonValue"));
            tasks.sort(Comparator.comparing(row -> !Json.same(row, "creditCode", "SignIn")));
            answer.add("integralList", Json.array(tasks));
            return answer;
        }
        return Json.array(Json.map(call.store.table("pointGoods").all(), goods -> {
            JsonObject item = goods.deepCopy();
            item.addProperty("isChanging", call.store.table("points").first(row -> mine(row, user)
                    && Json.str(goods, "creditCode").equals(Json.str(row, "creditCode")) && "1".equals(Json.str(row, "isChanging"))) != null ? "1" : "0");
            return item;
        }));
    }

    /** Spends points on goods: a benefit (rightKind) is given at once, anything else waits for the operator. */
    private static Object exchange(Call call, String code) throws Refusal {
        JsonObject user = call.user();
        JsonObject goods = call.store.table("pointGoods").first(row -> Json.str(row, "creditCode", "").equals(code));
        if (goods == null) {
            throw new Refusal(400, "该商品已下架");
        }
        if (!goods.has("rightKind") && call.store.table("points").first(row -> mine(row, user) && code.equals(Json.str(row, "creditCode"))
                && "1".equals(Json.str(row, "isChanging"))) != null) {
            throw new Refusal(400, "该商品正在兑换中，请等待审核");
        }
        JsonObject spent = spend(call.store, user, Json.integer(goods, "integralValue", 0), "兑换" + Json.str(goods, "goodName"), code);
        if (goods.has("rightKind")) {
            call.store.table("rights").insert(Json.of("userId", Json.str(user, "id"), "goodsName", Json.str(goods, "goodName"),
                    "kind", Json.str(goods, "rightKind"), "days", Json.str(goods, "rightDays"), "status", "0", "endTime", ""));
        } else {
            spent.addProperty("isChanging", "1");
        }
        return "";
    }

    private Object taskCenter(Call call) throws Refusal {
        JsonObject user = call.user();
        JsonArray rewards = rules(call.store).getAsJsonArray("signInCredits");
        int streak = streak(call.store, user);
        JsonObject answer = Json.of("userId", Json.str(user, "id"), "avatar", Json.str(user, "avatar"),
                "isSignInNotice", Json.str(user, "isSignInNotice", "0"), "isSignIn", signedToday(call.store, user) ? "1" : "0",
                "signInDay", String.valueOf(signedToday(call.store, user) ? streak - 1 : streak),
                "signInDayCount", String.valueOf(call.store.table("points").where(row -> mine(row, user)
                        && "SignIn".equals(Json.str(row, "creditCode"))).size()),
                "creditsCount", Json.str(user, "credits", "0"));
        answer.add("creditsList", rewards);
        return answer;
    }

    /** Days signed in a row up to today (or yesterday, where today is not signed yet). */
    private static int streak(Store store, JsonObject user) {
        int days = 0;
        for (int back = signedToday(store, user) ? 0 : 1; ; back++) {
            String day = day(back);
            if (store.table("points").first(row -> mine(row, user) && "SignIn".equals(Json.str(row, "creditCode"))
                    && Json.str(row, "creditTime", "").startsWith(day)) == null) {
                return days;
            }
            days++;
        }
    }

    private Object signIn(Call call) throws Refusal {
        JsonObject user = call.user();
        if (signedToday(call.store, user)) {
            throw new Refusal(400, "今天已经签到过了，明天再来吧");
        }
        JsonArray rewards = rules(call.store).getAsJsonArray("signInCredits");
        int credits = rewards.get(streak(call.store, user) % rewards.size()).getAsInt();
        credit(call.store, user, credits, "每日签到", "SignIn");
        return Json.of("credits", String.valueOf(credits), "couponPrice", "", "type", "0", "extraCredits", "0");
    }

    private Object drawAward(Call call) throws Refusal {
        JsonObject user = call.user();
        String code = call.need("creditCode", "奖励领取失败");
        JsonObject task = call.store.table("pointTasks").first(row -> code.equals(Json.str(row, "creditCode")));
        if (task == null) {
            throw new Refusal(400, "该任务不存在");
        }
        if (drawnToday(call.store, user, code)) {
            throw new Refusal(400, "今天已领取过该任务的奖励");
        }
        credit(call.store, user, Json.integer(task, "integralValue", 0), Json.str(task, "goodName"), code);
        return "";
    }

    private Object marketPraise(Call call) throws Refusal {
        JsonObject user = call.user();
        String images = call.need("voucherImgs", "请上传好评截图");
        if (call.store.table("appComments").first(row -> mine(row, user)) != null) {
            throw new Refusal(400, "您已提交过好评截图，请等待审核");
        }
        call.store.table("appComments").insert(Json.of("userId", Json.str(user, "id"), "voucherImgs", images,
                "createTime", Json.now(), "status", "0"));
        return "";
    }

    // ---- referrals

    /** profits: userId (who earns), buyerUserId, price, payPrice, goodsName, payTime, state ("1" pending, "2" paid). */
    private static List<JsonObject> profits(Store store, JsonObject user, String state) {
        return Json.newestFirst(store.table("profits").where(row -> mine(row, user) && (state == null || state.equals(Json.str(row, "state")))), "payTime");
    }

    private Object agentInfo(Call call) throws Refusal {
        JsonObject user = call.user();
        JsonObject rules = rules(call.store);
        String level = Json.str(user, "spreaderLv", "");
        JsonObject percents = rules.getAsJsonObject("spreaderPercent");
        JsonObject answer = Json.of("isSpreader", Json.str(user, "isSpreader", "0"), "spreaderLv", level,
                "agentMoney", money(profits(call.store, user, "2").stream().mapToDouble(row -> number(Json.str(row, "price"))).sum()),
                "waitPayMoney", money(profits(call.store, user, "1").stream().mapToDouble(row -> number(Json.str(row, "price"))).sum()),
                "message", Json.str(rules, "agentMessage"));
        answer.add("percent", percents.has(level) ? percents.get(level) : Backend.GSON.toJsonTree(0));
        return answer;
    }

    /** Users who gave the caller's invite code (their promoters: the caller's phone or id); type 1 active, 2 cancelled. */
    private Object invitationRecord(Call call) throws Refusal {
        JsonObject user = call.user();
        int type = call.integer("type", 0);
        List<JsonObject> invited = Json.newestFirst(call.store.table("users").where(row -> row.has("promoters")
                && (Json.str(row, "promoters").equals(Json.str(user, "phone")) || Json.str(row, "promoters").equals(Json.str(user, "id")))
                && (type == 0 || "1".equals(Json.str(row, "cancelled")) == (type == 2))), "registerTime");
        return Json.array(call.page(Json.map(invited, row -> Json.of("userId", Json.str(row, "id"),
                "realName", Json.str(row, "realName", Json.str(row, "nickName")), "avatar", Json.str(row, "avatar"),
                "isUnbound", "1".equals(Json.str(row, "cancelled")) ? "1" : "0",
                "phone", Json.str(row, "phone", "").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"),
                "extensionTime", Json.str(row, "registerTime")))));
    }

    private Object profitDetails(Call call) throws Refusal {
        JsonObject user = call.user();
        return Json.array(call.page(Json.map(profits(call.store, user, call.str("type", "1")), row -> {
            JsonObject item = brief(call.store, Json.str(row, "buyerUserId"));
            row.entrySet().forEach(field -> item.add(field.getKey(), field.getValue()));
            item.addProperty("userId", Json.str(row, "buyerUserId"));
            return item;
        })));
    }

    // ---- evaluations, integrity, privileges

    private static JsonObject orderInfo(JsonObject order) {
        JsonElement info = order.get("orderInfo");
        return info != null && info.isJsonObject() ? info.getAsJsonObject() : order;
    }

    private static JsonObject evaluation(Store store, JsonObject row, String otherId) {
        JsonObject order = store.table("orders").first(o -> Json.str(row, "orderId", "").equals(Json.str(orderInfo(o), "orderId"))
                || Json.str(row, "orderId", "").equals(Json.str(o, "id")));
        JsonObject item = order == null ? new JsonObject() : orderInfo(order).deepCopy();
        row.entrySet().forEach(field -> item.add(field.getKey(), field.getValue()));
        item.addProperty("autoId", Json.str(row, "id"));
        item.addProperty("unitname", Json.str(item, "unitname", Json.str(item, "unitName", "")));
        item.addProperty("releaseUserId", otherId);
        item.addProperty("releaseUserName", Json.str(brief(store, otherId), "realName"));
        return item;
    }

    /** Completed orders (received) of the caller not yet rated by the caller. */
    private static List<JsonObject> toRate(Store store, JsonObject user) {
        String id = Json.str(user, "id");
        return store.table("orders").where(order -> {
            JsonObject info = orderInfo(order);
            boolean buyer = id.equals(Json.str(info, "userId"));
            return !Json.str(info, "receiptTime", "").isEmpty() && (buyer || id.equals(Json.str(info, "releaseUserId")))
                    && !"1".equals(Json.str(info, buyer ? "buyerIsEvaluate" : "sellerIsEvaluate"))
                    && store.table("evaluations").first(row -> mine(row, user) && Json.str(info, "orderId", "").equals(Json.str(row, "orderId"))) == null;
        });
    }

    private static JsonObject evaluations(Call call, List<JsonObject> rows, JsonObject user) {
        JsonObject answer = Json.of("toBeEvaluated", String.valueOf(toRate(call.store, user).size()),
                "sum", String.valueOf(rows.size()),
                "count", rows.isEmpty() ? "0" : String.format("%.1f", rows.stream().mapToDouble(row -> number(Json.str(row, "evaluateBranch"))).average().orElse(0)));
        return answer;
    }

    /**
     * type 1 (待评价): the caller's completed orders not yet rated; 0 (已评价): the ratings the caller
     * gave. toBeEvaluated, the tab's badge, counts the tab's own rows.
     */
    private Object myEvaluations(Call call) throws Refusal {
        JsonObject user = call.user();
        String id = Json.str(user, "id");
        List<JsonObject> given = Json.newestFirst(call.store.table("evaluations").where(row -> mine(row, user)), "evaluateTime");
        JsonObject answer = evaluations(call, given, user);
        if (call.integer("type", 0) == 1) {
            answer.add("orderInfo", Json.array(call.page(Json.map(toRate(call.store, user), order -> {
                JsonObject info = orderInfo(order).deepCopy();
                boolean buyer = id.equals(Json.str(info, "userId"));
                String other = buyer ? Json.str(info, "releaseUserId") : Json.str(info, "userId");
                info.addProperty("autoId", Json.str(info, "autoId", Json.str(order, "id")));
                info.addProperty("userType", buyer ? "1" : "2");
                info.addProperty("unitname", Json.str(info, "unitName", ""));
                info.addProperty("releaseUserId", other);
                info.addProperty("releaseUserName", Json.str(brief(call.store, other), "realName"));
                return info;
            }))));
        } else {
            answer.addProperty("toBeEvaluated", String.valueOf(given.size()));
            answer.add("orderInfo", Json.array(call.page(Json.map(given, row -> evaluation(call.store, row, Json.str(row, "answerUserId"))))));
        }
        return answer;
    }

    /** Ratings others gave the caller; type 0 newest, 1 best, 2 oldest, 3 worst first. */
    private Object otherEvaluations(Call call) throws Refusal {
        JsonObject user = call.user();
        List<JsonObject> got = call.store.table("evaluations").where("answerUserId", Json.str(user, "id"));
        int type = call.integer("type", 0);
        Comparator<JsonObject> order = type == 1 || type == 3 ? Comparator.comparing((JsonObject row) -> number(Json.str(row, "evaluateBranch")))
                : Comparator.comparing((JsonObject row) -> Json.str(row, "evaluateTime", ""));
        got.sort(type == 2 || type == 3 ? order : order.reversed());
        JsonObject answer = evaluations(call, got, user);
        answer.add("orderInfo", Json.array(call.page(Json.map(got, row -> evaluation(call.store, row, Json.str(row, "userId"))))));
        return answer;
    }

    /** The integrity score: the seed's integrityItems (field, score) the user has done, and the level it reaches. */
    private Object integrity(Call call) throws Refusal {
        JsonObject user = call.user();
        JsonObject data = Json.of("userId", Json.str(user, "id"));
        for (String flag : new String[]{"isLine", "isOnTheSpot", "isQualifications", "isSeeGoods", "isSociety", "serviceVerify",
                "verifyCorp", "isTradeVerify", "isSDRZ", "isRealName"}) {
            data.addProperty(flag, Json.str(user, flag, "0").matches("\\d+") ? Json.str(user, flag, "0") : "0");
        }
        data.addProperty("isBindBankCard", personalCard(call.store, user, "0") != null ? "1" : "0");
        data.addProperty("profiles", Json.str(user, "companyIntroduce", "").length() > 20 ? "1" : "0");
        data.addProperty("strength", Json.str(user, "strengthPicture", "").split(",").length >= 5 ? "1" : "0");
        data.addProperty("businessAddressScore", Json.str(user, "businessLngAndLat", "").isEmpty() ? "0" : "1");
        int score = 0;
        for (JsonObject item : call.store.table("integrityItems").all()) {
            if (Json.integer(data, Json.str(item, "id"), 0) > 0) {
                score += Json.integer(item, "score", 0);
            }
        }
        int step = rules(call.store).get("integrityLevelStep").getAsInt();
        data.addProperty("integrityScore", String.valueOf(score));
        data.addProperty("grade", String.valueOf(score / step + 1));
        user.addProperty("creditRating", Json.str(data, "grade"));
        data.addProperty("nextLevel", String.valueOf(step - score % step));
        data.addProperty("evaluate", String.valueOf(call.store.table("evaluations").where("answerUserId", Json.str(user, "id")).size()));
        data.addProperty("tradingCard", String.valueOf(call.store.table("orders").where(order -> !Json.str(orderInfo(order), "receiptTime", "").isEmpty()
                && (Json.str(user, "id").equals(Json.str(orderInfo(order), "userId")) || Json.str(user, "id").equals(Json.str(orderInfo(order), "releaseUserId")))).size()));
        return data;
    }

    private static List<JsonObject> rights(Call call, String status) throws Refusal {
        JsonObject user = call.user();
        return call.store.table("rights").where(row -> mine(row, user) && status.equals(Json.str(row, "status"))
                && ("0".equals(status) || Json.str(row, "endTime", "").compareTo(Json.today()) >= 0));
    }

    private static JsonObject right(JsonObject row) {
        JsonObject item = row.deepCopy();
        item.addProperty("autoId", Json.str(row, "id"));
        return item;
    }

    /** Whether a module (realNameModules: id, popMessage) asks an unverified user to verify first. */
    private Object realNamePop(Call call) throws Refusal {
        JsonObject user = call.user();
        JsonObject module = call.store.table("realNameModules").find(call.str("moduleId"));
        boolean pop = module != null && !List.of("1", "2").contains(Json.str(user, "isRealName", "0"));
        return Json.of("isPopup", pop ? "1" : "0", "popMessage", pop ? Json.str(module, "popMessage") : "");
    }

    /** Company verification: kept for review (no auditor here: it stays under review, verifyCorp "1"). */
    private Object enterprise(Call call) throws Refusal {
        JsonObject user = call.user();
        if (!List.of("1", "2").contains(Json.str(user, "isRealName", "0"))) {
            throw new Refusal(2501, "请先完成个人实名认证");
        }
        if ("2".equals(Json.str(user, "verifyCorp"))) {
            throw new Refusal(400, "您已完成企业认证");
        }
        user.addProperty("corpPicUrl", call.need("frontPicture", "请选择营业执照"));
        keep(call, user, "capturePicture", "corpCapturePicture");
        user.addProperty("verifyCorp", "1");
        return "";
    }

    // ---- seedling data collection

    /** The caller, who must be an approved gatherer (isGatherer "2" or "3"). */
    private static JsonObject gatherer(Call call) throws Refusal {
        JsonObject user = call.user();
        if (!List.of("2", "3").contains(Json.str(user, "isGatherer", "0"))) {
            throw new Refusal(400, "您还不是苗木信息采集员");
        }
        return user;
    }

    private Object gathererApply(Call call) throws Refusal {
        JsonObject user = call.user();
        if (List.of("1", "2", "3").contains(Json.str(user, "isGatherer", "0"))) {
            throw new Refusal(400, "您已提交过采集员申请");
        }
        if (!call.str("corporateLeaderTel", "").matches("1\\d{10}")) {
            throw new Refusal(400, "请填写正确的负责人手机号");
        }
        JsonObject apply = Json.of("id", Json.str(user, "id"));
        for (String field : new String[]{"companyName", "province", "address", "scale", "mainProduct", "corporateLeader",
                "corporateLeaderTel", "licence"}) {
            apply.addProperty(field, call.need(field, "请完善申请信息"));
        }
        call.store.table("gatherers").remove(Json.str(user, "id"));
        call.store.table("gatherers").insert(apply);
        user.addProperty("isGatherer", "1");
        return "";
    }

    private static JsonObject report(Store store, JsonObject user, String type) {
        return store.table("collectReports").insert(Json.of("userId", Json.str(user, "id"), "type", type, "createTime", Json.now()));
    }

    /** Reports the prices of the caller's supplies on sale (type 1, market supply); isAutomaticReport keeps doing so. */
    private Object priceReport(Call call) throws Refusal {
        JsonObject user = gatherer(call);
        List<JsonObject> onSale = supplies(call.store, user);
        onSale.removeIf(row -> !onSale(row));
        if (onSale.isEmpty()) {
            throw new Refusal(400, "您还没有在售的供应，无法上报价格");
        }
        for (JsonObject supply : onSale) {
            JsonObject row = call.store.table("collectReports").first(r -> mine(r, user) && Json.str(supply, "id").equals(Json.str(r, "userProductId")));
            fromSupply(row == null ? report(call.store, user, "1") : row, supply, Json.str(supply, "price"), Json.str(supply, "num"));
        }
        user.addProperty("isAutomaticReport", call.str("isAutomaticReport", "false"));
        return "";
    }

    private static void fromSupply(JsonObject report, JsonObject supply, String price, String num) {
        for (String field : new String[]{"productId", "productName", "scientificName", "unitName", "params"}) {
            report.addProperty(field, Json.str(supply, field, ""));
        }
        report.addProperty("userProductId", Json.str(supply, "id"));
        report.addProperty("price", price == null || price.isEmpty() ? "0" : price);
        report.addProperty("num", num == null || num.isEmpty() ? "0" : num);
    }

    private Object projectReport(Call call) throws Refusal {
        JsonObject user = gatherer(call);
        if (number(call.need("num", "请完善数量信息")) <= 0) {
            throw new Refusal(400, "数量须大于0");
        }
        JsonObject report = report(call.store, user, call.str("type", "0"));
        for (String field : new String[]{"productId", "categoryId", "price", "num", "unitName", "scientificName", "productName",
                "priceFrom"}) {
            keep(call, report, field, field);
        }
        report.addProperty("params", HomeApi.specText(call.str("params")));
        return "";
    }

    private Object batchReport(Call call) throws Refusal {
        JsonObject user = gatherer(call);
        JsonElement dtos = call.params.get("dtos");
        JsonArray list = dtos == null ? new JsonArray() : dtos.isJsonArray() ? dtos.getAsJsonArray() : JsonParser.parseString(dtos.getAsString()).getAsJsonArray();
        if (list.size() == 0) {
            throw new Refusal(400, "请填写要上报的数量");
        }
        for (JsonElement item : list) {
            JsonObject dto = item.getAsJsonObject();
            String id = Json.str(dto, "userProductId");
            JsonObject supply = call.store.table("supplies").first(row -> mine(row, user) && (Json.str(row, "id").equals(id) || id.equals(Json.str(row, "userProductId"))));
            if (supply == null) {
                throw new Refusal(400, "上报的供应不存在");
            }
            fromSupply(report(call.store, user, "0"), supply, Json.str(dto, "price"), Json.str(dto, "num"));
        }
        return "";
    }

    private Object reportQuery(Call call) throws Refusal {
        JsonObject user = gatherer(call);
        String type = call.str("type", "0");
        return Json.array(call.page(Json.map(Json.newestFirst(call.store.table("collectReports").where(row -> mine(row, user)
                && type.equals(Json.str(row, "type"))), "createTime"), row -> {
            JsonObject item = row.deepCopy();
            item.addProperty("colletionProductId", Json.str(row, "id"));
            return item;
        })));
    }

    private static JsonObject ownReport(Call call, JsonObject user) throws Refusal {
        JsonObject report = call.store.table("collectReports").first(own(user, call.str("colletionProductId")));
        if (report == null) {
            throw new Refusal(400, "该上报记录不存在");
        }
        return report;
    }

    /** Goods out of (type 0) or into (type 1) the nursery change the reported number; not more out than there is. */
    private Object alterationReport(Call call) throws Refusal {
        JsonObject user = gatherer(call);
        JsonObject report = ownReport(call, user);
        double num = number(call.need("num", "请填写数量"));
        boolean out = call.integer("type", 0) == 0;
        if (num <= 0) {
            throw new Refusal(400, "数量须大于0");
        }
        if (out && num > number(Json.str(report, "num"))) {
            throw new Refusal(400, "出圃数量不能超过库存" + Json.str(report, "num"));
        }
        double left = number(Json.str(report, "num")) + (out ? -num : num);
        report.addProperty("num", left == Math.rint(left) ? String.valueOf((long) left) : String.valueOf(left));
        call.store.table("collectAlterations").insert(Json.of("colletionProductId", Json.str(report, "id"),
                "type", out ? "0" : "1", "price", call.str("price", "0"), "num", call.str("num"),
                "escalationTime", call.need("escalationTime", "请选择时间"), "createTime", Json.now()));
        return "";
    }

    /** type 0: all; 1: out of the nursery; 2: into it. */
    private Object alterations(Call call) throws Refusal {
        JsonObject report = ownReport(call, gatherer(call));
        int type = call.integer("type", 0);
        return Json.array(call.page(Json.newestFirst(call.store.table("collectAlterations").where(row ->
                Json.str(report, "id").equals(Json.str(row, "colletionProductId"))
                        && (type == 0 || String.valueOf(type - 1).equals(Json.str(row, "type")))), "escalationTime")));
    }
}
