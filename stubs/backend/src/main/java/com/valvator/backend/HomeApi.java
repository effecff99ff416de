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
import java.util.stream.Collectors;

/**
 * One part of the backend stand-in: the home feed, the supply and buy-request halls, search, the map,
 * footprints, the service station, posting supplies, buy requests and video dynamics.
 *
 * Tables it owns: supplies (SupplyData's fields; id = userProductId; "userId" of the poster,
 * "status" 1 on shelf, 2 off shelf; "params" the spec text the detail shows and "iosParams" the
 * posted spec list), buys (BuyXQData's fields; id = buyId = buyProductId; "status" 1 open, 2 ended;
 * "addesMananage" the area it buys from, empty for all the country),
 * footprints (userId, userProductId, status 1 viewed, 2 collected), searches (userId, kind
 * "keyword" or "buyHall", what was searched), serviceApplications (id = userId, status 0 none,
 * 1 in audit, 4 station; what each step submitted), and its seed's settings: homeIcons, banners
 * (by "position"), homeColumns, popupAdverts, guideAdverts, suspensions, defaults (the empty
 * fields of a new supply or buy request), publishSettings, carTypes, forbiddenWords,
 * buyQuestions, dynamicTypes, music, hmcCategories, vipArticles. A video dynamic goes into posts
 * and videos (community list fields; the video's communityDynamicId is its post). Opening
 * another user's supply counts as a visit (MineBusinessApi's visits). There is no auditor: a
 * service-station application stays in audit.
 */
public final class HomeApi implements Api {

    @Override
    public void register(Backend backend) {
        // the home feed
        backend.post("corebiz/home/icon/list", call -> Json.array(call.store.table("homeIcons").all()));
        backend.post("appctrl/newAdvBanner", this::newAdvBanner);
        backend.post("corebiz/newHome", this::newHome);
        backend.post("appctrl/advertisement/guide", call -> orEmpty(call.store.table("guideAdverts").first(row -> true)));
        backend.post("appctrl/advertisement/guide/click", this::click);
        backend.post("adv/popup/info", call -> Json.array(call.store.table("popupAdverts").where("popupType", call.str("popupType", "1"))));
        backend.post("adv/popup/click", this::click);
        backend.post("appctrl/suspensionHome", call -> orEmpty(call.store.table("suspensions").first(row -> true)));
        backend.post("corebiz/searchList", call -> names(products(call.store, "supplies"), "scientificName"));
        backend.post("appctrl/guidepopup/relsupply", call -> mine(call, call.user()).isEmpty() ? "1" : "0");
        backend.post("corebiz/vipPopUp", this::vipPopUp);
        backend.post("corebiz/search/recommend", this::searchRecommend);
        // halls, search and the supply detail
        backend.post("corebiz/supply", this::hall);
        backend.post("bizcore/nurseryStockListByLC", this::hall);
        backend.post("corebiz/mainProductionArea", this::mainProductionArea);
        backend.post("corebiz/product/analysis/stream", this::analysis);
        backend.post("corebiz/product/analysis/click", this::click);
        backend.post("core/userproducts/videos", this::productVideos);
        backend.post("shortVideo/list", this::shortVideos);
        backend.post("corebiz/proDetails", this::proDetails);
        backend.post("corebiz/recommendProduct", this::recommendProduct);
        backend.post("corebiz/user/product/list", call -> Json.array(views(call, onShelf(call.store,
                row -> Json.same(row, "userId", call.str("targetUserId")) && Json.same(row, "productId", call.str("productId"))))));
        backend.post("corebiz/queryHot", call -> Json.array(products(call.store, "2".equals(call.str("status")) ? "buys" : "supplies")));
        backend.post("user/productParam", this::productParam);
        backend.post("corebiz/historySearch", this::historySearch);
        backend.post("user/searchHistoryAdd", this::searchHistoryAdd);
        backend.post("corebiz/lastBuySearch", call -> orEmpty(lastOf(call.store.table("searches").where(row ->
                Json.same(row, "userId", call.userId()) && "buyHall".equals(Json.str(row, "kind"))))));
        backend.post("user/footInsert", this::footInsert);
        backend.post("user/footSelect", this::footSelect);
        // the map and the shop directory
        backend.post("baidu/mapLookingForSesdings", this::mapUsers);
        backend.post("appctrl/advertisements", call -> Json.array(banners(call, "map")));
        backend.post("appctrl/supply/hot/search", call -> Json.array(products(call.store, "supplies")));
        backend.post("user/updateBusinessAddress", this::updateBusinessAddress);
        backend.post("user/Info/list", this::shops);
        backend.post("hmc/list", call -> Json.array(call.store.table("hmcCategories").all()));
        backend.post("member/userVipArticle", this::vipArticles);
        // posting and keeping supplies
        backend.post("corebiz/push/info", call -> orEmpty(call.store.table("publishSettings").find("supply")));
        backend.post("corebiz/clearingInfo", this::clearingInfo);
        backend.post("corebiz/loadCarInfo", call -> Json.array(call.store.table("carTypes").all()));
        backend.post("appctrl/ip/info", call -> Json.of("pROVINCE", Json.str(call.userOrNull(), "province", ""),
                "cITY", Json.str(call.userOrNull(), "city", "")));
        backend.post("corebiz/issueSupply/v2", call -> Json.str(saveSupply(call, null), "id"));
        backend.post("corebiz/editProducts", call -> view(call, saveSupply(call, own(call, call.str("userProductId")))));
        backend.post("corebiz/getProductEdit", call -> view(call, supply(call.store, call.str("userProductId"))));
        backend.post("corebiz/editContent", call -> view(call, own(call, call.str("userProductId"))));
        backend.post("corebiz/productDel", call -> {
            call.store.table("supplies").remove(Json.str(own(call, call.str("userProductId")), "id"));
            return "";
        });
        backend.post("corebiz/productsStatus", this::productsStatus);
        backend.post("appctrl/batchFirstPicture", this::batchFirstPicture);
        backend.post("corebiz/userProductList", this::userProductList);
        backend.post("corebiz/productCategoryList", this::productCategoryList);
        // buy requests
        backend.post("corebiz/issueBuyInfo", this::issueBuyInfo);
        backend.post("corebiz/queryEditBuyParams", this::queryEditBuyParams);
        backend.post("corebiz/BuyInfo/forbiddenWords", call -> names(call.store.table("forbiddenWords").all(), "word"));
        backend.post("corebiz/invitationQuoteType", call -> {
            if (sellers(call.store, call.str("productId"), call.userId()).isEmpty()) {
                throw new Refusal(400, "该品种暂无可邀请报价的商家");
            }
            return "";
        });
        backend.post("corebiz/invitationQuote", this::invitationQuote);
        backend.post("corebiz/quotationNum", this::quotationNum);
        backend.post("corebiz/buyVerify/questions", call -> Json.array(call.store.table("buyQuestions").all()));
        backend.post("corebiz/buyVerify/submitAnswers", this::submitAnswers);
        backend.post("appctrl/buy/release/banner", call -> Json.array(banners(call, "buySuccess")));
        // the service station
        backend.post("service/serviceVerifyList", this::serviceVerifyList);
        backend.post("service/serviceVerifyApplyFor", this::serviceVerifyApplyFor);
        backend.post("service/mainProduct", call -> step(call, "mainProduct", call.need("mainProduct", "请输入主营产品")));
        backend.post("service/signBoard", call -> step(call, "signBoard", call.need("high", "请输入招牌高度") + "x" + call.need("broad", "请输入招牌宽度")));
        backend.post("service/submitApplyFpr", this::submitApplyFpr);
        backend.post("service/signIn", this::serviceSignIn);
        // withdraws a guarantee refund under review (MineAccountApi's pay/applyRefund sets isLine "2")
        backend.post("pay/cancelRefundGuarantee", call -> {
            JsonObject user = call.user();
            if (!"2".equals(Json.str(user, "isLine"))) {
                throw new Refusal(400, "没有正在审核的退还申请");
            }
            user.addProperty("isLine", "1");
            return "";
        });
        // video dynamics
        backend.post("community/dynamicType", call -> Json.array(call.store.table("dynamicTypes").all()));
        backend.post("community/typeList", call -> Json.of("communityTypeList", Json.array(call.store.table("dynamicTypes").all())));
        backend.post("appctrl/musicLibrary", call -> Json.of("musicLibrary", Json.array(call.store.table("music").all())));
        backend.post("community/insertCommunityDynamic", this::insertDynamic);
    }

    // ---- shared pieces

    private static Object orEmpty(JsonObject row) {
        return row == null ? "" : row;
    }

    /** A filter value that asks for nothing: absent, empty, or one of the app's "all" values. */
    private static boolean any(String value) {
        return value == null || value.isEmpty() || value.equals("0") || value.equals("-1")
                || value.equals("全国") || value.equals("全部大区");
    }

    private static boolean contains(JsonObject row, String field, String text) {
        String value = Json.str(row, field);
        return value != null && value.contains(text);
    }

    /** Whether a supply goes by the name: its title (productName) or its plant (scientificName) holds it; an empty name takes all. */
    static boolean named(JsonObject row, String name) {
        return name.isEmpty() || contains(row, "productName", name) || contains(row, "scientificName", name);
    }

    private static JsonObject lastOf(List<JsonObject> rows) {
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    private static <T> List<T> newestFirst(List<T> rows) {
        List<T> copy = new ArrayList<>(rows);
        java.util.Collections.reverse(copy);
        return copy;
    }

    private static JsonArray names(List<JsonObject> rows, String field) {
        JsonArray names = new JsonArray();
        rows.forEach(row -> names.add(Json.str(row, field)));
        return names;
    }

    private static List<JsonObject> banners(Call call, String position) {
        return CoreApi.withUrls(call, call.store.table("banners").where("position", position), "advPic");
    }

    /** Records a tap on an advert or suggestion. */
    private Object click(Call call) {
        JsonObject click = call.params.deepCopy();
        click.addProperty("userId", call.userId());
        click.addProperty("path", call.path);
        click.addProperty("time", Json.now());
        call.store.table("clicks").insert(click);
        return "";
    }

    // ---- supplies as the app reads them

    private static JsonObject supply(Store store, String id) throws Refusal {
        return store.table("supplies").need(id, "该供应信息不存在或已删除");
    }

    /** The caller's own supply, else a refusal. */
    private static JsonObject own(Call call, String id) throws Refusal {
        JsonObject supply = supply(call.store, id);
        if (!Json.same(supply, "userId", Json.str(call.user(), "id"))) {
            throw new Refusal(400, "只能修改自己发布的供应");
        }
        return supply;
    }

    /** Supplies on shelf that pass, last refreshed first. */
    private static List<JsonObject> onShelf(Store store, Predicate<JsonObject> test) {
        List<JsonObject> rows = newestFirst(store.table("supplies").where(row -> "1".equals(Json.str(row, "status")) && test.test(row)));
        rows.sort(Comparator.comparing((JsonObject row) -> Json.str(row, "refreshTime", "")).reversed());
        return rows;
    }

    private static List<JsonObject> mine(Call call, JsonObject user) {
        return call.store.table("supplies").where("userId", Json.str(user, "id"));
    }

    /**
     * A supply or buy request as its detail and lists read it: the defaults of its kind, the
     * poster's name, badges and days in business, the record itself, and the caller's collect state.
     */
    private static JsonObject view(Call call, JsonObject row) {
        boolean buy = row.has("buyId");
        JsonObject view = Json.of();
        JsonObject defaults = call.store.table("defaults").find(buy ? "buy" : "supply");
        if (defaults != null) {
            defaults.entrySet().forEach(field -> view.add(field.getKey(), field.getValue()));
        }
        JsonObject poster = call.store.table("users").find(Json.str(row, "userId"));
        if (poster != null) {
            for (String field : new String[]{"avatar", "vip", "vipLv", "realName", "companyName", "isRealName", "verifyCorp",
                    "isLine", "isTrump", "isSeeGoods", "phone"}) {
                if (poster.has(field)) {
                    view.add(field, poster.get(field));
                }
            }
            view.addProperty("grade", Json.str(poster, "creditRating", Json.str(view, "grade", "1")));
            CoreApi.addDay(view, poster);
            view.addProperty("nickNames", Json.str(poster, "nickName", ""));
        }
        row.entrySet().forEach(field -> view.add(field.getKey(), field.getValue()));
        view.remove("id");
        view.addProperty(buy ? "buyId" : "userProductId", Json.str(row, "id"));
        if (buy) {
            buyStates(call, view, row);
        } else {
            view.addProperty("productTitle", Json.str(row, "productName", ""));
            view.addProperty("unit", Json.str(row, "unit", Json.str(row, "unitName", "")));
            view.addProperty("mainParams", Json.str(row, "params", ""));
            boolean collected = call.store.table("footprints").first(foot -> Json.same(foot, "userId", call.userId())
                    && Json.same(foot, "userProductId", Json.str(row, "id")) && "2".equals(Json.str(foot, "status"))) != null;
            view.addProperty("storeStatus", collected ? "1" : "0");
            view.add("mapPicMove", media(call, row));
            completion(view);
        }
        return CoreApi.withUrls(call, List.of(view), "firstPicture", "picture", "avatar").get(0);
    }

    /**
     * A supply's completion score (attributeScore) out of its full score (totalScore), added up as
     * the edit screen adds it from the scores of its kind (defaults): pictures (a video, else an
     * original first picture, plus each further one, or the five-picture score; up to maxPicScore),
     * specs filled (each but a single-value 杆径, up to maxParamsScore), car loads and a first picture.
     */
    static void completion(JsonObject view) {
        JsonArray media = media(Json.str(view, "picture", ""), Json.str(view, "videoIdPicture", ""));
        int count = media.size();
        boolean video = false;
        for (JsonElement item : media) {
            video |= item.getAsJsonObject().get("type").getAsInt() == 1;
        }
        int base = video ? Json.integer(view, "moveScore", 0) : "1".equals(Json.str(view, "isOGImg")) ? Json.integer(view, "originalPicScore", 0) : 0;
        int pictures = Math.min(Json.integer(view, "maxPicScore", 0), base + (count >= 5 ? Json.integer(view, "maxPicCountScore", 0)
                : (video ? count - 1 : count) * Json.integer(view, "singlePicScore", 0)));
        long specs = specs(Json.str(view, "iosParams")).stream()
                .filter(spec -> !Json.str(spec, "valueMax", "").isEmpty() || !"杆径".equals(Json.str(spec, "paramsName"))).count();
        long params = Math.min(Json.integer(view, "maxParamsScore", 0), specs * Json.integer(view, "singleParamsScore", 0));
        JsonElement loads = view.get("loadQuantityList");
        int car = loads != null && loads.isJsonArray() && loads.getAsJsonArray().size() > 0 ? Json.integer(view, "carLoadScore", 0) : 0;
        int first = Json.str(view, "firstPicture", "").isEmpty() ? 0 : Json.integer(view, "firstPicScore", 0);
        view.addProperty("attributeScore", String.valueOf(pictures + params + car + first));
        view.addProperty("totalScore", String.valueOf(Json.integer(view, "maxPicScore", 0) + Json.integer(view, "maxParamsScore", 0)
                + Json.integer(view, "carLoadScore", 0) + Json.integer(view, "firstPicScore", 0)));
    }

    /**
     * A buy request's states as the app reads them: status its review (the record's examine; 0 or 1
     * in review, 2 live, 6 refused; no auditor, so live), isGuoqi its quoting ended (the record's
     * status "2") or past its invalidDate, miningsum the buyer's orders received; bUnit its unit;
     * buyQuotesNum the quotes on it; params its spec text (parameter); isQuote the id of the
     * caller's quote on it, "" where there is none (a buy list's row then offers 去报价; with one,
     * its 联系买家 sends it as the quote's id).
     */
    static void buyStates(Call call, JsonObject view, JsonObject buy) {
        String end = Json.str(buy, "invalidDate", "");
        boolean over = "2".equals(Json.str(buy, "status")) || !end.isEmpty() && end.compareTo(Json.today()) < 0;
        view.addProperty("status", Json.str(buy, "examine", "2"));
        view.addProperty("isGuoqi", over ? "1" : "0");
        view.addProperty("miningsum", String.valueOf(call.store.table("orders").where(order -> Json.str(buy, "userId", "").equals(Json.str(order, "userId"))
                && "5".equals(Json.str(order, "state"))).size()));
        view.addProperty("bUnit", Json.str(buy, "unit", Json.str(buy, "unitName", "")));
        List<JsonObject> quotes = MineBusinessApi.quotesOf(call.store, buy);
        view.addProperty("buyQuotesNum", String.valueOf(quotes.size()));
        view.addProperty("params", Json.str(buy, "parameter", ""));
        view.addProperty("isQuote", quotes.stream().filter(quote -> Json.same(TradingApi.quoteInfo(quote), "userId", call.userId()))
                .map(quote -> Json.str(quote, "id")).findFirst().orElse(""));
    }

    static List<JsonObject> views(Call call, List<JsonObject> rows) {
        return rows.stream().map(row -> view(call, row)).collect(Collectors.toList());
    }

    /**
     * The distinct products on shelf or asked for (supplies or buys) in CYongData's fields, newest
     * first; a product's category is its parent in the categories.
     */
    private static List<JsonObject> products(Store store, String table) {
        Map<String, JsonObject> found = new LinkedHashMap<>();
        for (JsonObject row : newestFirst(store.table(table).where("status", "1"))) {
            String name = Json.str(row, "scientificName", Json.str(row, "productNames"));
            if (name != null && !found.containsKey(name)) {
                String categoryId = Json.str(store.table("categories").find(Json.str(row, "productId")), "parentId");
                found.put(name, Json.of("scientificName", name, "productname", name, "prdName", name, "productName", name,
                        "productId", Json.str(row, "productId"), "categoryId", categoryId,
                        "categoryName", Json.str(store.table("categories").find(categoryId), "categoryName"), "unitName", Json.str(row, "unitName")));
            }
        }
        return new ArrayList<>(found.values());
    }

    /** The product a name stands for, among those supplied and asked for, or null. */
    private static JsonObject product(Store store, String name) {
        List<JsonObject> known = products(store, "supplies");
        known.addAll(products(store, "buys"));
        return known.stream().filter(row -> Json.same(row, "scientificName", name)).findFirst().orElse(null);
    }

    // ---- the home feed

    private Object newAdvBanner(Call call) {
        JsonArray hotBuy = new JsonArray();
        products(call.store, "buys").forEach(row -> hotBuy.add(Json.of("scientificName", Json.str(row, "scientificName"))));
        return Json.of("banner", Json.array(banners(call, "home")),
                "firstPageMoudleList", Json.array(call.store.table("homeColumns").all()), "hotBuy", hotBuy);
    }

    /** The feed: supplies on shelf, all or those of a column (its field holds its value). */
    private Object newHome(Call call) {
        JsonObject column = call.store.table("homeColumns").first(row -> Json.same(row, "columnType", call.str("columnType")));
        String field = Json.str(column, "field");
        return Json.array(views(call, call.page(onShelf(call.store, row -> field == null
                || Json.same(row, field, Json.str(column, "value"))))));
    }

    private Object vipPopUp(Call call) throws Refusal {
        JsonObject user = call.user();
        JsonObject popUp = Json.of("status", Json.str(user, "vip", "0"));
        for (String flag : new String[]{"isVipGift", "isVipGiftExpired", "isUploadInfo", "isUploadInfoExpired"}) {
            popUp.addProperty(flag, Json.str(user, flag, "0"));
        }
        return popUp;
    }

    /** Other products of the same category as the name searched (all products when none). */
    private Object searchRecommend(Call call) {
        JsonObject asked = product(call.store, call.str("productName"));
        JsonArray found = new JsonArray();
        for (JsonObject row : products(call.store, "1".equals(call.str("status")) ? "buys" : "supplies")) {
            if (asked == null || (Json.same(row, "categoryId", Json.str(asked, "categoryId")) && !row.equals(asked))) {
                found.add(Json.of("productName", Json.str(row, "scientificName"), "productId", Json.str(row, "productId")));
            }
        }
        return found;
    }

    // ---- halls

    /** The supply hall (status 0) or the buy-request hall (status 1), filtered as asked. */
    private Object hall(Call call) {
        String name = call.str("productName", "");
        String productId = call.str("productId");
        String area = call.str("fullAreaName");
        List<JsonObject> specs = specs(call.str("params"));
        Predicate<JsonObject> asked = row -> (name.isEmpty() || contains(row, "scientificName", name)
                || contains(row, "productName", name) || contains(row, "productNames", name))
                && (any(productId) || Json.same(row, "productId", productId) || Json.same(row, "categoryId", productId))
                && (any(area) || contains(row, "fullAreaName", area.replaceAll("[省市]$", "")))
                && (any(call.str("userId")) || Json.same(row, "userId", call.str("userId")))
                && matches(specs, row.has("iosParams") ? folded(Json.str(row, "iosParams")) : specs(Json.str(row, "paramsList")));
        if ("1".equals(call.str("status"))) {
            JsonObject user = call.userOrNull();
            if (user != null && (!name.isEmpty() || !any(productId) || !any(area) || !specs.isEmpty())) {
                JsonObject search = call.params.deepCopy();
                search.addProperty("userId", Json.str(user, "id"));
                search.addProperty("kind", "buyHall");
                call.store.table("searches").insert(search);
            }
            String use = call.str("useFullAreaName");
            List<JsonObject> buys = newestFirst(call.store.table("buys").where(row -> "1".equals(Json.str(row, "status"))
                    && asked.test(row) && (any(use) || contains(row, "fullAreaName", use) || contains(row, "destAddress", use))));
            buys.sort(Comparator.comparing((JsonObject row) -> Json.str(row, "createTime", "")).reversed());
            if ("2".equals(call.str("productSort"))) {
                buys.sort(Comparator.comparingDouble(row -> km(call, row)));
            }
            return Json.of("userBuyInfos", Json.array(located(call, call.page(buys))));
        }
        long since = System.currentTimeMillis() - call.integer("refreshWithinDay", 0) * 86_400_000L;
        String hmc = call.str("hmcName");
        List<JsonObject> supplies = onShelf(call.store, row -> asked.test(row)
                && (call.integer("isClearing", 0) == 0 || Json.same(row, "isClearing", "1"))
                && (call.integer("onlineTrade", 0) == 0 || Json.same(call.store.table("users").find(Json.str(row, "userId")), "isLine", "1"))
                && (call.integer("isHmcSupply", 0) == 0 || ofKind(row, hmc))
                && (call.integer("refreshWithinDay", 0) == 0 || Json.str(row, "refreshTime", "").compareTo(
                        new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(since))) >= 0));
        if ("1".equals(call.str("isNearBy"))) {
            supplies.sort(Comparator.comparingDouble(row -> km(call, row)));
        }
        return Json.of("productName", name, "userProducts", Json.array(located(call, call.page(supplies))));
    }

    /** A cloud supply of the kind chosen (hmcName), or of any kind where none is. */
    private static boolean ofKind(JsonObject row, String hmc) {
        return hmc == null || hmc.isEmpty() ? row.has("hmcName") : Json.same(row, "hmcName", hmc);
    }

    /**
     * How far a supply, buy request or user is from the caller (the header's lat, lng), in km: from
     * its own latitude and longitude, else its poster's; MAX_VALUE where a place is unknown.
     */
    private static double km(Call call, JsonObject row) {
        JsonObject place = coordinate(row, "latitude") != 0 ? row : call.store.table("users").find(Json.str(row, "userId"));
        double lat = coordinate(call.header, "lat");
        double lng = coordinate(call.header, "lng");
        if (lat == 0 && lng == 0 || coordinate(place, "latitude") == 0) {
            return Double.MAX_VALUE;
        }
        return distance(lat, lng, coordinate(place, "latitude"), coordinate(place, "longitude"));
    }

    private static double coordinate(JsonObject row, String field) {
        try {
            return Double.parseDouble(Json.str(row, field, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The views of the rows, each with its distance from the caller. */
    private static List<JsonObject> located(Call call, List<JsonObject> rows) {
        List<JsonObject> views = views(call, rows);
        for (int i = 0; i < rows.size(); i++) {
            placed(call, views.get(i), rows.get(i));
        }
        return views;
    }

    /** Puts the row's distance from the caller, in whole km, on its view where it is known. */
    static void placed(Call call, JsonObject view, JsonObject row) {
        double km = km(call, row);
        if (km != Double.MAX_VALUE) {
            view.addProperty("distance", String.valueOf(Math.round(km)));
        }
    }

    /** The filled specs of a spec list as the app sends it (JSON of SpeciItemData), or none. */
    private static List<JsonObject> specs(String json) {
        List<JsonObject> specs = new ArrayList<>();
        if (json != null && json.trim().startsWith("[")) {
            for (JsonElement item : JsonParser.parseString(json).getAsJsonArray()) {
                if (item.isJsonObject() && !(Json.str(item.getAsJsonObject(), "value", "") + Json.str(item.getAsJsonObject(), "valueMax", "")).isEmpty()) {
                    specs.add(item.getAsJsonObject());
                }
            }
        }
        return specs;
    }

    /** Whether a posted spec is the 杆径 measure chooser (paramsId 238 with its default, 米径), not the diameter's range. */
    static boolean measure(JsonObject spec) {
        return Json.same(spec, "paramsId", "238") && !Json.str(spec, "defaultValue", "").isEmpty();
    }

    /**
     * The filled specs of a posted list as a record names them: the 杆径 measure chosen is folded into the diameter's
     * range after it, which takes the measure's name and id (238 米径 … 245 基径(0cm量), its place in the options).
     */
    private static List<JsonObject> folded(String iosParams) {
        List<JsonObject> specs = new ArrayList<>();
        JsonObject measure = null;
        for (JsonObject spec : specs(iosParams)) {
            if (measure(spec)) {
                measure = spec;
                continue;
            }
            if (measure != null && Json.same(spec, "paramsId", "238")) {
                spec = spec.deepCopy();
                spec.addProperty("paramsId", String.valueOf(238 + Math.max(0,
                        List.of(Json.str(measure, "optionList", "").split(",")).indexOf(Json.str(measure, "value")))));
                spec.addProperty("paramsName", Json.str(measure, "value"));
            }
            specs.add(spec);
        }
        return specs;
    }

    /** A spec's id; a stem diameter's (238) for each of its measures' ids, 238–245. */
    private static String specId(JsonObject spec) {
        int id = Json.integer(spec, "paramsId", 0);
        return id >= 238 && id <= 245 ? "238" : Json.str(spec, "paramsId", "");
    }

    /**
     * Each spec asked for with a value holds for the record's spec of that id (a posted list folded, or a seed buy's
     * paramsList): within min..max, or equal. The 杆径 measure, which the spec screens preset to 米径, asks nothing.
     */
    private static boolean matches(List<JsonObject> asked, List<JsonObject> held) {
        for (JsonObject want : asked) {
            String min = Json.str(want, "value", "");
            String max = Json.str(want, "valueMax", "");
            if (min.isEmpty() && max.isEmpty() || measure(want)) {
                continue;
            }
            JsonObject have = held.stream().filter(spec -> specId(spec).equals(specId(want))).findFirst().orElse(null);
            String value = Json.str(have, "value", "");
            try {
                double number = Double.parseDouble(value);
                if ((!min.isEmpty() && number < Double.parseDouble(min)) || (!max.isEmpty() && number > Double.parseDouble(max))) {
                    return false;
                }
            } catch (NumberFormatException e) {
                if (!value.equals(min)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Where a product is grown: the provinces of its supplies and their mean price. */
    private Object mainProductionArea(Call call) {
        String name = call.str("productName", "");
        Map<String, List<Double>> byArea = new LinkedHashMap<>();
        for (JsonObject row : onShelf(call.store, row -> Json.same(row, "scientificName", name))) {
            String area = Json.str(row, "fullAreaName", "").split("-")[0];
            try {
                byArea.computeIfAbsent(area, key -> new ArrayList<>()).add(Double.parseDouble(Json.str(row, "price", "")));
            } catch (NumberFormatException e) {
                byArea.computeIfAbsent(area, key -> new ArrayList<>());
            }
        }
        JsonArray areas = new JsonArray();
        JsonArray prices = new JsonArray();
        byArea.forEach((area, list) -> {
            areas.add(Json.of("fullAreaName", area));
            prices.add(Json.of("fullAreaName", area, "price", String.format("%.2f", list.stream().mapToDouble(d -> d).average().orElse(0))));
        });
        return Json.of("noteName", name, "mainProductionArea", areas, "mainProductionPrice", prices,
                "vip", Json.str(call.userOrNull(), "vip", "0"));
    }

    /** Reads a typed search into a known product name and a supply area it names. */
    private Object analysis(Call call) {
        String text = call.str("searchContent", "");
        String name = products(call.store, "supplies").stream().map(row -> Json.str(row, "scientificName"))
                .filter(text::contains).findFirst().orElse("");
        String address = "";
        for (JsonObject row : call.store.table("supplies").all()) {
            for (String part : Json.str(row, "fullAreaName", "").split("-")) {
                String bare = part.replaceAll("[省市区县]$", "");
                if (address.isEmpty() && bare.length() > 1 && text.contains(bare)) {
                    address = part;
                }
            }
        }
        return Json.of("productName", name, "address", address, "params", "", "aliasProductName", "");
    }

    /** The ids of short videos showing a product, as numbers (the hall strips only brackets and spaces). */
    private Object productVideos(Call call) {
        String name = call.str("productName", "");
        JsonArray ids = new JsonArray();
        call.store.table("videos").where(row -> !name.isEmpty() && contains(row, "productName", name))
                .forEach(row -> ids.add(Long.parseLong(Json.str(row, "id"))));
        return ids;
    }

    /** Short videos by id, in the order asked (CommunityDynamicItemData). */
    private Object shortVideos(Call call) {
        JsonArray list = new JsonArray();
        for (String id : call.str("videoIds", "").split(",")) {
            JsonObject video = call.store.table("videos").find(id.trim());
            if (video != null) {
                list.add(CommunityApi.view(call, video));
            }
        }
        return Json.of("communityDynamicList", list);
    }

    /** A supply's detail, with its distance from the caller; opening it records the caller's footprint. */
    private Object proDetails(Call call) throws Refusal {
        JsonObject supply = supply(call.store, call.str("buyId", call.str("userProductId")));
        String userId = call.userId();
        if (userId != null) {
            call.store.table("footprints").removeWhere(foot -> Json.same(foot, "userId", userId)
                    && Json.same(foot, "userProductId", Json.str(supply, "id")) && "1".equals(Json.str(foot, "status")));
            call.store.table("footprints").insert(Json.of("userId", userId, "userProductId", Json.str(supply, "id"),
                    "status", "1", "time", Json.now()));
        }
        MineBusinessApi.visit(call.store, userId, Json.str(supply, "userId"), supply);
        return located(call, List.of(supply)).get(0);
    }

    /** Supplies like a supply (or like what a buy request asks for, type 1). */
    private Object recommendProduct(Call call) throws Refusal {
        String id = call.str("userProductId");
        JsonObject like = "1".equals(call.str("type")) ? call.store.table("buys").need(id, "该求购信息不存在或已删除")
                : supply(call.store, id);
        String name = Json.str(like, "scientificName", "");
        return Json.array(views(call, onShelf(call.store, row -> !Json.same(row, "id", id) && Json.same(row, "scientificName", name))));
    }

    /** The catalogue's products for the text typed, unpaged, as the pickers ask for one page only (SousData: status 1 where one is known). */
    private Object productParam(Call call) {
        List<JsonObject> found = CommonApi.catalogue(call.store, call.str("productName", ""));
        return Json.of("status", found.isEmpty() ? "0" : "1", "params", Json.array(found));
    }

    // ---- search history and footprints

    private Object historySearch(Call call) throws Refusal {
        String userId = Json.str(call.user(), "id");
        List<String> seen = new ArrayList<>();
        JsonArray found = new JsonArray();
        for (JsonObject row : newestFirst(call.store.table("searches").where(row -> Json.same(row, "userId", userId)
                && "keyword".equals(Json.str(row, "kind"))))) {
            if (!seen.contains(Json.str(row, "productName")) && seen.size() < call.integer("sum", 8)) {
                seen.add(Json.str(row, "productName"));
                found.add(row);
            }
        }
        return found;
    }

    private Object searchHistoryAdd(Call call) throws Refusal {
        String keyword = call.need("keyword", "请输入搜索内容");
        JsonObject known = product(call.store, keyword);
        call.store.table("searches").insert(Json.of("userId", Json.str(call.user(), "id"), "kind", "keyword",
                "productName", keyword, "productId", Json.str(known, "productId", ""),
                "categoryId", Json.str(known, "categoryId", ""), "time", Json.now()));
        return "";
    }

    /** Collects (status 2) or un-collects (0) a supply; answers the text the app shows. */
    private Object footInsert(Call call) throws Refusal {
        String userId = Json.str(call.user(), "id");
        String id = Json.str(supply(call.store, call.str("userProductId")), "id");
        call.store.table("footprints").removeWhere(foot -> Json.same(foot, "userId", userId) && Json.same(foot, "userProductId", id)
                && "2".equals(Json.str(foot, "status")));
        if ("2".equals(call.str("status"))) {
            call.store.table("footprints").insert(Json.of("userId", userId, "userProductId", id, "status", "2", "time", Json.now()));
            return "收藏成功";
        }
        return "已取消收藏";
    }

    private Object footSelect(Call call) throws Refusal {
        String userId = Json.str(call.user(), "id");
        List<JsonObject> supplies = new ArrayList<>();
        for (JsonObject foot : newestFirst(call.store.table("footprints").where(foot -> Json.same(foot, "userId", userId)
                && Json.same(foot, "status", call.str("status"))))) {
            JsonObject supply = call.store.table("supplies").find(Json.str(foot, "userProductId"));
            if (supply != null) {
                supplies.add(supply);
            }
        }
        return Json.of("userProducts", Json.array(views(call, call.page(supplies))));
    }

    // ---- the map and shops

    /** Sellers with a place on the map, nearest first, their distance in km. */
    private Object mapUsers(Call call) {
        String search = call.str("search", "");
        double lat = call.number("latitude", 0);
        double lng = call.number("longitude", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : call.store.table("users").where(row -> row.has("latitude") && (search.isEmpty()
                || contains(row, "nickName", search) || contains(row, "mainShop", search)
                || !mine(call, row).stream().filter(s -> contains(s, "scientificName", search)).findAny().isEmpty()))) {
            JsonObject seller = CoreApi.userView(call.store, user);
            double km = distance(lat, lng, user.get("latitude").getAsDouble(), user.get("longitude").getAsDouble());
            seller.addProperty("distance", String.format("%.1f", km));
            seller.addProperty("supplyNum", onShelf(call.store, row -> Json.same(row, "userId", Json.str(user, "id"))).isEmpty() ? "0" : "1");
            found.add(seller);
        }
        found.sort(Comparator.comparingDouble(row -> Double.parseDouble(Json.str(row, "distance"))));
        return Json.of("mmtUser", Json.array(call.page(found)));
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private Object updateBusinessAddress(Call call) throws Refusal {
        JsonObject user = call.user();
        user.addProperty("businessAddress", call.need("businessAddress", "请选择经营地址"));
        String[] lngLat = call.need("businessLngAndLat", "请选择经营地址").split(",");
        user.addProperty("businessLngAndLat", call.str("businessLngAndLat"));
        user.addProperty("longitude", Double.parseDouble(lngLat[0]));
        user.addProperty("latitude", Double.parseDouble(lngLat[1]));
        return "";
    }

    /** Shops: users with supplies on shelf, by name or product searched and by area. */
    private Object shops(Call call) {
        String search = call.str("search", "");
        String area = call.str("fullAreaName");
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject user : call.store.table("users").all()) {
            List<JsonObject> supplies = onShelf(call.store, row -> Json.same(row, "userId", Json.str(user, "id")));
            if (!supplies.isEmpty() && (search.isEmpty() || contains(user, "nickName", search) || contains(user, "companyName", search)
                    || supplies.stream().anyMatch(row -> contains(row, "scientificName", search)))
                    && (any(area) || supplies.stream().anyMatch(row -> contains(row, "fullAreaName", area)))
                    && (!"1".equals(call.str("onlineTrade")) || Json.same(user, "isLine", "1"))
                    && (!"1".equals(call.str("isHmc")) || supplies.stream().anyMatch(row -> ofKind(row, call.str("hmcName"))))) {
                JsonObject shop = CoreApi.userView(call.store, user);
                placed(call, shop, user);
                shop.addProperty("fullAreaName", Json.str(supplies.get(0), "fullAreaName"));
                shop.addProperty("mainShop", Json.str(user, "mainShop", supplies.stream().map(row -> Json.str(row, "scientificName"))
                        .distinct().collect(Collectors.joining("、"))));
                shops.add(shop);
            }
        }
        if ("1".equals(call.str("isNearby"))) {
            shops.sort(Comparator.comparingDouble(shop -> km(call, shop)));
        }
        return Json.array(call.page(shops));
    }

    private Object vipArticles(Call call) {
        String product = call.str("mainProduct", "");
        return Json.of("banner", Json.array(banners(call, "vipArticle")), "list", Json.array(call.page(
                call.store.table("vipArticles").where(row -> product.isEmpty() || contains(row, "mPro", product)))));
    }

    // ---- posting supplies

    private Object clearingInfo(Call call) throws Refusal {
        JsonObject user = call.user();
        JsonObject info = call.store.table("publishSettings").find("clearing").deepCopy();
        info.remove("id");
        info.addProperty("isLine", Json.str(user, "isLine", "0"));
        info.addProperty("verifyCorp", Json.str(user, "verifyCorp", "0"));
        info.addProperty("userClearingNum", String.valueOf(mine(call, user).stream().filter(row -> Json.same(row, "isClearing", "1")).count()));
        return info;
    }

    /**
     * Posts a supply (held null) or saves the caller's edit of one: the form's userProducts,
     * the spec list, the pictures and videos. A non-member holds at most supplyNum on shelf.
     */
    private JsonObject saveSupply(Call call, JsonObject held) throws Refusal {
        JsonObject user = call.user();
        JsonObject form = JsonParser.parseString(call.need("userProducts", "请填写供应信息")).getAsJsonObject();
        refuseForbidden(call.store, Json.str(form, "productName", ""), "标题");
        if (Json.str(form, "scientificName", "").isEmpty()) {
            throw new Refusal(400, "请选择货品类目");
        }
        int limit = Json.integer(call.store.table("publishSettings").find("supply"), "supplyNum", 0);
        if (held == null && "0".equals(Json.str(user, "vip", "0")) && limit > 0
                && mine(call, user).stream().filter(row -> Json.same(row, "status", "1")).count() >= limit) {
            throw new Refusal(1423, "您发布的供应已达上限");
        }
        JsonObject supply = held != null ? held : Json.of("userId", Json.str(user, "id"), "status", "1", "examine", "1");
        form.entrySet().forEach(field -> supply.add(field.getKey(), field.getValue()));
        supply.addProperty("fullAreaName", Json.str(form, "sourceAddress", ""));
        for (String field : new String[]{"iosParams", "picture", "videoIdPicture", "addressList", "shootingTime", "isClearing",
                "firstPicture", "isFirstPicture", "priceFrom"}) {
            if (call.params.has(field)) {
                supply.addProperty(field, call.str(field, ""));
            }
        }
        if (call.params.has("loadQuantityList")) {
            supply.add("loadQuantityList", call.params.get("loadQuantityList").isJsonArray() ? call.params.get("loadQuantityList")
                    : JsonParser.parseString(call.str("loadQuantityList")));
        }
        supply.addProperty("params", specText(Json.str(supply, "iosParams")));
        supply.add("mapPicMove", media(Json.str(supply, "picture", ""), Json.str(supply, "videoIdPicture", "")));
        supply.addProperty("refreshTime", Json.now());
        return held != null ? supply : call.store.table("supplies").insert(supply);
    }

    /** A posted spec list as a supply's detail shows it: name:min[-max]unit (杆径 by its measure), comma-separated. */
    static String specText(String iosParams) {
        return specText(iosParams, ",");
    }

    /** A posted spec list as text: name:min[-max]unit, with the separator its reader splits on (a buy's detail: "；"). */
    static String specText(String iosParams, String separator) {
        return folded(iosParams).stream().map(spec -> Json.str(spec, "paramsName") + ":" + Json.str(spec, "value", "")
                + (Json.str(spec, "valueMax", "").isEmpty() ? "" : "-" + Json.str(spec, "valueMax"))
                + Json.str(spec, "paramsUnit", "")).collect(Collectors.joining(separator));
    }

    /** A posted spec list as a buy's detail lists it (paramsList, BuyParamData): paramsId, title, value, valueMax; 杆径 by its measure. */
    static JsonArray paramsList(String iosParams) {
        return Json.array(Json.map(folded(iosParams), spec -> Json.of("paramsId", Json.str(spec, "paramsId", ""), "title", Json.str(spec, "paramsName", ""),
                "value", Json.str(spec, "value", ""), "valueMax", Json.str(spec, "valueMax", ""))));
    }

    /** A text holding one of the forbidden words is refused, naming the field. */
    private static void refuseForbidden(Store store, String text, String field) throws Refusal {
        for (JsonObject row : store.table("forbiddenWords").all()) {
            String word = Json.str(row, "word", "");
            if (!word.isEmpty() && text.contains(word)) {
                throw new Refusal(400, field + "含有违禁词“" + word + "”，请修改后再发布");
            }
        }
    }

    /** The picture list as MapPicMoveData: an image (type 0) or "video#cover" (type 1, its vid). */
    private static JsonArray media(String picture, String videoKeys) {
        JsonArray media = new JsonArray();
        String[] keys = videoKeys.split(",");
        String[] items = picture.split(",");
        for (int i = 0; i < items.length; i++) {
            if (!items[i].isEmpty()) {
                boolean video = items[i].contains("#");
                media.add(Json.of("files", items[i], "type", video ? 1 : 0,
                        "voideId", video && keys.length > i ? keys[i].split("#")[0] : ""));
            }
        }
        return media;
    }

    /**
     * A supply's pictures and videos (mapPicMove) as paths on this server: its own list, else the
     * one its picture and videoIdPicture make (a seeded supply has only those). An order keeps these
     * as its goods' pictures.
     */
    static JsonArray media(JsonObject supply) {
        JsonElement listed = supply.get("mapPicMove");
        return listed != null && listed.isJsonArray() && listed.getAsJsonArray().size() > 0 ? listed.getAsJsonArray()
                : media(Json.str(supply, "picture", ""), Json.str(supply, "videoIdPicture", ""));
    }

    /** The same with their files as URLs, for answers whose prefix is empty. */
    static JsonArray media(Call call, JsonObject supply) {
        return CommunityApi.media(call, Json.of("mapPicMove", media(supply)));
    }

    /** Puts a supply on shelf (1) or takes it off (2); a non-member's shelf holds supplyNum. */
    private Object productsStatus(Call call) throws Refusal {
        JsonObject supply = own(call, call.str("userProductId"));
        String status = call.need("status", "请选择上架或下架");
        int limit = Json.integer(call.store.table("publishSettings").find("supply"), "supplyNum", 0);
        if ("1".equals(status) && !Json.same(supply, "status", "1") && "0".equals(Json.str(call.user(), "vip", "0")) && limit > 0
                && mine(call, call.user()).stream().filter(row -> Json.same(row, "status", "1")).count() >= limit) {
            throw new Refusal(1557, "您上架的供应已达上限");
        }
        supply.addProperty("status", status);
        supply.addProperty("refreshTime", Json.now());
        return "";
    }

    /** Gives the caller's supplies one first picture: all (type 1) or those of the product (2). */
    private Object batchFirstPicture(Call call) throws Refusal {
        String picture = call.need("firstPicture", "请上传首图");
        for (JsonObject row : mine(call, call.user())) {
            if ("1".equals(call.str("type")) || Json.same(row, "productId", call.str("productId"))) {
                row.addProperty("firstPicture", picture);
                row.addProperty("isFirstPicture", "1");
            }
        }
        return "";
    }

    /** The caller's supplies on shelf (MyProductsData), by product (-2: clearance) or name. */
    private Object userProductList(Call call) throws Refusal {
        List<JsonObject> all = mine(call, call.user());
        String productId = call.str("productId", "-1");
        String name = call.str("productName", "");
        List<JsonObject> shown = newestFirst(all.stream().filter(row -> Json.same(row, "status", "1")
                && (productId.equals("-1") || (productId.equals("-2") ? Json.same(row, "isClearing", "1") : Json.same(row, "productId", productId)))
                && named(row, name))
                .collect(Collectors.toList()));
        List<JsonObject> onShelf = views(call, all.stream().filter(row -> Json.same(row, "status", "1")).collect(Collectors.toList()));
        return Json.of("products", Json.array(views(call, call.page(shown))),
                "avgAttributeScore", String.format("%.1f", onShelf.stream().mapToInt(view -> Json.integer(view, "attributeScore", 0)).average().orElse(0)),
                "avgTotalScore", String.format("%.1f", onShelf.stream().mapToInt(view -> Json.integer(view, "totalScore", 0)).average().orElse(0)),
                "validCount", String.valueOf(all.stream().filter(row -> Json.same(row, "status", "1")).count()),
                "offshelfCount", String.valueOf(all.stream().filter(row -> Json.same(row, "status", "2")).count()),
                "overdueCount", "0");
    }

    /** The products a shop supplies (ProductCategoryData). */
    private Object productCategoryList(Call call) throws Refusal {
        String userId = call.str("shopUserId", Json.str(call.user(), "id"));
        Map<String, JsonObject> found = new LinkedHashMap<>();
        for (JsonObject row : onShelf(call.store, row -> Json.same(row, "userId", userId))) {
            found.putIfAbsent(Json.str(row, "productId"), Json.of("productId", Json.str(row, "productId"),
                    "productName", Json.str(row, "scientificName"), "pvip", "0"));
        }
        return Json.array(found.values());
    }

    // ---- buy requests

    /**
     * Posts a buy request, or (type 2) saves the caller's edit of one: the form's buyInfProduct,
     * the spec list and pictures. Its id is the buyId and the buyProductId.
     */
    private Object issueBuyInfo(Call call) throws Refusal {
        JsonObject user = call.user();
        JsonObject form = JsonParser.parseString(call.need("buyInfProduct", "请填写求购信息")).getAsJsonObject();
        refuseForbidden(call.store, Json.str(form, "buyName", ""), "采购品种");
        refuseForbidden(call.store, Json.str(form, "note", ""), "备注说明");
        if (Json.str(form, "productNum", "").isEmpty() || Json.integer(form, "productNum", 0) <= 0) {
            throw new Refusal(400, "请输入正确的求购数量");
        }
        String invalidDate = Json.str(form, "invalidDate", "");
        if (!invalidDate.isEmpty() && invalidDate.compareTo(Json.today()) < 0) {
            throw new Refusal(400, "截止日期不能早于今天");
        }
        JsonObject buy;
        if ("2".equals(call.str("type"))) {
            buy = call.store.table("buys").need(call.str("buyId"), "该求购信息不存在或已删除");
            if (!Json.same(buy, "userId", Json.str(user, "id"))) {
                throw new Refusal(400, "只能修改自己发布的求购");
            }
        } else {
            buy = call.store.table("buys").insert(Json.of("userId", Json.str(user, "id"), "status", "1", "createTime", Json.now()));
            buy.addProperty("buyId", Json.str(buy, "id"));
            buy.addProperty("buyProductId", Json.str(buy, "id"));
        }
        form.entrySet().forEach(field -> buy.add(field.getKey(), field.getValue()));
        String name = Json.str(form, "categoryName", Json.str(form, "buyName", ""));
        buy.addProperty("scientificName", name);
        buy.addProperty("productNames", name);
        buy.addProperty("num", Json.str(form, "productNum"));
        buy.addProperty("unit", Json.str(form, "unitName", ""));
        buy.addProperty("fullAreaName", Json.str(form, "sourceAddress", ""));
        buy.addProperty("addesMananage", Json.str(form, "destAddress", ""));
        buy.addProperty("iosParams", call.str("iosParams", ""));
        buy.addProperty("parameter", specText(call.str("iosParams"), "；"));
        buy.addProperty("picture", call.str("picture", ""));
        buy.addProperty("privacyType", call.str("privacyType", "0"));
        buy.addProperty("updateTime", Json.now());
        return Json.str(buy, "id");
    }

    private Object queryEditBuyParams(Call call) throws Refusal {
        JsonObject buy = call.store.table("buys").need(call.str("buyProductId"), "该求购信息不存在或已删除");
        JsonObject edit = view(call, buy);
        edit.add("productParams", Json.array(specs(Json.str(buy, "iosParams"))));
        return edit;
    }

    /** Other users supplying a product. */
    private static List<JsonObject> sellers(Store store, String productId, String except) {
        Map<String, JsonObject> found = new LinkedHashMap<>();
        for (JsonObject row : onShelf(store, row -> Json.same(row, "productId", productId) && !Json.same(row, "userId", except))) {
            JsonObject user = store.table("users").find(Json.str(row, "userId"));
            if (user != null) {
                found.putIfAbsent(Json.str(user, "id"), user);
            }
        }
        return new ArrayList<>(found.values());
    }

    /** The sellers a buy request may invite to quote (BuyRecommendData). */
    private Object invitationQuote(Call call) throws Refusal {
        JsonObject buy = call.store.table("buys").need(call.str("buyId"), "该求购信息不存在或已删除");
        JsonArray found = new JsonArray();
        for (JsonObject user : sellers(call.store, Json.str(buy, "productId"), Json.str(buy, "userId"))) {
            JsonObject seller = CoreApi.userView(call.store, user);
            seller.addProperty("mainShop", Json.str(buy, "scientificName"));
            seller.addProperty("truthName", Json.str(user, "realName", Json.str(user, "nickName")));
            found.add(seller);
        }
        return found;
    }

    /** Open buy requests of others for products the caller supplies, not yet quoted by the caller. */
    private Object quotationNum(Call call) throws Refusal {
        String userId = Json.str(call.user(), "id");
        List<String> supplied = mine(call, call.user()).stream().map(row -> Json.str(row, "productId")).collect(Collectors.toList());
        return String.valueOf(call.store.table("buys").where(buy -> "1".equals(Json.str(buy, "status"))
                && !Json.same(buy, "userId", userId) && supplied.contains(Json.str(buy, "productId"))
                && call.store.table("quotes").first(quote -> Json.same(quote, "userId", userId)
                        && Json.same(quote, "buyProductId", Json.str(buy, "id"))) == null).size());
    }

    /** Keeps a buyer's answers to the verification questions; each question needs one. */
    private Object submitAnswers(Call call) throws Refusal {
        JsonObject buy = call.store.table("buys").need(call.str("buyId"), "该求购信息不存在或已删除");
        JsonElement answers = call.params.get("answers");
        JsonArray given = answers == null ? new JsonArray()
                : answers.isJsonArray() ? answers.getAsJsonArray() : JsonParser.parseString(answers.getAsString()).getAsJsonArray();
        for (JsonObject question : call.store.table("buyQuestions").all()) {
            boolean answered = false;
            for (JsonElement answer : given) {
                answered |= Json.same(answer.getAsJsonObject(), "questionId", Json.str(question, "questionId"))
                        && !Json.str(answer.getAsJsonObject(), "answerValue", "").isEmpty();
            }
            if (!answered) {
                throw new Refusal(400, "请回答：" + Json.str(question, "questionTitle"));
            }
        }
        buy.add("answers", given);
        buy.addProperty("verified", "1");
        return Json.of("aiNote", Json.str(buy, "note", ""));
    }

    // ---- the service station

    /** The caller's application (id = userId), made on first use with status 0. */
    private static JsonObject application(Call call) throws Refusal {
        String userId = Json.str(call.user(), "id");
        JsonObject held = call.store.table("serviceApplications").find(userId);
        return held != null ? held : call.store.table("serviceApplications").insert(Json.of("id", userId, "userId", userId, "status", "0"));
    }

    private Object serviceVerifyList(Call call) throws Refusal {
        String search = call.str("param", "");
        List<JsonObject> stations = new ArrayList<>();
        for (JsonObject row : call.store.table("serviceApplications").where("status", "4")) {
            JsonObject station = row.deepCopy();
            JsonObject user = call.store.table("users").find(Json.str(row, "userId"));
            for (String field : new String[]{"realName", "avatar", "companyName"}) {
                station.addProperty(field, Json.str(user, field, ""));
            }
            if (search.isEmpty() || contains(station, "serviceName", search) || contains(station, "address", search)
                    || contains(station, "mainProduct", search)) {
                stations.add(station);
            }
        }
        JsonObject headline = stations.stream().filter(row -> row.has("isTop")).findFirst().orElse(null);
        stations.remove(headline);
        return Json.of("status", Json.str(application(call), "status"), "headline", headline,
                "userServiceVerifyList", Json.array(call.page(stations)));
    }

    /** The steps an applicant has done (1) or not (0); a verification is done once passed (the record's "2"). */
    private Object serviceVerifyApplyFor(Call call) throws Refusal {
        JsonObject user = call.user();
        JsonObject applied = application(call);
        return Json.of("isAvatar", Json.str(user, "avatar", "").isEmpty() ? "0" : "1",
                "isRealName", Json.same(user, "isRealName", "2") ? "1" : "0", "isVerifyCorp", Json.same(user, "verifyCorp", "2") ? "1" : "0",
                "isMainProduct", applied.has("mainProduct") ? "1" : "0", "isProduct", mine(call, user).isEmpty() ? "0" : "1",
                "isSignboard", applied.has("signBoard") ? "1" : "0", "isPhone", Json.str(user, "phone", "").isEmpty() ? "0" : "1");
    }

    private Object step(Call call, String field, String value) throws Refusal {
        application(call).addProperty(field, value);
        return "";
    }

    /** Sends the application to audit once the station's own steps are done; it stays there (no auditor). */
    private Object submitApplyFpr(Call call) throws Refusal {
        JsonObject steps = (JsonObject) serviceVerifyApplyFor(call);
        for (String step : new String[]{"isRealName", "isMainProduct", "isProduct", "isSignboard"}) {
            if (!"1".equals(Json.str(steps, step))) {
                throw new Refusal(400, "请先完成实名认证、主营产品、发布供应和招牌尺寸再提交");
            }
        }
        JsonObject applied = application(call);
        if (!"0".equals(Json.str(applied, "status"))) {
            throw new Refusal(400, "您已提交过服务站申请");
        }
        applied.addProperty("status", "1");
        applied.addProperty("applyTime", Json.now());
        return "";
    }

    private Object serviceSignIn(Call call) throws Refusal {
        JsonObject applied = application(call);
        if (!"4".equals(Json.str(applied, "status"))) {
            throw new Refusal(400, "您还不是服务站站长");
        }
        String today = Json.today();
        if (today.equals(Json.str(applied, "signInDay"))) {
            throw new Refusal(400, "今天已经签到过了");
        }
        applied.addProperty("signInDay", today);
        return "";
    }

    // ---- video dynamics

    /** A posted dynamic goes into posts; one with a video is a short video too. */
    private Object insertDynamic(Call call) throws Refusal {
        JsonObject user = call.user();
        if (!call.has("picture") && !call.has("videoIdPicture")) {
            throw new Refusal(400, "请上传视频");
        }
        JsonObject post = Json.of("userId", Json.str(user, "id"), "avatar", Json.str(user, "avatar", ""),
                "realName", Json.str(user, "realName", Json.str(user, "nickName", "")), "vip", Json.str(user, "vip", "0"),
                "vipLv", Json.str(user, "vipLv", ""), "isRealName", Json.str(user, "isRealName", "0"),
                "verifyCorp", Json.str(user, "verifyCorp", "0"), "createTime", Json.now(), "status", "1",
                "likeNum", "0", "evaluateNum", "0", "browseNum", "0", "followNum", "0", "likeStatus", "0", "attentionStatus", "0");
        for (String field : new String[]{"communityTypeId", "addressDetails", "isAddressShow", "title", "content", "userProductId",
                "videoIdPicture", "duration"}) {
            post.addProperty(field, call.str(field, ""));
        }
        String cover = call.str("picture", "");
        post.addProperty("firstFrameUrl", cover);
        post.addProperty("firstPicture", cover);
        post.addProperty("videoId", call.str("videoIdPicture", "").split("#")[0]);
        post.add("mapPicMove", media(call.str("newPicture", cover), call.str("videoIdPicture", "")));
        JsonObject product = call.store.table("supplies").find(call.str("userProductId"));
        if (product != null) {
            post.addProperty("productName", Json.str(product, "productName"));
            post.addProperty("productPrice", Json.str(product, "price"));
            post.addProperty("unitName", Json.str(product, "unitName"));
            post.addProperty("productPicture", Json.str(product, "firstPicture"));
        }
        call.store.table("posts").insert(post);
        post.addProperty("autoId", Json.str(post, "id"));
        post.addProperty("communityDynamicId", Json.str(post, "id"));
        if (!Json.str(post, "videoId").isEmpty()) {
            JsonObject video = post.deepCopy();
            video.remove("id");
            call.store.table("videos").insert(video).addProperty("autoId", Json.str(video, "id"));
        }
        return Json.of("communityDynamicId", Json.str(post, "id"));
    }
}
