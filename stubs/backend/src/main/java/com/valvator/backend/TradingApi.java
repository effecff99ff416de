package com.valvator.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * One part of the backend stand-in: trading. Quotes on buy requests, orders from placing to rating,
 * refunds, disputes and appeals, goods viewings with their compensation claims, and the supply
 * detail's smaller calls (freight estimate, the shop's other supplies, videos, report count,
 * platform numbers).
 *
 * Tables it owns (records keep the names the app reads):
 * - quotes: OfferData, its quotesInfo (QuotesInfoData, autoId = the record's id) and productInfo
 *   (the quoter's supply linked, if any), with the quoter's userId, buyProductId and createTime on the
 *   record too (CommonApi, HomeApi and MineBusinessApi read them there).
 * - orders: OrderInfoData's fields on the record itself (userId the buyer, releaseUserId the
 *   seller, orderId the order number), beside them mmtUserAddress, userProducts, orderDelivery and
 *   extras; order/orderDetails answers it as OrderDetailData. CoreApi, CommonApi, MineAccountApi and MineBusinessApi read
 *   them there. state: 1 to confirm, 2 to pay, 3 paid, 4 shipped, 5 received, 7 closed;
 *   refundState: 0 none, 1 asked, 2 agreed, 3 refused (dispute), 5 asked again. Paying is CoreApi's
 *   and never completes, so only seeded orders are past state 2.
 * - viewings: LookGoodsDetailsData: seeGoodsDetails (its id the record's) and userProducts (the
 *   supply as booked). status: 0 earnest unpaid, 1 paid (the seller to consent), 2 consented,
 *   3 viewed, 4 traded, 5 not traded, 6 cancelled by the viewer, 7 refused by the seller.
 * - evaluations: userId (who rates), answerUserId (who is rated), orderId (the order number),
 *   note, evaluateBranch, userType (1 buyer, 2 seller, 3 chat, 4 call), evaluateTime.
 * - appeals, compensations (id = the viewing's), freightRates (fen by orderVehicleId),
 *   contactNumbers, tradingDefaults (the empty fields of an order, an address, a user's badges and
 *   a viewing).
 * Read from others: users, supplies and their "defaults" (HomeApi), buys, addresses, calls,
 * reports, videos, bankCards (the WeChat Pay signing, MineBusinessApi).
 */
public final class TradingApi implements Api {

    /** The order list's 待评价 tab asks for this state: received and not yet rated by that side. */
    private static final int TO_RATE = 7;
    /** The viewing lists' tabs: all, done, going on, cancelled. */
    private static final List<List<String>> TABS = List.of(List.of(), List.of("4", "5"), List.of("0", "1", "2", "3"), List.of("6", "7", "8"));
    private static final String[] NESTED = {"orderInfo", "mmtUserAddress", "userProducts", "orderDelivery", "extras"};
    private static final String[] BADGES = {"avatar", "isLine", "isRealName", "nickName", "serviceCertificat", "verifyCorp",
            "vip", "vipLv", "isTrump", "companyName", "isSeeGoods"};

    @Override
    public void register(Backend backend) {
        // quotes and buy requests
        backend.post("corebiz/saleQuotation", this::quote);
        backend.post("corebiz/defaultAddress", this::quoteAddress);
        backend.post("user/isLine", call -> "1".equals(Json.str(call.user(), "isLine")) ? "1" : Json.integer(call.user(), "vip", 0) > 0 ? "2" : "0");
        backend.post("corebiz/buyPrivacyAuth", this::privacyAuth);
        backend.post("corebiz/recommendBuyProduct", this::recommendBuys);
        backend.post("corebiz/recUserProductList", this::myProducts);
        // orders
        backend.post("order/goBuyNow", this::buyInfo);
        backend.post("order/buyNow", this::buyNow);
        backend.post("order/orderList", this::orderList);
        backend.post("order/orderDetails", call -> orderView(call, order(call, call.str("orderId"))));
        backend.post("order/purchaseUnreadBage", call -> Json.of("noPayment", count(call, true, "2"), "noReceipt", count(call, true, "4"),
                "noEvaluate", count(call, true, String.valueOf(TO_RATE))));
        backend.post("order/supplyUnreadBage", call -> Json.of("noConfirm", String.valueOf(count(call, false, "1")),
                "noDelivery", String.valueOf(count(call, false, "3")), "noEvaluate", String.valueOf(count(call, false, String.valueOf(TO_RATE)))));
        backend.post("order/confirmOrder", this::confirmOrder);
        backend.post("order/extrasOrder", this::extrasOrder);
        backend.post("order/extrasDetauled", call -> extras(order(call, call.str("autoId"))));
        backend.post("order/cancelOrder", this::cancelOrder);
        backend.post("order/confirmSendGoods", this::sendGoods);
        backend.post("wechatsign/status", this::signStatus);
        // refunds, disputes, appeals
        backend.post("order/refundOrder", this::refund);
        backend.post("order/agreementOrder", call -> decideRefund(call, "2"));
        backend.post("order/disputeOrder", call -> decideRefund(call, "3"));
        backend.post("order/appealOrder", this::appeal);
        backend.post("order/mmtRefundDetails", call -> Json.of("orderInfo", infoView(call.store, order(call, call.str("orderId")))));
        // evaluations
        backend.post("order/commentOrder", this::comment);
        backend.post("order/evaluate/list", this::supplyEvaluations);
        backend.post("appctrl/communicateDetails", call -> brief(call.store, other(call, call.need("answerUserId", "该用户不存在"))));
        // viewings
        backend.post("seegoods/applyForSeeGoods", this::applyViewing);
        backend.post("seegoods/seeGoodsList", this::viewings);
        backend.post("seegoods/consentSeeGoods", this::consent);
        backend.post("seegoods/cancelReservation", this::cancelViewing);
        backend.post("seegoods/confirmCompleted", call -> {
            step(call, call.str("orderId"), "2", "卖家同意预约后才能完成看货").addProperty("status", "3");
            return "";
        });
        backend.post("seegoods/cancelTransaction", this::noTrade);
        backend.post("seegoods/delSeeGoodsOrder", this::deleteViewing);
        backend.post("seegoods/compensation", this::compensation);
        backend.post("seegoods/compensationDetails", this::compensationDetails);
        backend.post("seegoods/cancelApplication", this::cancelCompensation);
        // the supply detail's smaller calls
        backend.post("corebiz/costEstimation", this::freight);
        backend.post("user/searchUserSupply", this::shopSupplies);
        backend.post("community/supplyVideo", call -> Json.array(Json.newestFirst(call.store.table("videos").where("userProductId", call.str("userProductId")), "createTime")
                .stream().map(video -> Json.of("autoId", Json.str(video, "id"), "title", Json.str(video, "title", ""), "content", Json.str(video, "content", ""),
                        "videoIdPicture", Json.str(video, "videoIdPicture", ""), "createTime", Json.str(video, "createTime", ""))).toList()));
        backend.post("user/reportNum", call -> String.valueOf(call.store.table("reports").where("byUpholdingId", call.str("tartgetUserId")).size()));
        backend.post("appCtrl/writeNumber", call -> Json.array(call.store.table("contactNumbers").all()));
    }

    // ---- helpers

    private static double number(JsonObject row, String field) {
        try {
            return Double.parseDouble(Json.str(row, field, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The row's fields over the empty fields of its kind (tradingDefaults). */
    private static JsonObject withDefaults(Store store, String kind, JsonObject row) {
        JsonObject view = new JsonObject();
        JsonObject defaults = store.table("tradingDefaults").find(kind);
        if (defaults != null) {
            defaults.entrySet().forEach(field -> view.add(field.getKey(), field.getValue()));
            view.remove("id");
        }
        if (row != null) {
            row.entrySet().forEach(field -> view.add(field.getKey(), field.getValue()));
        }
        return view;
    }

    /** A user's name and badges (UserInfoData), for the other side of an order, quote or viewing. */
    private static JsonObject brief(Store store, String userId) {
        JsonObject view = withDefaults(store, "user", null);
        badges(view, store.table("users").find(userId));
        view.addProperty("userId", userId);
        return view;
    }

    /** Puts the badges the user record holds, and its shop name, on a view. */
    private static void badges(JsonObject view, JsonObject user) {
        for (String field : BADGES) {
            if (user != null && user.has(field)) {
                view.add(field, user.get(field));
            }
        }
        view.addProperty("realName", Json.str(user, "realName", Json.str(user, "nickName", "")));
        view.addProperty("grade", Json.str(user, "creditRating", Json.str(view, "grade", "1")));
    }

    /** A supply or buy request: a user's empty badges, HomeApi's empty fields of its kind, the poster's badges, the record. */
    static JsonObject postView(Store store, String kind, JsonObject row) {
        JsonObject view = withDefaults(store, "user", null);
        JsonObject defaults = store.table("defaults").find(kind);
        if (defaults != null) {
            defaults.entrySet().forEach(field -> view.add(field.getKey(), field.getValue()));
        }
        badges(view, store.table("users").find(Json.str(row, "userId")));
        row.entrySet().forEach(field -> view.add(field.getKey(), field.getValue()));
        view.remove("id");
        return view;
    }

    /** A supply as the buy and viewing screens read it: as the home lists answer them, its files are URLs and its prefix is empty. */
    private static JsonObject supplyView(Call call, JsonObject supply) {
        JsonObject view = postView(call.store, "supply", supply);
        view.addProperty("userProductId", Json.str(supply, "id"));
        view.add("mapPicMove", HomeApi.media(call, supply));
        view.addProperty("prefix", "");
        return view;
    }

    /** A supply on shelf; else a refusal. */
    private static JsonObject onShelf(Call call, String id) throws Refusal {
        JsonObject supply = call.store.table("supplies").find(id);
        if (supply == null || !"1".equals(Json.str(supply, "status"))) {
            throw new Refusal(400, "该供应已下架");
        }
        return supply;
    }

    // ---- quotes and buy requests

    private static JsonObject buy(Store store, String id) {
        return store.table("buys").first(row -> Json.same(row, "id", id) || Json.same(row, "buyId", id) || Json.same(row, "buyProductId", id));
    }

    static JsonObject quoteInfo(JsonObject quote) {
        JsonElement info = quote.get("quotesInfo");
        return info != null && info.isJsonObject() ? info.getAsJsonObject() : quote;
    }

    /** A quote on an open buy request of someone else, by a user with a phone and a supply on sale. */
    private Object quote(Call call) throws Refusal {
        JsonObject user = call.user();
        String me = Json.str(user, "id");
        if (Json.str(user, "phone", "").isEmpty()) {
            throw new Refusal(1426, "请先绑定手机号码");
        }
        JsonObject buy = buy(call.store, call.str("buyProductId"));
        if (buy == null || "2".equals(Json.str(buy, "status")) || Json.str(buy, "invalidDate", "9").compareTo(Json.today()) < 0) {
            throw new Refusal(1435, "该求购已截止");
        }
        if (me.equals(Json.str(buy, "userId"))) {
            throw new Refusal(400, "不可以给自己报价");
        }
        if (!List.of("", "0", "1").contains(Json.str(user, "isLine", ""))) {
            throw new Refusal(1507, "申请退还担保金在审核中，不能报价");
        }
        if (call.store.table("supplies").first(row -> Json.same(row, "userId", me) && Json.same(row, "status", "1")) == null) {
            throw new Refusal(5001, "您还没有在售的供应，发布供应后再来报价");
        }
        if (call.store.table("quotes").first(row -> Json.same(quoteInfo(row), "userId", me) && Json.same(quoteInfo(row), "buyProductId", Json.str(buy, "id"))) != null) {
            throw new Refusal(400, "您已报过价，请等待采购商联系");
        }
        if (call.number("price", 0) <= 0) {
            throw new Refusal(400, "请输入您的报价");
        }
        if ("1".equals(call.str("creditsGuarantee")) && !"1".equals(Json.str(user, "isLine")) && Json.integer(user, "vip", 0) <= 0) {
            throw new Refusal(1423, "开通会员或担保认证后才能担保报价");
        }
        JsonObject info = brief(call.store, me);
        info.addProperty("nickNames", Json.str(info, "nickName"));
        for (String field : new String[]{"price", "priceMode", "fullAreaName", "note", "creditsGuarantee", "pricture", "videoIdPicture", "isTop"}) {
            info.addProperty(field, call.str(field, ""));
        }
        info.addProperty("buyProductId", Json.str(buy, "id"));
        info.addProperty("buyId", Json.str(buy, "id"));
        info.addProperty("unitName", Json.str(buy, "unitName", ""));
        info.addProperty("num", Json.str(buy, "num", ""));
        info.addProperty("prefix", call.base());
        info.addProperty("reading", "0");
        info.addProperty("createTime", Json.now());
        JsonObject quote = Json.of("userId", me, "buyProductId", Json.str(buy, "id"), "createTime", Json.str(info, "createTime"), "quotesInfo", info);
        if (call.has("userProductId")) {
            JsonObject supply = call.store.table("supplies").find(call.str("userProductId"));
            if (supply == null || !Json.same(supply, "userId", me)) {
                throw new Refusal(400, "请选择您自己的供应");
            }
            JsonObject product = supplyView(call, supply);
            quote.add("productInfo", Json.of("userProductId", Json.str(supply, "id"), "scientificName", Json.str(product, "scientificName", ""),
                    "status", Json.str(product, "status", ""), "prefix", Json.str(product, "prefix"), "mapPicMove", product.get("mapPicMove")));
        }
        String id = Json.str(call.store.table("quotes").insert(quote), "id");
        quoteInfo(quote).addProperty("autoId", id);
        return id;
    }

    /** Where the caller quotes from: the place of the last quote, else the user's own address. */
    private Object quoteAddress(Call call) throws Refusal {
        JsonObject user = call.user();
        List<JsonObject> mine = Json.newestFirst(call.store.table("quotes").where(row -> Json.same(quoteInfo(row), "userId", Json.str(user, "id"))), "createTime");
        return mine.isEmpty() ? Json.str(user, "address", "") : Json.str(quoteInfo(mine.get(0)), "fullAreaName", "");
    }

    /** A private buy request (privacyType 1 or 2) takes contact only from suppliers of its region. */
    private Object privacyAuth(Call call) throws Refusal {
        JsonObject user = call.user();
        String area = call.str("address", "").replace("全国", "");
        if ("0".equals(call.str("privacyType", "0")) || area.isEmpty()) {
            return "";
        }
        String where = Json.str(user, "address", "") + Json.str(user, "province", "") + Json.str(user, "city", "");
        for (String part : area.split("[-,，\\s]+")) {
            if (!part.isEmpty() && (where.contains(part) || part.contains(Json.str(user, "city", "-")))) {
                return "";
            }
        }
        throw new Refusal(400, "采购商仅接受" + area + "的供应商联系");
    }

    /** A buy request as the buy lists read it (HomeBuyData). */
    private static JsonObject buyView(Call call, JsonObject buy) {
        JsonObject view = postView(call.store, "buy", buy);
        view.addProperty("nickNames", Json.str(call.store.table("users").find(Json.str(buy, "userId")), "nickName", ""));
        view.addProperty("buyId", Json.str(buy, "id"));
        view.addProperty("buyProductId", Json.str(buy, "id"));
        view.addProperty("productName", Json.str(buy, "productNames", Json.str(buy, "productName", "")));
        HomeApi.buyStates(call, view, buy);
        return view;
    }

    /** Other open buy requests for the same product that the caller has not quoted on. */
    private Object recommendBuys(Call call) throws Refusal {
        String me = Json.str(call.user(), "id");
        List<JsonObject> rows = call.store.table("buys").where(buy -> Json.same(buy, "productId", call.str("productId")) && !Json.same(buy, "userId", me)
                && !Json.same(buy, "status", "2") && call.store.table("quotes").first(quote -> Json.same(quoteInfo(quote), "userId", me)
                && Json.same(quoteInfo(quote), "buyProductId", Json.str(buy, "id"))) == null);
        return Json.array(Json.map(call.page(Json.newestFirst(rows, "createTime")), buy -> buyView(call, buy)));
    }

    /**
     * The caller's supplies on sale by name (type 0), or those promoted (type 1), as ProductsData, scored as userProductList's;
     * as the home lists answer them, their files and first picture are URLs and their prefix is empty.
     */
    private Object myProducts(Call call) throws Refusal {
        String me = Json.str(call.user(), "id");
        boolean promoted = call.integer("type", 0) == 1;
        String name = call.str("productName", "");
        List<JsonObject> rows = Json.newestFirst(call.store.table("supplies").where(row -> Json.same(row, "userId", me) && Json.same(row, "status", "1")
                && Json.str(row, "productName", "").contains(name) && (!promoted || Json.same(row, "recommendStatus", "1"))), "refreshTime");
        return Json.of("products", Json.array(Json.map(call.page(rows), supply -> {
            JsonObject view = supplyView(call, supply);
            HomeApi.completion(view);
            return CoreApi.withUrls(call, List.of(view), "firstPicture").get(0);
        })), "allCount", String.valueOf(rows.size()));
    }

    // ---- orders

    private static JsonObject info(JsonObject order) {
        JsonElement info = order.get("orderInfo");
        return info != null && info.isJsonObject() ? info.getAsJsonObject() : order;
    }

    /** The caller's order by its id or number; else a refusal. */
    private static JsonObject order(Call call, String id) throws Refusal {
        String me = Json.str(call.user(), "id");
        JsonObject order = call.store.table("orders").first(row -> Json.same(row, "id", id) || Json.same(info(row), "orderId", id));
        if (order == null || !Json.same(info(order), "userId", me) && !Json.same(info(order), "releaseUserId", me)) {
            throw new Refusal(400, "订单不存在");
        }
        return order;
    }

    /** The caller's order on the side named (buyer or seller); else a refusal. */
    private static JsonObject order(Call call, String id, boolean buyer) throws Refusal {
        JsonObject order = order(call, id);
        if (!Json.same(info(order), buyer ? "userId" : "releaseUserId", Json.str(call.user(), "id"))) {
            throw new Refusal(400, buyer ? "只有买家可以操作" : "只有卖家可以操作");
        }
        return order;
    }

    /** The order's own fields (OrderInfoData) over the empty ones. */
    private static JsonObject infoView(Store store, JsonObject order) {
        JsonObject view = withDefaults(store, "order", info(order));
        for (String field : NESTED) {
            view.remove(field);
        }
        view.addProperty("autoId", Json.str(order, "id"));
        return view;
    }

    private static JsonObject part(JsonObject order, String field) {
        JsonElement part = order.get(field);
        return part != null && part.isJsonObject() ? part.getAsJsonObject() : null;
    }

    private static JsonObject productView(Call call, JsonObject order) {
        JsonObject view = Json.of("productName", Json.str(info(order), "productName", ""), "address", "", "mapPicMove", new JsonArray());
        JsonObject product = part(order, "userProducts");
        if (product != null) {
            product.entrySet().forEach(field -> view.add(field.getKey(), field.getValue()));
        }
        view.add("mapPicMove", CommunityApi.media(call, view));
        view.addProperty("prefix", "");
        return view;
    }

    /** The delivery with its pictures, kept as paths on this server, as URLs. */
    private static JsonObject deliveryView(Call call, JsonObject order) {
        JsonObject delivery = part(order, "orderDelivery");
        if (delivery == null) {
            return null;
        }
        List<String> urls = new ArrayList<>();
        for (String picture : Json.str(delivery, "picture", "").split(",")) {
            urls.add(picture.isEmpty() || picture.startsWith("http") ? picture : call.base() + picture);
        }
        JsonObject view = delivery.deepCopy();
        view.addProperty("picture", String.join(",", urls));
        return view;
    }

    private static boolean isBuyer(Call call, JsonObject order) throws Refusal {
        return Json.same(info(order), "userId", Json.str(call.user(), "id"));
    }

    /** OrderDetailData: the order, its address, goods, delivery and the other side's badges. */
    private static JsonObject orderView(Call call, JsonObject order) throws Refusal {
        JsonObject info = infoView(call.store, order);
        String other = Json.str(info, isBuyer(call, order) ? "releaseUserId" : "userId");
        return Json.of("orderInfo", info, "mmtUserAddress", withDefaults(call.store, "address", part(order, "mmtUserAddress")),
                "userProducts", productView(call, order), "orderDelivery", deliveryView(call, order), "user", brief(call.store, other),
                "isNeedQualifications", Json.str(info, "isNeedQualifications", ""));
    }

    /** An order as the order list reads it (OrderInfoListData), with the other side's name and badges. */
    private static JsonObject listItem(Call call, JsonObject order, boolean buyer) {
        JsonObject item = infoView(call.store, order);
        String other = Json.str(item, buyer ? "releaseUserId" : "userId");
        JsonObject them = brief(call.store, other);
        for (String field : new String[]{"nickName", "isLine", "isRealName", "verifyCorp", "serviceCertificat", "vip", "vipLv"}) {
            item.add(field, them.get(field));
        }
        item.addProperty("heUserId", other);
        JsonObject product = productView(call, order);
        item.add("mapPicMove", product.get("mapPicMove"));
        item.addProperty("prefix", Json.str(product, "prefix"));
        return item;
    }

    /** Done enough to rate: received, or its refund decided. */
    private static boolean rateable(JsonObject info) {
        return Json.same(info, "state", "5") || List.of("2", "3", "4").contains(Json.str(info, "refundState", "0"));
    }

    private static boolean toRate(JsonObject info, boolean buyer) {
        return rateable(info) && !Json.same(info, buyer ? "buyerIsEvaluate" : "sellerIsEvaluate", "1");
    }

    /** The caller's orders on one side, in one tab (a state, or TO_RATE), not deleted by that side. */
    private static List<JsonObject> orders(Call call, boolean buyer, String state) throws Refusal {
        String me = Json.str(call.user(), "id");
        return Json.newestFirst(call.store.table("orders").where(order -> Json.same(info(order), buyer ? "userId" : "releaseUserId", me)
                && !Json.same(order, buyer ? "buyerDeleted" : "sellerDeleted", "1") && (state == null
                || (String.valueOf(TO_RATE).equals(state) ? toRate(info(order), buyer) : Json.same(info(order), "state", state)))), "createTime");
    }

    private static int count(Call call, boolean buyer, String state) throws Refusal {
        return orders(call, buyer, state).size();
    }

    private Object orderList(Call call) throws Refusal {
        boolean buyer = call.integer("userType", 2) == 1;
        List<JsonObject> rows = orders(call, buyer, call.has("state") && call.integer("state", -1) != -1 ? call.str("state") : null);
        return Json.of("orderList", Json.array(Json.map(call.page(rows), order -> listItem(call, order, buyer))), "total", rows.size());
    }

    /**
     * The supply an order is placed on: the one named, or (type 1, from a quote) the supply the
     * quote links, else the quoter's supply on shelf of the product asked for, else the quote itself
     * as a supply with no id (the quoter's, the buy's product name, spec and quantity, the quote's
     * unit); at the quoted price.
     */
    private static JsonObject ordered(Call call) throws Refusal {
        if (!"1".equals(call.str("type"))) {
            return onShelf(call, call.str("userProductId"));
        }
        JsonObject quote = call.store.table("quotes").need(call.str("quotesId"), "报价不存在");
        JsonObject info = quoteInfo(quote);
        JsonObject linked = part(quote, "productInfo");
        JsonObject buy = buy(call.store, Json.str(info, "buyProductId"));
        String id = linked != null ? Json.str(linked, "userProductId") : Json.str(call.store.table("supplies").first(row ->
                Json.same(row, "userId", Json.str(info, "userId")) && Json.same(row, "status", "1") && Json.same(row, "productId", Json.str(buy, "productId"))), "id");
        JsonObject supply = id != null ? onShelf(call, id).deepCopy() : Json.of("userId", Json.str(info, "userId"),
                "productName", Json.str(buy, "productNames", Json.str(buy, "productName", "")), "params", Json.str(buy, "parameter", ""),
                "unitName", Json.str(info, "unitName", ""), "num", Json.str(buy, "num", ""));
        supply.addProperty("price", Json.str(info, "price"));
        return supply;
    }

    /** A supply whose num caps an order's quantity: one above 0 (the quick form posts "0", no stock given). */
    private static boolean stocked(JsonObject supply) {
        return Json.integer(supply, "num", 0) > 0;
    }

    /** What the buy screen shows: the supply (MmtUserProductsData) and the caller's default address. */
    private Object buyInfo(Call call) throws Refusal {
        String me = Json.str(call.user(), "id");
        JsonObject supply = ordered(call);
        if (Json.same(supply, "userId", me)) {
            throw new Refusal(400, "不能购买自己的产品");
        }
        JsonObject product = supplyView(call, supply);
        product.addProperty("endBatch", stocked(supply) ? Json.str(supply, "num") : "");
        List<JsonObject> addresses = call.store.table("addresses").where("userId", me);
        addresses.sort(Comparator.comparing((JsonObject row) -> !Json.same(row, "isDefault", "1")));
        JsonObject address = addresses.isEmpty() ? null : addresses.get(0).deepCopy();
        if (address != null) {
            address.addProperty("autoId", Json.str(address, "id"));
        }
        return Json.of("mmtUserAddress", withDefaults(call.store, "address", address), "mmtUserProducts", product);
    }

    /** Places an order on a supply, or on a quote without one (orderType 1), at its price (state 1, the seller to confirm); answers its id. */
    private Object buyNow(Call call) throws Refusal {
        JsonObject user = call.user();
        String me = Json.str(user, "id");
        if (Json.str(user, "phone", "").isEmpty()) {
            throw new Refusal(1426, "请先绑定手机号码");
        }
        JsonObject supply = ordered(call);
        if (Json.same(supply, "userId", me)) {
            throw new Refusal(400, "不能购买自己的产品");
        }
        int sum = call.integer("sum", 0);
        if (sum <= 0) {
            throw new Refusal(400, "采购数量必须大于0");
        }
        if (sum < Json.integer(supply, "startBatch", 0)) {
            throw new Refusal(400, "采购数量不能小于起批量");
        }
        if (stocked(supply) && sum > Json.integer(supply, "num", 0)) {
            throw new Refusal(400, "采购数量不能大于供货量");
        }
        if (call.need("arrivalTime", "请选择到货日期").compareTo(Json.today()) < 0) {
            throw new Refusal(400, "到货日期不能早于今天");
        }
        JsonObject address = call.store.table("addresses").find(call.str("userAddessId"));
        if (address == null || !Json.same(address, "userId", me)) {
            throw new Refusal(400, "请选择收货地址");
        }
        address = address.deepCopy();
        address.addProperty("autoId", Json.str(address, "id"));
        double price = number(supply, "price");
        JsonObject order = Json.of("userId", me, "releaseUserId", Json.str(supply, "userId"), "userProductId", Json.str(supply, "id"),
                "orderType", supply.has("id") ? "0" : "1", "productName", Json.str(supply, "productName", ""), "productParams", Json.str(supply, "params", ""),
                "unitName", Json.str(supply, "unitName", ""), "sum", String.valueOf(sum), "sellerPrice", price, "arrivalTime", call.str("arrivalTime"),
                "note", call.str("note", ""), "state", "1", "refundState", "0", "buyerIsEvaluate", "0", "sellerIsEvaluate", "0",
                "createTime", Json.now(), "mmtUserAddress", address, "userProducts", Json.of("productName", Json.str(supply, "productName", ""),
                        "address", Json.str(supply, "fullAreaName", ""), "mapPicMove", HomeApi.media(supply)));
        if ("1".equals(call.str("type"))) {
            order.addProperty("quotesId", call.str("quotesId"));
            order.addProperty("buyProductId", call.str("buyProductId"));
        }
        if (call.has("seeGoodsId")) {
            JsonObject details = step(call, call.str("seeGoodsId"), "3", "完成看货后才能下单");
            details.addProperty("status", "4");
            order.addProperty("seeGoodsId", Json.str(details, "id"));
            order.addProperty("sincerityMoney", Json.str(details, "sincerityMoney", ""));
        }
        price(order, price, 0);
        String id = Json.str(call.store.table("orders").insert(order), "id");
        order.addProperty("orderId", "NS" + Json.today().replace("-", "") + String.format("%04d", Long.parseLong(id) % 10000));
        return id;
    }

    private static void price(JsonObject info, double unitPrice, double extras) {
        info.addProperty("sellerUpdatePrice", unitPrice);
        info.addProperty("extrasPrice", extras);
        info.addProperty("orderPrice", unitPrice * Json.integer(info, "sum", 0) + extras);
    }

    /** The seller accepts an order to confirm, at the price and fees given; a seller without the guarantee gets 1438. */
    private Object confirmOrder(Call call) throws Refusal {
        JsonObject info = info(order(call, call.str("orderId"), false));
        if (!Json.same(info, "state", "1")) {
            throw new Refusal(400, "订单当前状态不能确认");
        }
        if (!"1".equals(Json.str(call.user(), "isLine"))) {
            throw new Refusal(1438, "开通担保交易后才能在线接单");
        }
        double price = call.has("sellerUpdatePrice") ? call.number("sellerUpdatePrice", 0) : number(info, "sellerUpdatePrice");
        if (price <= 0) {
            throw new Refusal(400, "货品价格需大于0才能接受订单");
        }
        price(info, price, call.has("extrasPrice") ? call.number("extrasPrice", 0) : number(info, "extrasPrice"));
        info.addProperty("state", "2");
        info.addProperty("confirmTime", Json.now());
        return "";
    }

    private Object extrasOrder(Call call) throws Refusal {
        JsonObject order = order(call, call.str("autoId"), false);
        JsonObject info = info(order);
        if (!Json.same(info, "state", "1")) {
            throw new Refusal(400, "订单已确认，不能修改杂费");
        }
        double extras = call.number("extrasPrice", 0);
        if (extras <= 0) {
            throw new Refusal(400, "金额必须大于0");
        }
        order.add("extras", Json.of("extrasDetail", call.str("extrasDetail", ""), "picture", call.str("pictures", "")));
        price(info, number(info, "sellerUpdatePrice"), extras);
        return "";
    }

    /** The order's fees (SelectExtrasData). */
    private static JsonObject extras(JsonObject order) {
        JsonObject extras = part(order, "extras");
        return Json.of("extrasPrice", number(info(order), "extrasPrice"), "extrasDetail", Json.str(extras, "extrasDetail", ""),
                "picture", Json.str(extras, "picture", ""));
    }

    /** state 0 deletes a closed order from the caller's list; else cancels one not yet paid (state 7). */
    private Object cancelOrder(Call call) throws Refusal {
        JsonObject order = order(call, call.str("orderId"));
        JsonObject info = info(order);
        boolean buyer = isBuyer(call, order);
        if (call.integer("state", 9) == 0) {
            if (!Json.same(info, "state", "7") && !Json.same(info, "state", "0")) {
                throw new Refusal(400, "进行中的订单不能删除");
            }
            order.addProperty(buyer ? "buyerDeleted" : "sellerDeleted", "1");
            return "";
        }
        if (!Json.same(info, "state", "1") && !(buyer && Json.same(info, "state", "2"))) {
            throw new Refusal(400, "当前订单状态不能取消，已付款的订单请申请退款");
        }
        info.addProperty("state", "7");
        info.addProperty("cancelReason", call.need("cancelReason", "请选择取消原因"));
        info.addProperty("cancelTime", Json.now());
        return "";
    }

    /** The seller ships a paid order (by driver or carrier) unless a refund waits; 1513 where the order changed meanwhile. */
    private Object sendGoods(Call call) throws Refusal {
        JsonObject order = order(call, call.str("orderId"), false);
        JsonObject info = info(order);
        if (call.has("state") && !Json.same(info, "state", call.str("state")) || call.has("refundState") && !Json.same(info, "refundState", call.str("refundState"))) {
            throw new Refusal(1513, "订单状态已变更，请刷新后再试");
        }
        if (!Json.same(info, "state", "3")) {
            throw new Refusal(400, "当前订单状态不能发货");
        }
        if (Json.same(info, "refundState", "1") || Json.same(info, "refundState", "5")) {
            throw new Refusal(400, "买家申请了退款，请先处理退款");
        }
        boolean driver = !"2".equals(call.str("deliveryMode"));
        JsonObject delivery = Json.of("deliveryMode", driver ? "1" : "2", "picture", call.need("pictures", "请添加发货图片"),
                "videoUrl", call.str("videoUrl", ""));
        for (String field : driver ? new String[]{"driverName", "driverPhone", "carNum"} : new String[]{"logisticsCompany", "logisticsOrder"}) {
            delivery.addProperty(field, call.need(field, driver ? "请填写司机信息" : "请填写物流信息"));
        }
        order.add("orderDelivery", delivery);
        info.addProperty("state", "4");
        info.addProperty("deliveryTime", Json.now());
        return "";
    }

    /** Whether the caller has signed WeChat Pay for online orders (MineBusinessApi's account); 8002 where not. */
    private Object signStatus(Call call) throws Refusal {
        String me = Json.str(call.user(), "id");
        JsonObject account = call.store.table("bankCards").first(row -> Json.same(row, "userId", me) && row.has("wechat"));
        if (account == null) {
            throw new Refusal(8002, "补全个人信息，即可参与在线接单");
        }
        return Json.of("account_bank", Json.str(account, "account_bank", ""));
    }

    // ---- refunds, disputes, appeals

    /** The buyer asks for a refund of a paid order, or again (refundState 5) after the seller refused. */
    private Object refund(Call call) throws Refusal {
        JsonObject info = info(order(call, call.str("orderId"), true));
        boolean again = call.integer("refundState", 0) == 5;
        if (!Json.same(info, "state", "3") && !Json.same(info, "state", "4")) {
            throw new Refusal(400, "当前订单状态不能申请退款");
        }
        if (!Json.same(info, "refundState", again ? "3" : "0")) {
            throw new Refusal(400, again ? "卖家拒绝退款后才能再次申请" : "该订单已申请过退款");
        }
        double money = call.number("refundPrice", 0);
        if (money <= 0) {
            throw new Refusal(400, "金额必须大于0");
        }
        if (money > number(info, "orderPrice")) {
            throw new Refusal(400, "退款金额不能大于订单总额");
        }
        info.addProperty("refundReason", call.need("refundReason", "请选择退款原因"));
        info.addProperty("refundState", again ? "5" : "1");
        info.addProperty("refundPrice", call.str("refundPrice"));
        info.addProperty("resundNote", call.str("note", ""));
        info.addProperty("refundPicture", call.str("pictures", ""));
        info.addProperty("resundShow", call.str("resundShow", ""));
        info.addProperty("buyerRefundTime", Json.now());
        info.addProperty("sellerRefundTime", "");
        return "";
    }

    /** The seller agrees (2: the order ends) or refuses (3: a dispute) a refund asked. Nothing is paid back here. */
    private static Object decideRefund(Call call, String decision) throws Refusal {
        JsonObject info = info(order(call, call.str("orderId"), false));
        if (!Json.same(info, "refundState", "1") && !Json.same(info, "refundState", "5")) {
            throw new Refusal(400, "没有待处理的退款申请");
        }
        info.addProperty("refundState", decision);
        info.addProperty("sellerRefundTime", Json.now());
        if ("3".equals(decision)) {
            info.addProperty("sellerRefuseReason", call.str("reason", ""));
        } else if (Json.str(info, "receiptTime", "").isEmpty()) {
            info.addProperty("receiptTime", Json.now());
        }
        return "";
    }

    /** The buyer appeals a refused refund to the platform; kept for an operator that nobody here is. */
    private Object appeal(Call call) throws Refusal {
        JsonObject order = order(call, call.str("orderId"), true);
        if (!Json.same(info(order), "refundState", "3")) {
            throw new Refusal(400, "卖家拒绝退款后才能申诉");
        }
        if (call.store.table("appeals").first(row -> Json.same(row, "orderId", Json.str(order, "id")) && Json.same(row, "state", "0")) != null) {
            throw new Refusal(400, "您已提交申诉，请等待平台处理");
        }
        JsonObject appeal = Json.of("orderId", Json.str(order, "id"), "userId", Json.str(call.user(), "id"), "state", "0", "createTime", Json.now(),
                "behavior", call.need("behavior", "请填写申诉原因"));
        for (String field : new String[]{"byUpholdingId", "productId", "reason", "picture"}) {
            appeal.addProperty(field, call.str(field, ""));
        }
        call.store.table("appeals").insert(appeal);
        return "";
    }

    // ---- evaluations

    /** The user a chat or call rating is about: the id itself, or the other party of a call. */
    private static String other(Call call, String id) throws Refusal {
        if (call.store.table("users").find(id) != null) {
            return id;
        }
        JsonObject phoneCall = call.store.table("calls").find(id);
        if (phoneCall == null) {
            throw new Refusal(400, "该用户不存在");
        }
        return Json.str(phoneCall, Json.same(phoneCall, "userId", Json.str(call.user(), "id")) ? "answerUserId" : "userId");
    }

    /** Rates the other side of an order once it is done (type 1), or a user after a chat (2) or call (3). */
    private Object comment(Call call) throws Refusal {
        String me = Json.str(call.user(), "id");
        int branch = call.integer("evaluateBranch", 0);
        if (branch < 1 || branch > 5) {
            throw new Refusal(400, "请选择评分");
        }
        JsonObject row = Json.of("userId", me, "note", call.str("note", ""), "evaluateBranch", String.valueOf(branch),
                "evaluateTime", Json.now(), "imgList", "");
        String type = call.str("type", "1");
        if ("1".equals(type)) {
            JsonObject order = order(call, call.str("orderId"));
            JsonObject info = info(order);
            boolean buyer = isBuyer(call, order);
            String flag = buyer ? "buyerIsEvaluate" : "sellerIsEvaluate";
            if (Json.same(info, flag, "1")) {
                throw new Refusal(400, "您已评价过该订单");
            }
            if (!rateable(info)) {
                throw new Refusal(400, "订单完成后才能评价");
            }
            info.addProperty(flag, "1");
            row.addProperty("answerUserId", Json.str(info, buyer ? "releaseUserId" : "userId"));
            row.addProperty("orderId", Json.str(info, "orderId", Json.str(order, "id")));
            row.addProperty("userType", buyer ? "1" : "2");
            JsonObject supply = call.store.table("supplies").find(Json.str(info, "userProductId"));
            if (buyer && supply != null) {
                supply.addProperty("commentCount", String.valueOf(Json.integer(supply, "commentCount", 0) + 1));
            }
        } else {
            String other = other(call, call.str("answerUserId", call.str("orderId")));
            if (other.equals(me)) {
                throw new Refusal(400, "不能评价自己");
            }
            row.addProperty("answerUserId", other);
            row.addProperty("orderId", "");
            row.addProperty("userType", "2".equals(type) ? "3" : "4");
        }
        call.store.table("evaluations").insert(row);
        return "";
    }

    /** The buyers' ratings of orders on a supply (TradingEvaluateBean), newest first. */
    private Object supplyEvaluations(Call call) {
        String id = call.str("userProductId");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject row : Json.newestFirst(call.store.table("evaluations").where("userType", "1"), "evaluateTime")) {
            JsonObject order = call.store.table("orders").first(o -> Json.same(info(o), "orderId", Json.str(row, "orderId")));
            if (order != null && Json.same(info(order), "userProductId", id)) {
                JsonObject rater = brief(call.store, Json.str(row, "userId"));
                items.add(Json.of("avatar", Json.str(rater, "avatar", ""), "userName", Json.str(rater, "nickName", ""),
                        "evaluateTime", Json.str(row, "evaluateTime", ""), "evaluateBranch", Json.str(row, "evaluateBranch", "0"),
                        "buyCount", Json.str(info(order), "sum", "") + Json.str(info(order), "unitName", ""),
                        "note", Json.str(row, "note", ""), "imgList", Json.str(row, "imgList", "")));
            }
        }
        return Json.array(call.page(items));
    }

    // ---- viewings

    private static JsonObject details(JsonObject viewing) {
        return viewing.getAsJsonObject("seeGoodsDetails");
    }

    /** The caller's viewing as viewer (buyer) or seller; else a refusal. */
    private static JsonObject viewing(Call call, String id, boolean buyer) throws Refusal {
        JsonObject viewing = call.store.table("viewings").first(row -> Json.same(row, "id", id));
        if (viewing == null || !Json.same(details(viewing), buyer ? "seeGoodsUserId" : "producerUserId", Json.str(call.user(), "id"))) {
            throw new Refusal(400, "预约已不存在");
        }
        return viewing;
    }

    /** The viewer's viewing in the status a step needs; else the refusal given. */
    private static JsonObject step(Call call, String id, String status, String refusal) throws Refusal {
        JsonObject details = details(viewing(call, id, true));
        if (!Json.same(details, "status", status)) {
            throw new Refusal(400, refusal);
        }
        details.addProperty("updateTime", Json.now());
        return details;
    }

    /** Books a viewing of a supply on shelf (status 0: the earnest money to pay); answers its id. */
    private Object applyViewing(Call call) throws Refusal {
        JsonObject user = call.user();
        String me = Json.str(user, "id");
        JsonObject supply = onShelf(call, call.str("userProductId"));
        if (Json.same(supply, "userId", me)) {
            throw new Refusal(400, "不能自己预约自己");
        }
        if (call.integer("buyNum", 0) <= 0) {
            throw new Refusal(400, "购买数量必须大于0");
        }
        if (call.need("appointmentSeeGoodsTime", "请选择看货时间").compareTo(Json.today()) < 0) {
            throw new Refusal(400, "看货时间不能早于今天");
        }
        call.need("startAddress", "请选择出发地");
        if (call.number("sincerityMoney", 0) <= 0) {
            throw new Refusal(400, "请确认诚意金金额");
        }
        if (call.store.table("viewings").first(row -> Json.same(details(row), "seeGoodsUserId", me) && Json.same(details(row), "userProductId", Json.str(supply, "id"))
                && List.of("0", "1", "2", "3").contains(Json.str(details(row), "status"))) != null) {
            throw new Refusal(400, "您已预约过该货品，请勿重复预约");
        }
        JsonObject details = Json.of("status", "0", "seeGoodsUserId", me, "producerUserId", Json.str(supply, "userId"),
                "buyPhone", Json.str(user, "phone", ""), "confirmPrice", String.valueOf(number(supply, "price")),
                "createTime", Json.now(), "updateTime", Json.now());
        for (String field : new String[]{"buyNum", "appointmentInfo", "appointmentSeeGoodsTime", "startAddress", "firstParams", "sincerityMoney"}) {
            details.addProperty(field, call.str(field, ""));
        }
        details.addProperty("userProductId", Json.str(supply, "id"));
        details.addProperty("productName", Json.str(supply, "productName", ""));
        details.addProperty("productAddress", Json.str(supply, "fullAreaName", ""));
        details.addProperty("unitName", Json.str(supply, "unitName", ""));
        JsonObject viewing = call.store.table("viewings").insert(Json.of("seeGoodsDetails", details, "userProducts", supplyView(call, supply)));
        details.addProperty("id", Json.str(viewing, "id"));
        return Json.str(viewing, "id");
    }

    /** The caller's viewings as viewer (type 1) or seller (0), by tab: 0 all, 1 done, 2 going on, 3 cancelled. */
    private Object viewings(Call call) throws Refusal {
        String me = Json.str(call.user(), "id");
        boolean buyer = call.integer("type", 0) == 1;
        int tab = Math.max(0, Math.min(3, call.integer("state", 0)));
        List<JsonObject> rows = call.store.table("viewings").where(row -> Json.same(details(row), buyer ? "seeGoodsUserId" : "producerUserId", me)
                && !Json.same(row, buyer ? "buyerDeleted" : "sellerDeleted", "1") && (tab == 0 || TABS.get(tab).contains(Json.str(details(row), "status"))));
        rows.sort(Comparator.comparing((JsonObject row) -> Json.str(details(row), "createTime", "")).reversed());
        return Json.of("seeGoodsList", Json.array(Json.map(call.page(rows), row -> lookItem(call, row, buyer))));
    }

    /** A viewing as the lists read it (MyLookItemData), with the other side's badges. */
    private static JsonObject lookItem(Call call, JsonObject viewing, boolean buyer) {
        JsonObject item = withDefaults(call.store, "viewing", details(viewing));
        JsonObject them = brief(call.store, Json.str(item, buyer ? "producerUserId" : "seeGoodsUserId"));
        for (String field : new String[]{"avatar", "isLine", "isRealName", "verifyCorp", "serviceCertificat", "vip", "vipLv"}) {
            item.add(field, them.get(field));
        }
        item.addProperty(buyer ? "realName" : "buyerName", Json.str(them, buyer ? "realName" : "nickName"));
        item.addProperty("orderId", Json.str(viewing, "id"));
        JsonObject product = viewing.getAsJsonObject("userProducts");
        item.add("mapPicMove", product.has("mapPicMove") ? product.get("mapPicMove") : new JsonArray());
        item.addProperty("prefix", Json.str(product, "prefix", ""));
        item.addProperty("firstPicture", Json.str(product, "firstPicture", ""));
        return distanced(call, item, viewing);
    }

    /** The view with the viewing's distance in km from where the caller is (header lat, lng) to its supply's place, "0" where either is unknown. */
    static JsonObject distanced(Call call, JsonObject view, JsonObject viewing) {
        view.addProperty("distance", "0");
        HomeApi.placed(call, view, viewing.getAsJsonObject("userProducts"));
        return view;
    }

    /** The seller agrees (status param 0, with where to meet) or refuses (1, with a reason) a paid viewing. */
    private Object consent(Call call) throws Refusal {
        JsonObject details = details(viewing(call, call.str("orderId"), false));
        if (!Json.same(details, "status", "1")) {
            throw new Refusal(400, Json.same(details, "status", "0") ? "买家尚未支付诚意金，暂不能处理" : "该预约已处理");
        }
        if ("0".equals(call.str("status"))) {
            details.addProperty("endAddress", call.need("endAddress", "请选择目的地"));
            details.addProperty("status", "2");
        } else {
            details.addProperty("producerCancelReason", call.need("producerCancelReason", "请选择拒绝原因"));
            details.addProperty("status", "7");
        }
        details.addProperty("updateTime", Json.now());
        return "";
    }

    /** The viewer cancels before viewing; answers what becomes of the earnest money, as the app shows it. */
    private Object cancelViewing(Call call) throws Refusal {
        JsonObject details = details(viewing(call, call.str("orderId"), true));
        String status = Json.str(details, "status", "");
        if (!List.of("0", "1", "2").contains(status)) {
            throw new Refusal(400, "当前预约不能取消");
        }
        details.addProperty("purchaserCancelReason", call.need("purchaserCancelReason", "请选择取消原因"));
        details.addProperty("refundDesc", "0".equals(status) ? "预约已取消" : "预约已取消，诚意金" + Json.str(details, "sincerityMoney", "") + "元将退还");
        details.addProperty("status", "6");
        details.addProperty("updateTime", Json.now());
        return Json.str(details, "refundDesc");
    }

    /** After viewing, the viewer does not trade (status 5). */
    private Object noTrade(Call call) throws Refusal {
        JsonObject details = step(call, call.str("orderId"), "3", "完成看货后才能选择不交易");
        String reason = call.need("purchaserCancelReason", "请选择不交易原因");
        details.addProperty("purchaserCancelReason", reason);
        details.addProperty("refundDesc", "您选择了不交易：" + reason);
        details.addProperty("status", "5");
        return "";
    }

    /** Removes an ended viewing from the caller's list (type 1 viewer, 0 seller). */
    private Object deleteViewing(Call call) throws Refusal {
        boolean buyer = "1".equals(call.str("type"));
        JsonObject viewing = viewing(call, call.str("orderId"), buyer);
        if (!List.of("4", "5", "6", "7", "8").contains(Json.str(details(viewing), "status"))) {
            throw new Refusal(400, "进行中的预约不能删除");
        }
        viewing.addProperty(buyer ? "buyerDeleted" : "sellerDeleted", "1");
        return "";
    }

    /** A claim after a viewing without trade, up to the earnest money; it waits (0) for an assessor that nobody here is. */
    private Object compensation(Call call) throws Refusal {
        JsonObject viewing = viewing(call, call.str("orderId"), true);
        JsonObject details = details(viewing);
        if (!Json.same(details, "status", "5")) {
            throw new Refusal(400, "看货后不交易才能申请赔付");
        }
        if (Json.same(details, "compensationStatus", "0") || Json.same(details, "compensationStatus", "1")) {
            throw new Refusal(400, "已申请过赔付");
        }
        double money = call.number("compensationMoney", 0);
        if (money <= 0 || money > number(details, "sincerityMoney")) {
            throw new Refusal(400, "赔付金额需大于0且不超过诚意金" + Json.str(details, "sincerityMoney", "0") + "元");
        }
        JsonObject claim = Json.of("id", Json.str(viewing, "id"), "orderId", Json.str(viewing, "id"), "compensationMoney", call.str("compensationMoney"),
                "compensationReason", call.need("compensationReason", "请选择赔付原因"), "compensationOtherReason", call.str("compensationOtherReason", ""),
                "imgList", call.need("imgList", "请上传证据图片"), "status", "0", "purchaserFlag", "0", "createTime", Json.now());
        call.store.table("compensations").remove(Json.str(viewing, "id"));
        call.store.table("compensations").insert(claim);
        details.addProperty("compensationStatus", "0");
        return "";
    }

    private Object compensationDetails(Call call) throws Refusal {
        JsonObject viewing = call.store.table("viewings").find(call.str("orderId"));
        JsonObject claim = call.store.table("compensations").find(call.str("orderId"));
        String me = Json.str(call.user(), "id");
        if (claim == null || viewing == null || !Json.same(details(viewing), "seeGoodsUserId", me) && !Json.same(details(viewing), "producerUserId", me)) {
            throw new Refusal(400, "暂无赔付申请");
        }
        JsonObject answer = claim.deepCopy();
        answer.addProperty("prefix", Json.str(claim, "imgList", "").startsWith("http") ? "" : call.base());
        answer.addProperty("purchaserFlag", Json.same(details(viewing), "seeGoodsUserId", me) ? "0" : "1");
        return answer;
    }

    private Object cancelCompensation(Call call) throws Refusal {
        JsonObject details = details(viewing(call, call.str("orderId"), true));
        JsonObject claim = call.store.table("compensations").find(call.str("orderId"));
        if (claim == null || !Json.same(claim, "status", "0")) {
            throw new Refusal(400, "当前赔付申请不能取消");
        }
        claim.addProperty("status", "3");
        details.addProperty("compensationStatus", "3");
        return "";
    }

    // ---- the supply detail's smaller calls

    /** The freight of one car type between two cities, in fen (freightRates: fen, cityFen within a city). */
    private Object freight(Call call) throws Refusal {
        JsonObject rate = call.store.table("freightRates").find(call.str("orderVehicleId"));
        if (rate == null) {
            throw new Refusal(400, "暂无该车型的运价");
        }
        String from = call.need("startCity", "请选择起运城市");
        return Json.str(rate, from.equals(call.need("endCity", "请选择到达城市")) ? "cityFen" : "fen");
    }

    /** The seller's other supplies on sale (ShopProductRecBean). */
    private Object shopSupplies(Call call) {
        Predicate<JsonObject> others = row -> Json.same(row, "userId", call.str("targetUserId")) && Json.same(row, "status", "1")
                && !Json.same(row, "id", call.str("userProductId"));
        List<JsonObject> rows = Json.newestFirst(call.store.table("supplies").where(others), "refreshTime");
        return Json.of("total", rows.size(), "list", Json.array(Json.map(call.page(rows), supply -> {
            JsonObject view = supplyView(call, supply);
            JsonArray media = view.getAsJsonArray("mapPicMove");
            String first = media.size() > 0 ? Json.str(media.get(0).getAsJsonObject(), "files", "") : "";
            return Json.of("userProductId", Json.str(view, "userProductId"), "productName", Json.str(view, "productName", ""),
                    "price", Json.str(view, "price", ""), "imgs", first);
        })));
    }
}
