package com.valvator.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * One part of the backend stand-in: Mine, account side. The Mine tab (its tools, counts, tasks and
 * one-key refresh), settings and notice switches, account security (password, account name,
 * phone changes with CoreApi's SMS codes), account cancellation, and the verifications: real name,
 * company, association, qualification, deposit refunds. There is no auditor: a submission stays
 * under review, and no face comparison: the face checks never pass.
 *
 * Tables it owns:
 * - settings: one record per user (id = userId): edition ("0" seller, "1" buyer side of the Mine
 *   tab), refreshAllTime and refreshAllAt (milliseconds) of the last one-key refresh, devices
 *   (where the account was used; account switching asks for one of them).
 * - verifications: userId, kind, what was submitted, status ("0" checked, not submitted; "1" under
 *   review; "2" passed, seed only), time, at (milliseconds). Kinds: realName, axbRealName, company,
 *   society, qualifications, gathererExit, guaranteeRefund, seeGoodsRefund, cancelIdCard; and the
 *   security steps phoneCheck, passwordCheck, cancelCheck, which let the next step go ahead for
 *   ten minutes, once.
 * - cancellations: userId, behavior, reason, time. The user's "cancelled" becomes "1" (CoreApi's
 *   sign-in then refuses the account).
 * The states the app reads are the users' own fields: isRealName, verifyCorp, isSociety,
 * isQualifications ("1" under review, "2" passed), isGatherer ("3" leaving), isLine (the guarantee
 * deposit: "1" paid, "2" its refund under review), isSeeGoods ("1" the viewing deposit paid) and
 * refundSeeGoods ("1" its refund under review), isPushSms, userAccount, promoters, userLabel,
 * mainProduct.
 * Seed: accountRules (record "1": texts and limits), mineModules (the Mine tab's tools by place),
 * pointTasks (MineBusinessApi's, with the section, progress and goal the task log shows), verifyKinds (the
 * verification rows), cancelConditions, licenses (the business register the licence reading finds
 * a caller's company in), appVersions, serviceEvaluations, onTheSpotReports; windowModules is
 * not seeded (the screen that asks for it is not hosted).
 * Read from others: supplies, buys, orders (orderInfo), walletRecords, bankCards, points,
 * serviceApplications, categories, shares.
 */
public final class MineAccountApi implements Api {

    /** How long a security step lets the step after it go ahead. */
    private static final long CHECK_MILLIS = 10 * 60 * 1000;

    @Override
    public void register(Backend backend) {
        // the Mine tab
        backend.post("user/necessary", this::necessary);
        backend.post("corebiz/hotProducts", call -> Json.of("myMoudleList", modules(call, "market", null),
                "myMiddleList", modules(call, "banner", null)));
        backend.post("corebiz/reading", this::reading);
        backend.post("corebiz/taskLog", this::taskLog);
        backend.post("corebiz/proRefreshAllSwitch", call -> refreshSwitch(call, call.user()));
        backend.post("corebiz/proRefreshAll", this::refreshAll);
        backend.post("user/cusservice/popup", this::serviceEvaluation);
        backend.post("user/userEdition", this::edition);
        backend.post("user/updateUserEdition", call -> {
            String edition = call.need("edition", "请选择版本");
            if (!edition.matches("[01]")) {
                throw new Refusal(400, "请选择版本");
            }
            settings(call.store, call.user()).addProperty("edition", edition);
            return "";
        });
        backend.post("appctrl/cueVersion", this::version);
        backend.post("appctrl/module/list", call -> Json.array(call.store.table("windowModules").where("type", call.str("type"))));
        // first run
        backend.post("appctrl/provinceCategory", call -> {
            JsonArray varieties = new JsonArray();
            call.store.table("categories").where(row -> row.has("productName")).forEach(row -> varieties.add(
                    Json.of("productId", Json.str(row, "id"), "productname", Json.str(row, "productName"))));
            return varieties;
        });
        backend.post("appctrl/addMainProduct", this::addMainProduct);
        // settings
        backend.post("user/label/popup", call -> {
            JsonObject user = call.user();
            return Json.of("isShowLabelPopup", user.has("userLabel") ? "0" : "1",
                    "attLabelArray", Json.str(rules(call.store), "identityLabels"), "userLabelArray", Json.str(user, "userLabel", ""));
        });
        backend.post("appctrl/userPushSMS", call -> {
            String type = call.need("type", "请选择短信通知开关");
            if (!type.matches("[01]")) {
                throw new Refusal(400, "请选择短信通知开关");
            }
            call.user().addProperty("isPushSms", type);
            return "";
        });
        backend.post("user/promoters", this::promoters);
        backend.post("auth/verifyDevice", this::verifyDevice);
        backend.post("collect/gathererExistsApply", this::leaveGatherers);
        // account security
        backend.post("user/accountAndSecurity", call -> {
            JsonObject user = call.user();
            return Json.of("userId", id(user), "userAccount", Json.str(user, "userAccount", ""), "phone", Json.str(user, "phone", ""),
                    "isWeiXin", "1".equals(Json.str(user, "weixin")) ? "1" : "0", "isPassword", user.has("passWord") ? "1" : "0");
        });
        backend.post("user/securityVerification", this::checkPassword);
        backend.post("user/editAccount", this::editAccount);
        backend.post("user/verifyPhone", call -> {
            JsonObject user = call.user();
            CoreApi.checkCode(call.store, Json.str(user, "phone", ""), call.need("code", "请输入验证码"));
            return passed(call.store, user, "phoneCheck");
        });
        backend.post("user/primaryPhoneVerify", call -> {
            JsonObject user = call.user();
            if (!call.need("phone", "请输入手机号").equals(Json.str(user, "phone"))) {
                throw new Refusal(400, "手机号与原手机号不一致");
            }
            return passed(call.store, user, "phoneCheck");
        });
        backend.post("user/phoneVerify", this::bindPhone);
        // cancellation
        backend.post("user/cancelAccount/conditionList", call -> {
            JsonArray notes = new JsonArray();
            call.store.table("cancelConditions").all().forEach(row -> notes.add(Json.str(row, "note")));
            return Json.of("conditionList", notes);
        });
        backend.post("user/cancelAccount/checkPhone", this::cancelCheckPhone);
        backend.post("user/cancelAccount/checkIdCard", call -> {
            submit(call, call.user(), "cancelIdCard", "frontPicture", "backPicture", "capturePicture");
            throw new Refusal(400, "身份证照片已提交人工审核，审核通过后方可注销");
        });
        backend.post("user/cancelAccount/cancel", this::cancel);
        // verifications
        backend.post("user/verifyInfo", this::verifyInfo);
        backend.post("user/certificateStatus", call -> {
            JsonObject user = call.user();
            JsonObject flags = new JsonObject();
            for (String flag : new String[]{"isLine", "isRealName", "verifyCorp", "serviceCertificat", "isSeeGoods", "isSociety",
                    "examineReason", "isQualifications", "isTradeVerify", "isGatherer"}) {
                flags.addProperty(flag, Json.str(user, flag, "0"));
            }
            return flags;
        });
        backend.post("auth/id", call -> checkId(call, "realName"));
        backend.post("auth/axb/truthname", call -> checkId(call, "axbRealName"));
        backend.post("user/autonymApprove", this::autonymApprove);
        for (String face : new String[]{"auth/face", "auth/axb/face", "auth/idFaceVerify", "user/account/retrieve"}) {
            backend.post(face, call -> {
                call.need("faceImgBase64", "请完成人脸采集");
                throw new Refusal(400, "人脸比对未通过，请选择人工审核");
            });
        }
        backend.post("user/retaccount/valid", this::retrieveValid);
        backend.post("user/enterpriseOcr", this::readLicence);
        backend.post("user/enterpriseAutomatic", this::company);
        backend.post("user/enterpriseOk", call -> {
            JsonObject user = call.user();
            JsonObject company = latest(call.store, user, "company");
            return Json.of("certId", Json.str(company, "id", ""), "truthName", Json.str(user, "truthName", ""),
                    "companyName", Json.str(company, "companyName", Json.str(user, "companyName", "")));
        });
        backend.post("user/qualificationsAuth", this::qualifications);
        backend.post("auth/society", this::society);
        backend.post("auth/societyPostList", call -> rules(call.store).get("societyPosts"));
        backend.post("user/serviceName", call -> {
            JsonObject user = call.user();
            JsonObject station = call.store.table("serviceApplications").find(id(user));
            if (!"4".equals(Json.str(station, "status"))) {
                throw new Refusal(400, "您还不是服务站");
            }
            return Json.of("selectServiceName", Json.str(station, "serviceName", ""), "truthName", Json.str(user, "truthName", ""));
        });
        backend.post("pay/bindBankNo", call -> {
            JsonObject user = call.user();
            JsonObject card = call.store.table("bankCards").first(row -> mine(row, user) && !row.has("wechat") && "0".equals(Json.str(row, "type")));
            return Json.of("type", card == null ? "2" : "1", "bankNo", Json.str(card, "bankNo", ""));
        });
        backend.post("pay/applyRefund", call -> refund(call, "guaranteeRefund", "isLine", "isLine", "2"));
        backend.post("seeGoods/refund", call -> refund(call, "seeGoodsRefund", "isSeeGoods", "refundSeeGoods", "1"));
        backend.post("user/onTheSpotReport", this::onTheSpotReport);
    }

    // ---- helpers

    private static JsonObject rules(Store store) {
        return store.table("accountRules").find("1");
    }

    private static String id(JsonObject user) {
        return Json.str(user, "id");
    }

    private static boolean mine(JsonObject row, JsonObject user) {
        return id(user).equals(Json.str(row, "userId"));
    }

    /** The user's settings record, made on first use. */
    private static JsonObject settings(Store store, JsonObject user) {
        JsonObject held = store.table("settings").find(id(user));
        return held != null ? held : store.table("settings").insert(Json.of("id", id(user),
                "edition", Json.str(rules(store), "edition"), "devices", new JsonArray()));
    }

    /** Where a request comes from: the device id the app sends, else the header's android id. */
    private static String device(Call call) {
        return call.str("deviceId", Json.str(call.header, "androidId", ""));
    }

    /** A state that passes on a user field: "1" under review, "2" passed, else "0". */
    private static String state(JsonObject user, String field) {
        String value = Json.str(user, field, "0");
        return value.equals("1") || value.equals("2") ? value : "0";
    }

    /** Keeps a submission of the fields named (as posted) for review; answers "". */
    private static Object submit(Call call, JsonObject user, String kind, String... fields) throws Refusal {
        JsonObject record = Json.of("userId", id(user), "kind", kind, "status", "1", "time", Json.now(),
                "at", System.currentTimeMillis());
        for (String field : fields) {
            record.addProperty(field, call.str(field, ""));
        }
        call.store.table("verifications").insert(record);
        return "";
    }

    /** The user's newest verification of a kind, or null. */
    private static JsonObject latest(Store store, JsonObject user, String kind) {
        List<JsonObject> rows = store.table("verifications").where(row -> mine(row, user) && kind.equals(Json.str(row, "kind")));
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    /** Records a passed security step; answers "". */
    private static Object passed(Store store, JsonObject user, String kind) {
        store.table("verifications").insert(Json.of("userId", id(user), "kind", kind, "status", "2", "time", Json.now(),
                "at", System.currentTimeMillis()));
        return "";
    }

    /** Uses up a security step passed in the last ten minutes; else refuses with the message. */
    private static void usePassed(Store store, JsonObject user, String kind, String message) throws Refusal {
        JsonObject step = latest(store, user, kind);
        if (step == null || step.get("at").getAsLong() < System.currentTimeMillis() - CHECK_MILLIS) {
            throw new Refusal(400, message);
        }
        store.table("verifications").remove(id(step));
    }

    /** An ID card number: 17 digits and its check digit. */
    private static boolean idNumber(String idNo) {
        if (!idNo.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNo.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(idNo.charAt(17));
    }

    // ---- the Mine tab

    /** The Mine tab's tools of a place, with the counts their badges show for the user (or none). */
    private static JsonArray modules(Call call, String place, JsonObject user) {
        JsonArray items = new JsonArray();
        for (JsonObject item : CoreApi.withUrls(call, call.store.table("mineModules").where("place", place), "imgUrl")) {
            if (item.has("count")) {
                item.addProperty("num", String.valueOf(user == null ? 0 : count(call.store, user, Json.str(item, "count"))));
            }
            items.add(item);
        }
        return items;
    }

    private static int count(Store store, JsonObject user, String what) {
        switch (what) {
            case "supplies":
                return onSale(store, user).size();
            case "buys":
                return store.table("buys").where(row -> mine(row, user) && "1".equals(Json.str(row, "status"))).size();
            default:
                return orders(store, user, true, "1", "3").size() + orders(store, user, false, "2", "4").size();
        }
    }

    private Object necessary(Call call) {
        JsonObject user = call.userOrNull();
        JsonObject answer = Json.of("isShowInvitation", Json.str(rules(call.store), "showInvitation"));
        for (String place : new String[]{"common", "necessary", "helpCenter"}) {
            answer.add(place, modules(call, place, user));
        }
        return answer;
    }

    static List<JsonObject> onSale(Store store, JsonObject user) {
        return store.table("supplies").where(row -> mine(row, user) && "1".equals(Json.str(row, "status")));
    }

    private static JsonObject orderInfo(JsonObject order) {
        JsonElement info = order.get("orderInfo");
        return info != null && info.isJsonObject() ? info.getAsJsonObject() : order;
    }

    /** The user's orders as seller (else buyer) in the states given. */
    private static List<JsonObject> orders(Store store, JsonObject user, boolean seller, String... states) {
        return store.table("orders").where(order -> id(user).equals(Json.str(orderInfo(order), seller ? "releaseUserId" : "userId"))
                && List.of(states).contains(Json.str(orderInfo(order), "state")));
    }

    /** Orders received and not yet rated by that side. */
    private static int toRate(Store store, JsonObject user, boolean seller) {
        return (int) orders(store, user, seller, "5").stream()
                .filter(order -> !"1".equals(Json.str(orderInfo(order), seller ? "sellerIsEvaluate" : "buyerIsEvaluate"))).count();
    }

    /** ReadingData: what waits for the user as seller and as buyer. */
    private Object reading(Call call) throws Refusal {
        JsonObject user = call.user();
        Store store = call.store;
        int confirm = orders(store, user, true, "1").size();
        int ship = orders(store, user, true, "3").size();
        int sellerRate = toRate(store, user, true);
        int pay = orders(store, user, false, "2").size();
        int receive = orders(store, user, false, "4").size();
        int buyerRate = toRate(store, user, false);
        int seller = confirm + ship + sellerRate;
        int buyer = pay + receive + buyerRate;
        return Json.of("productsNum", onSale(store, user).size(), "count", seller + buyer, "orderInfo", seller + buyer,
                "daiqueren", confirm, "daifahuo", ship, "maijiasdaipingjia", sellerRate, "selectReleaseReding", seller,
                "daifukuan", pay, "daishouhuo", receive, "maijiadaipingjia", buyerRate, "selectUserReding", buyer,
                "buyInfoNum", count(store, user, "buys"));
    }

    /**
     * TaskLogData: the tasks (MineBusinessApi's pointTasks with a section) and how far the user is; a
     * task whose reward was drawn is left out (a store task for the day, the others for good).
     */
    private Object taskLog(Call call) throws Refusal {
        JsonObject user = call.user();
        JsonObject answer = new JsonObject();
        for (String section : new String[]{"noviceTask", "storeTask", "sincerityTask"}) {
            String today = section.equals("storeTask") ? Json.today() : "";
            JsonArray tasks = new JsonArray();
            for (JsonObject task : CoreApi.withUrls(call, call.store.table("pointTasks").where("section", section), "picture")) {
                if (call.store.table("points").first(row -> mine(row, user) && Json.str(task, "creditCode").equals(Json.str(row, "creditCode"))
                        && Json.str(row, "creditTime", "").startsWith(today)) == null) {
                    task.addProperty("creditTitle", Json.str(task, "goodName"));
                    task.addProperty("creditValue", Json.str(task, "integralValue"));
                    task.addProperty("finishedNum", String.valueOf(progress(call.store, user, Json.str(task, "progress"))));
                    tasks.add(task);
                }
            }
            answer.add(section, tasks);
        }
        return answer;
    }

    private static int progress(Store store, JsonObject user, String what) {
        switch (what) {
            case "phone":
                return Json.str(user, "phone", "").isEmpty() ? 0 : 1;
            case "shop":
                return Json.str(user, "companyIntroduce", "").isEmpty() ? 0 : 1;
            case "supplies":
                return onSale(store, user).size();
            case "shares":
                return store.table("shares").where(row -> mine(row, user)
                        && Json.str(row, "time", "").startsWith(Json.today())).size();
            default:
                return "2".equals(Json.str(user, what)) ? 1 : 0;
        }
    }

    /** Seconds until the next one-key refresh may run. */
    private static long refreshWait(Store store, JsonObject user) {
        long next = Long.parseLong(Json.str(settings(store, user), "refreshAllAt", "0"))
                + rules(store).get("refreshAllMinutes").getAsLong() * 60_000;
        return Math.max(0, (next - System.currentTimeMillis() + 999) / 1000);
    }

    private static boolean vip(JsonObject user) {
        return List.of("1", "2", "3").contains(Json.str(user, "vip", "0"));
    }

    /** ProRefreshAllSwitchData: the supplies on sale, whether and when a refresh may run, free for members. */
    private static Object refreshSwitch(Call call, JsonObject user) {
        int supplies = onSale(call.store, user).size();
        long wait = refreshWait(call.store, user);
        return Json.of("productNum", String.valueOf(supplies), "refreshSwitch", String.valueOf(supplies > 0),
                "isRefresh", String.valueOf(wait == 0), "refreshCountDown", String.valueOf(wait),
                "isFreeRefresh", String.valueOf(vip(user)), "refreshLastTime", Json.str(settings(call.store, user), "refreshAllTime", ""));
    }

    /** Refreshes every supply on sale, once an hour; a member's is free, others pay points per supply. */
    private Object refreshAll(Call call) throws Refusal {
        JsonObject user = call.user();
        List<JsonObject> supplies = onSale(call.store, user);
        if (supplies.isEmpty()) {
            throw new Refusal(400, "您还没有在售的供应");
        }
        if (refreshWait(call.store, user) > 0) {
            throw new Refusal(400, "您一个小时内已经刷新过供应了，请稍后再试");
        }
        if (!vip(user)) {
            int cost = rules(call.store).get("refreshAllCredits").getAsInt() * supplies.size();
            int credits = Json.integer(user, "credits", 0);
            if (credits < cost) {
                throw new Refusal(1420, "积分不足，本次刷新需要" + cost + "积分");
            }
            user.addProperty("credits", String.valueOf(credits - cost));
            call.store.table("points").insert(Json.of("userId", id(user), "value", "-" + cost,
                    "reason", "一键刷新供应" + supplies.size() + "条", "creditCode", "RefreshAll", "creditTime", Json.now()));
        }
        supplies.forEach(supply -> supply.addProperty("refreshTime", Json.now()));
        settings(call.store, user).addProperty("refreshAllTime", Json.now());
        settings(call.store, user).addProperty("refreshAllAt", String.valueOf(System.currentTimeMillis()));
        return "";
    }

    /** The customer service's invitation to rate it, where one waits for the user. */
    private Object serviceEvaluation(Call call) throws Refusal {
        JsonObject invitation = call.store.table("serviceEvaluations").find(id(call.user()));
        return Json.of("isPopup", String.valueOf(invitation != null),
                "linkUrl", invitation == null ? "" : call.base() + Json.str(invitation, "linkUrl"));
    }

    /** The side of the Mine tab the user last chose; the device is kept for account switching. */
    private Object edition(Call call) throws Refusal {
        JsonObject settings = settings(call.store, call.user());
        JsonArray devices = settings.getAsJsonArray("devices");
        if (!devices.contains(new JsonPrimitive(device(call)))) {
            devices.add(device(call));
        }
        return Json.of("edition", Json.str(settings, "edition"));
    }

    /** The newest version (the last of appVersions) and whether it is newer than the caller's. */
    private Object version(Call call) {
        List<JsonObject> versions = call.store.table("appVersions").all();
        String newest = Json.str(versions.get(versions.size() - 1), "versionName");
        String[] mine = call.str("version", "0").split("\\.");
        String[] theirs = newest.split("\\.");
        int newer = 0;
        for (int i = 0; i < Math.max(mine.length, theirs.length) && newer == 0; i++) {
            newer = Integer.compare(i < theirs.length ? Integer.parseInt(theirs[i]) : 0, i < mine.length ? Integer.parseInt(mine[i]) : 0);
        }
        return Json.of("status", newer > 0 ? "1" : "0", "newestVersion", newest, "version", Json.of("versionName", newest));
    }

    private Object addMainProduct(Call call) throws Refusal {
        JsonObject user = call.user();
        List<String> names = new ArrayList<>();
        for (String productId : call.need("productIdS", "请选择主营品类").split(",")) {
            JsonObject category = call.store.table("categories").find(productId.trim());
            if (category != null && category.has("productName")) {
                names.add(Json.str(category, "productName"));
            }
        }
        if (names.isEmpty()) {
            throw new Refusal(400, "请选择主营品类");
        }
        user.addProperty("mainProduct", String.join(",", names));
        return "";
    }

    // ---- settings

    /** An invite code is the inviter's phone or id, given once. */
    private Object promoters(Call call) throws Refusal {
        JsonObject user = call.user();
        String code = call.need("promoters", "请输入邀请码");
        if (user.has("promoters")) {
            throw new Refusal(400, "您已填写过邀请码");
        }
        JsonObject inviter = call.store.table("users").first(row -> !"1".equals(Json.str(row, "cancelled"))
                && (code.equals(Json.str(row, "phone")) || code.equals(Json.str(row, "id"))));
        if (inviter == null) {
            throw new Refusal(400, "邀请码不存在，请核对后重新输入");
        }
        if (inviter == user) {
            throw new Refusal(400, "不能填写自己的邀请码");
        }
        user.addProperty("promoters", code);
        return "";
    }

    /** A new session for another account that was used on this device. */
    private Object verifyDevice(Call call) throws Refusal {
        call.user();
        JsonObject target = call.store.table("users").need(call.str("targetUserId"), "该账号不存在");
        if ("1".equals(Json.str(target, "cancelled"))) {
            throw new Refusal(400, "该账号已注销");
        }
        if (!settings(call.store, target).getAsJsonArray("devices").contains(new JsonPrimitive(device(call)))) {
            throw new Refusal(400, "该账号未在本设备登录过，请重新登录");
        }
        return CoreApi.session(call.store, id(target));
    }

    /** A gatherer asks to leave; it stays leaving ("3"), no one confirms it. */
    private Object leaveGatherers(Call call) throws Refusal {
        JsonObject user = call.user();
        String state = Json.str(user, "isGatherer", "0");
        if (state.equals("3")) {
            throw new Refusal(400, "退出申请已提交，请耐心等待");
        }
        if (!state.equals("2")) {
            throw new Refusal(400, "您还不是苗木信息采集员");
        }
        user.addProperty("isGatherer", "3");
        return submit(call, user, "gathererExit");
    }

    // ---- account security

    private Object checkPassword(Call call) throws Refusal {
        JsonObject user = call.user();
        String password = call.need("password", "请输入密码");
        if (!user.has("passWord")) {
            throw new Refusal(400, "您还没有设置登录密码");
        }
        if (!password.equals(Json.str(user, "passWord"))) {
            throw new Refusal(400, "密码错误，请重新输入");
        }
        return passed(call.store, user, "passwordCheck");
    }

    /** The account name, set once after the password check. */
    private Object editAccount(Call call) throws Refusal {
        JsonObject user = call.user();
        String account = call.need("account", "请输入新账号");
        if (user.has("userAccount")) {
            throw new Refusal(400, "账号已设置，不能再修改");
        }
        if (!account.matches("\\w{6,20}")) {
            throw new Refusal(400, "账号须为6-20位字母、数字或下划线");
        }
        if (call.store.table("users").first(row -> account.equals(Json.str(row, "userAccount")) || account.equals(Json.str(row, "phone"))) != null) {
            throw new Refusal(400, "该账号已被使用");
        }
        usePassed(call.store, user, "passwordCheck", "请先验证登录密码");
        user.addProperty("userAccount", account);
        return "";
    }

    /** Binds a phone with its SMS code; changing one needs the old phone checked first. */
    private Object bindPhone(Call call) throws Refusal {
        JsonObject user = call.user();
        String phone = call.need("phone", "请输入手机号码");
        if (!phone.matches("1\\d{10}")) {
            throw new Refusal(400, "请输入正确的手机号码");
        }
        if (phone.equals(Json.str(user, "phone"))) {
            throw new Refusal(400, "新手机号与原手机号相同");
        }
        if (call.store.table("users").first(row -> phone.equals(Json.str(row, "phone"))) != null) {
            throw new Refusal(400, "该手机号已绑定其他账号");
        }
        if (user.has("phone")) {
            usePassed(call.store, user, "phoneCheck", "请先验证原手机号");
        }
        CoreApi.checkCode(call.store, phone, call.str("code"));
        user.addProperty("phone", phone);
        return "";
    }

    // ---- cancellation

    /** CancelAccountData for each condition: type "0" met, "1" not. */
    private static JsonArray conditions(Store store, JsonObject user) {
        JsonArray rows = new JsonArray();
        for (JsonObject condition : store.table("cancelConditions").all()) {
            boolean met;
            switch (Json.str(condition, "id")) {
                case "orders":
                    met = orders(store, user, true, "1", "2", "3", "4").isEmpty() && orders(store, user, false, "1", "2", "3", "4").isEmpty();
                    break;
                case "balance":
                    met = store.table("walletRecords").where(row -> mine(row, user))
                            .stream().mapToDouble(row -> Double.parseDouble(Json.str(row, "money", "0"))).sum() == 0;
                    break;
                case "guarantee":
                    met = !List.of("1", "2").contains(Json.str(user, "isLine", "0"));
                    break;
                default:
                    met = !List.of("2", "3").contains(Json.str(user, "isGatherer", "0"));
            }
            rows.add(Json.of("type", met ? "0" : "1", "note", Json.str(condition, "note")));
        }
        return rows;
    }

    private Object cancelCheckPhone(Call call) throws Refusal {
        JsonObject user = call.user();
        if (!call.need("phone", "请先绑定手机号").equals(Json.str(user, "phone"))) {
            throw new Refusal(400, "请使用账号绑定的手机号");
        }
        CoreApi.checkCode(call.store, Json.str(user, "phone"), call.need("code", "请输入验证码"));
        passed(call.store, user, "cancelCheck");
        return conditions(call.store, user);
    }

    /** Cancels the account once its phone was checked and every condition is met. */
    private Object cancel(Call call) throws Refusal {
        JsonObject user = call.user();
        for (JsonElement condition : conditions(call.store, user)) {
            if (!"0".equals(Json.str(condition.getAsJsonObject(), "type"))) {
                throw new Refusal(400, "暂不满足注销条件：" + Json.str(condition.getAsJsonObject(), "note"));
            }
        }
        usePassed(call.store, user, "cancelCheck", "请先验证绑定的手机号");
        user.addProperty("cancelled", "1");
        call.store.table("cancellations").insert(Json.of("userId", id(user), "behavior", call.str("behavior", ""),
                "reason", call.str("reason", ""), "time", Json.now()));
        call.store.table("sessions").removeWhere(row -> id(user).equals(Json.str(row, "userId")));
        return "";
    }

    // ---- verifications

    /** The verification rows (verifyKinds) of the caller, or of a shop (type 1), with their states. */
    private Object verifyInfo(Call call) throws Refusal {
        JsonObject user = call.integer("type", 0) == 1 ? call.store.table("users").need(call.str("shopUserId"), "该用户不存在") : call.user();
        JsonArray rows = new JsonArray();
        for (JsonObject kind : CoreApi.withUrls(call, call.store.table("verifyKinds").all(), "verifyUrl", "unVerifyUrl")) {
            kind.addProperty("authStatus", authStatus(call.store, user, Json.str(kind, "id")));
            rows.add(kind);
        }
        return rows;
    }

    /** 0 none, 1 under review (for deposits: a refund under review), 2 passed, 3 a guarantee refund under review. */
    private static String authStatus(Store store, JsonObject user, String kind) {
        switch (kind) {
            case "guarantee":
                String line = Json.str(user, "isLine", "0");
                return line.equals("1") ? "2" : line.equals("2") ? "3" : "0";
            case "seeGoods":
                return !"1".equals(Json.str(user, "isSeeGoods")) ? "0" : "1".equals(Json.str(user, "refundSeeGoods")) ? "1" : "2";
            case "service":
                String station = Json.str(store.table("serviceApplications").find(id(user)), "status", "0");
                return station.equals("4") ? "2" : station.equals("1") ? "1" : "0";
            case "trade":
                return "1".equals(Json.str(user, "isTradeVerify")) ? "2" : "0";
            case "onTheSpot":
                return store.table("onTheSpotReports").find(id(user)) == null ? "0" : "2";
            default:
                return state(user, kind);
        }
    }

    /** A name and ID card number checked before the face check or the photos (kind realName or axbRealName). */
    private Object checkId(Call call, String kind) throws Refusal {
        JsonObject user = call.user();
        String realName = call.need("realName", "请输入姓名");
        String idNo = call.need("idNo", "请输入身份证号");
        if (realName.length() < 2) {
            throw new Refusal(400, "请输入正确的姓名");
        }
        if (!idNumber(idNo)) {
            throw new Refusal(400, "身份证号码错误");
        }
        if (kind.equals("realName") && state(user, "isRealName").equals("2")) {
            throw new Refusal(400, "您已完成实名认证");
        }
        if (kind.equals("realName") && state(user, "isRealName").equals("1")) {
            throw new Refusal(400, "实名认证正在审核中，请耐心等待");
        }
        call.store.table("verifications").removeWhere(row -> mine(row, user) && kind.equals(Json.str(row, "kind"))
                && "0".equals(Json.str(row, "status")));
        call.store.table("verifications").insert(Json.of("userId", id(user), "kind", kind, "realName", realName,
                "idNo", idNo.toUpperCase(), "status", "0", "time", Json.now(), "at", System.currentTimeMillis()));
        return "";
    }

    /** The ID card photos for the name and number checked: under review. */
    private Object autonymApprove(Call call) throws Refusal {
        JsonObject user = call.user();
        JsonObject checked = latest(call.store, user, "realName");
        if (checked == null || !"0".equals(Json.str(checked, "status"))) {
            throw new Refusal(400, "请先填写姓名和身份证号");
        }
        for (String[] picture : new String[][]{{"frontPicture", "请上传身份证正面照"}, {"backPicture", "请上传身份证背面照"},
                {"capturePicture", "请上传手持身份证照"}}) {
            checked.addProperty(picture[0], call.need(picture[0], picture[1]));
        }
        checked.addProperty("status", "1");
        user.addProperty("isRealName", "1");
        return "";
    }

    /** Whether a name and ID card number have accounts (verified with them) to retrieve. */
    private Object retrieveValid(Call call) throws Refusal {
        String realName = call.need("realName", "请输入姓名");
        String idNo = call.need("idNo", "请输入身份证号").toUpperCase();
        if (call.store.table("verifications").first(row -> "realName".equals(Json.str(row, "kind")) && "2".equals(Json.str(row, "status"))
                && realName.equals(Json.str(row, "realName")) && idNo.equals(Json.str(row, "idNo"))
                && !"1".equals(Json.str(call.store.table("users").find(Json.str(row, "userId")), "cancelled"))) == null) {
            throw new Refusal(400, "未找到该身份信息认证的账号");
        }
        return "";
    }

    /**
     * MineCompanyLisenceBean: no picture is read; the licence reads as the company of the business
     * register (licenses) whose legal person is the caller's verified name, or whose name the
     * caller's company has.
     */
    private Object readLicence(Call call) throws Refusal {
        JsonObject user = call.user();
        call.need("frontPicture", "请上传营业执照");
        JsonObject licence = call.store.table("licenses").first(row -> Json.str(row, "legalPerson").equals(Json.str(user, "truthName"))
                || Json.str(row, "companyName").equals(Json.str(user, "companyName")));
        if (licence == null) {
            throw new Refusal(400, "未能识别营业执照，请上传清晰完整的营业执照照片");
        }
        return Json.of("companyLicense", Json.str(licence, "id"), "companyName", Json.str(licence, "companyName"),
                "legalPerson", Json.str(licence, "legalPerson"), "userName", Json.str(user, "truthName", ""), "phone", Json.str(user, "phone", ""));
    }

    /** Company verification (type 0 checked at once, 1 by hand): kept under review either way. */
    private Object company(Call call) throws Refusal {
        JsonObject user = call.user();
        if (!state(user, "isRealName").equals("2")) {
            throw new Refusal(2501, "请先完成个人实名认证");
        }
        if (state(user, "verifyCorp").equals("1")) {
            throw new Refusal(400, "企业认证正在审核中，请耐心等待");
        }
        if (!call.need("companyLicense", "请上传营业执照").matches("[0-9A-Z]{18}")) {
            throw new Refusal(400, "统一社会信用代码有误，请重新上传营业执照");
        }
        call.need("companyName", "请填写企业名称");
        call.need("frontPicture", "请上传营业执照");
        if (!call.need("legalPerson", "请填写法人姓名").equals(Json.str(user, "truthName")) && !call.has("backPicture")) {
            throw new Refusal(400, "非企业法定代表人，请上传授权书");
        }
        if (!state(user, "verifyCorp").equals("2")) {
            user.addProperty("verifyCorp", "1");
        }
        return submit(call, user, "company", "companyLicense", "companyName", "legalPerson", "userName", "frontPicture",
                "backPicture", "type");
    }

    private Object qualifications(Call call) throws Refusal {
        JsonObject user = call.user();
        if (!state(user, "verifyCorp").equals("2")) {
            throw new Refusal(2501, "资质认证需要先完成企业认证");
        }
        String state = state(user, "isQualifications");
        if (!state.equals("0")) {
            throw new Refusal(400, state.equals("1") ? "资质认证正在审核中，请耐心等待" : "您已完成资质认证");
        }
        call.need("imgUrl", "请上传经营许可证");
        user.addProperty("isQualifications", "1");
        return submit(call, user, "qualifications", "imgUrl");
    }

    private Object society(Call call) throws Refusal {
        JsonObject user = call.user();
        String state = state(user, "isSociety");
        if (!state.equals("0")) {
            throw new Refusal(400, state.equals("1") ? "协会认证正在审核中，请耐心等待" : "您已完成协会认证");
        }
        call.need("societyName", "请输入所在协会全称");
        call.need("witnessName", "请输入证明人姓名");
        call.need("witnessPost", "请选择证明人职位");
        if (!call.need("witnessPhone", "请输入联系电话").matches("1\\d{10}")) {
            throw new Refusal(400, "请输入正确的证明人手机号");
        }
        call.need("voucher", "请上传证书/匾额等相关凭证图片");
        user.addProperty("isSociety", "1");
        return submit(call, user, "society", "societyName", "witnessName", "witnessPost", "witnessPhone", "voucher");
    }

    /** A deposit's refund ("1" paid), asked for once: the field shows it under review (pending). */
    private static Object refund(Call call, String kind, String deposit, String field, String pending) throws Refusal {
        JsonObject user = call.user();
        if (!List.of("1", pending).contains(Json.str(user, deposit, "0"))) {
            throw new Refusal(400, "您还没有缴纳保证金");
        }
        if (pending.equals(Json.str(user, field))) {
            throw new Refusal(400, "退还申请正在审核中，请耐心等待");
        }
        user.addProperty(field, pending);
        return submit(call, user, kind);
    }

    /** OnTheSpotReportData: the report of a user's nursery, with the company fields of the user. */
    private Object onTheSpotReport(Call call) throws Refusal {
        JsonObject user = call.store.table("users").need(call.str("targetUserId"), "该用户不存在");
        JsonObject report = call.store.table("onTheSpotReports").find(id(user));
        if (report == null) {
            throw new Refusal(400, "该用户暂未完成实地认证");
        }
        JsonObject answer = CoreApi.withUrls(call, List.of(report), "nurseryPicture", "videoCover", "nurseryVrCover").get(0);
        for (String field : new String[]{"companyName", "businessAddress", "businessLngAndLat", "scale", "teamNum"}) {
            answer.addProperty(field, Json.str(user, field, ""));
        }
        return answer;
    }
}
