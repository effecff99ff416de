package com.valvator.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * One part of the backend stand-in: community and chat. Short videos and their feeds, topics and
 * search; dynamics (posts) and their details; comments, replies and comment likes; news and expos;
 * the community tab's floating entry and ad; interaction notices, recent calls and recent chats;
 * the address book; the chat screen's user status, online state, blacklist and records.
 *
 * Tables it owns (records keep the names the app reads):
 * - posts: the dynamics (CommunityDynamicItemData): userId, communityTypeId (the topic), title,
 *   content, mapPicMove ([{files, type, voideId}]; a video's files are "vid#cover"), videoId,
 *   videoIdPicture ("vid#cover"), firstFrameUrl, firstPicture, userProductId and its productName,
 *   productPrice, unitName, productPicture, likeNum, evaluateNum, browseNum, status, createTime
 *   ("type" "1"/"2" is a long video's, which the lists offer to open).
 * - videos: the short videos, the same fields plus communityDynamicId (the post they show); their
 *   ids start at 101 so that no video id names a post (a like or comment is looked up in posts
 *   first). The author's name, avatar and badges come from the users table when answered.
 * - comments: communityDynamicId (post or video), communityTypeId, userId, replyUserId, parent ("0"
 *   on the dynamic, else the comment answered), rootId (the first-level comment a reply belongs
 *   to), content, clickGoodNum, createTime; commentLikes: userId, commentId.
 * - interactions: userId (who did it), targetUserId (whom it tells), type ("1" comment, "2" like),
 *   communityDynamicId, commentId, commentContent, createTime, read; a deleted comment's go with it. Likes of dynamics (CommonApi's likes) and
 *   follows (CommonApi's follows) are read where they are kept.
 * - messages: a chat between two users as the server sees it (opened, its source, an auto-reply
 *   asked): userId, targetUserId, source, createTime.
 * - news (InformationDetailData plus type, coverImg), expos (ExpoDetailData plus type, coverImg),
 *   newsTypes, topics (ids shared with HomeApi's dynamicTypes), music, communityAds (kind "floating"
 *   or "popup"), reportOptions, callPages (the names of the pages a call starts from), chatTexts,
 *   dislikes (userId, shortVideoId), invitations (userId, targetPhone, createTime).
 * Read from others: users (CoreApi; "cancelled", "isBackRun"), sessions, vodVideos (CoreApi; this
 * part's seed adds the seed videos' file), follows, likes, calls
 * (callUserId, answerUserId), contacts (name, phoneNumber, userId), blacks (userId,
 * targetUserId) and reports (CommonApi), autoReplies (MineBusinessApi).
 */
public final class CommunityApi implements Api {

    /** How many ids one answer of the recommended feed carries; a short catalogue repeats. */
    private static final int FEED_BATCH = 20;
    private static final String[] AUTHOR = {"avatar", "vip", "vipLv", "isRealName", "verifyCorp", "isTrump"};

    @Override
    public void register(Backend backend) {
        // short videos
        backend.post("shortVideoId/list", this::feedIds);
        backend.post("community/recomShortVideo", call -> dynamics(call, feed(call)));
        backend.post("community/videoListByType", call -> dynamics(call, newest(call.store.table("videos")
                .where("communityTypeId", call.str("communityTypeId")))));
        backend.post("svideo/attention/list", this::attentionVideos);
        backend.post("svideo/by/userid", this::userVideos);
        backend.post("svideo/topicinfo", this::topicVideos);
        backend.post("community/supplyVideoId", call -> Json.of("videoIdList", Json.array(call.store.table("videos")
                .where("userProductId", call.str("userProductId")).stream().map(row -> row.get("id")).toList())));
        backend.post("shortVideo/search", this::searchVideos);
        backend.post("shortVideo/playPercentage", this::playPercentage);
        backend.post("community/dislikeShort", call -> {
            String userId = Json.str(call.user(), "id");
            call.store.table("dislikes").insert(Json.of("userId", userId, "shortVideoId",
                    Json.str(video(call, call.str("shortVideoId")), "id"), "createTime", Json.now()));
            return "";
        });
        backend.post("community/reportList", call -> Json.of("reportOptionList", Json.array(call.store.table("reportOptions").all())));
        backend.post("community/videoReport", this::reportVideo);
        // dynamics
        backend.post("community/details", this::details);
        backend.post("community/headlineList", call -> Json.of("communityDynamicList",
                Json.array(views(call, call.page(newest(call.store.table("posts").all()))))));
        backend.post("community/attentionList", this::attentionPosts);
        backend.post("community/userAttentionList", this::followersOfMine);
        backend.post("community/communityDynamicDel", this::deleteDynamic);
        // comments
        backend.post("community/rootLvCommentList", this::rootComments);
        backend.post("community/secondLvCommentList", this::replies);
        backend.post("community/communityEvaluate", this::comment);
        backend.post("community/communityEvaluateDel", this::deleteComment);
        backend.post("community/commentGood", this::commentGood);
        backend.post("community/evaluateReply", call -> {
            call.store.table("interactions").where("targetUserId", Json.str(call.user(), "id")).forEach(row -> row.addProperty("read", "1"));
            return "";
        });
        // news, expos, the community tab's entries
        backend.post("information/typelist", call -> Json.array(call.store.table("newsTypes").all()));
        backend.post("information/list", this::newsList);
        backend.post("information/details", call -> call.store.table("news").need(call.str("autoId"), "资讯不存在或已下线"));
        backend.post("expo/details", call -> call.store.table("expos").need(call.str("autoId"), "展会不存在或已下线"));
        backend.post("appctrl/suspensionCommunity", call -> communityAd(call, "floating"));
        backend.post("appctrl/suspensionCommunity2", call -> communityAd(call, "popup"));
        // notices, calls, chats, address book
        backend.post("msg/interactMessage", this::interactions);
        backend.post("msg/recentCalls", this::recentCalls);
        backend.post("msg/recentCallNum", call -> {
            List<JsonObject> calls = calls(call.store, Json.str(call.user(), "id"));
            return Json.of("allCall", String.valueOf(calls.size()),
                    "missedCall", String.valueOf(calls.stream().filter(CommunityApi::missed).count()));
        });
        backend.post("msg/recentMsg", this::recentChats);
        backend.post("user/followList", call -> bookPage(call, "userId", "followUserId"));
        backend.post("user/userRealNames", call -> bookPage(call, "followUserId", "userId"));
        backend.post("user/userAdderessBook", this::contacts);
        backend.post("message/invitation", this::invite);
        // the chat screen
        backend.post("user/status", call -> Json.of("userStatus", userStatus(call.store.table("users").find(call.str("shopUserId")))));
        backend.post("user/userOnLineStatus", this::onlineStates);
        backend.post("user/importAccount", call -> {
            for (JsonElement id : JsonParser.parseString(call.str("targetUserId", "[]")).getAsJsonArray()) {
                call.store.table("users").need(id.getAsString(), "该用户不存在");
            }
            return "";
        });
        backend.post("user/checkAttention", call -> chatWith(call, call.str("attentionUserId"), call.str("source")));
        backend.post("im/sourceinfo/save", call -> chatWith(call, call.str("answerUserId"), call.str("source")));
        backend.post("user/autoReply/chatMsg", this::autoReplyAsked);
        backend.post("user/msgToalTwo", call -> {
            JsonObject user = call.user();
            return Json.of("myCount", String.valueOf(call.store.table("interactions").where(row -> Json.str(user, "id")
                    .equals(Json.str(row, "targetUserId")) && !"1".equals(Json.str(row, "read"))).size()),
                    "phoneNum", Json.str(user, "phone", ""), "isOfficial", Json.str(user, "isOfficial", "0"));
        });
        backend.post("user/defriend", this::blacklist);
        backend.post("aliyun/getState", call -> call.user().has("humanAgentState") ? ""
                : Json.str(call.store.table("chatTexts").find("humanAgent"), "text", ""));
        backend.post("aliyun/saveState", call -> {
            call.user().addProperty("humanAgentState", call.need("type", "请选择是否需要人工客服"));
            return "";
        });
        backend.post("appctrl/notice", call -> {
            call.user().addProperty("isCloseNotice", call.need("type", "请选择通知设置"));
            return "";
        });
    }

    // ---- shared helpers

    /** A picture path kept on this server as a URL; URLs and empty values stay as they are. */
    private static String url(Call call, String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : call.base() + path;
    }

    /** Newest first by createTime, then by id. */
    private static List<JsonObject> newest(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparing((JsonObject row) -> Json.str(row, "createTime", ""))
                .thenComparingInt(row -> Json.str(row, "id", "").length()).thenComparing(row -> Json.str(row, "id", "")).reversed());
        return sorted;
    }

    private static boolean follows(Store store, String userId, String followUserId) {
        return userId != null && store.table("follows").first(row -> userId.equals(Json.str(row, "userId"))
                && Json.str(row, "followUserId", "").equals(followUserId)) != null;
    }

    /** "1" for an account in use, "0" for a cancelled or unknown one (the app's lists grey those out). */
    private static String userStatus(JsonObject user) {
        return user == null || "1".equals(Json.str(user, "cancelled")) ? "0" : "1";
    }

    private static String name(JsonObject user) {
        return Json.str(user, "realName", Json.str(user, "nickName", ""));
    }

    /** A user as the address book, fans and call lists read them. */
    private static JsonObject person(Call call, JsonObject user, String id) {
        JsonObject view = Json.of("userId", id, "userStatus", userStatus(user), "status", userStatus(user),
                "nickName", Json.str(user, "nickName", ""), "realName", name(user),
                "fullAreaName", Json.str(user, "address", Json.str(user, "city", "")), "address", Json.str(user, "address", ""),
                "registerTime", Json.str(user, "registerTime", ""));
        for (String field : AUTHOR) {
            view.addProperty(field, Json.str(user, field, ""));
        }
        view.addProperty("avatar", url(call, Json.str(user, "avatar", "")));
        return view;
    }

    /** A post, or a video where no post has the id. */
    private static JsonObject dynamic(Store store, String id) {
        JsonObject post = store.table("posts").find(id);
        return post != null ? post : store.table("videos").find(id);
    }

    private static JsonObject video(Call call, String id) throws Refusal {
        return call.store.table("videos").need(id, "该视频已删除");
    }

    /** A dynamic's records: its post and the short videos of it (they share comments and their count). */
    private static List<JsonObject> pair(Store store, JsonObject row) {
        String postId = store.table("posts").find(Json.str(row, "id")) == row ? Json.str(row, "id") : Json.str(row, "communityDynamicId");
        List<JsonObject> records = new ArrayList<>(store.table("videos").where(video -> video == row
                || (postId != null && postId.equals(Json.str(video, "communityDynamicId")))));
        JsonObject post = store.table("posts").find(postId);
        if (post != null) {
            records.add(0, post);
        }
        return records;
    }

    /** The comments on a dynamic's records, newest first. */
    private static List<JsonObject> commentsOn(Store store, JsonObject row, Predicate<JsonObject> test) {
        Set<String> ids = new HashSet<>();
        pair(store, row).forEach(record -> ids.add(Json.str(record, "id")));
        return newest(store.table("comments").where(comment -> ids.contains(Json.str(comment, "communityDynamicId")) && test.test(comment)));
    }

    /** Adds to the comment count of a dynamic's records. */
    private static void countComments(Store store, JsonObject row, int change) {
        for (JsonObject record : pair(store, row)) {
            record.addProperty("evaluateNum", String.valueOf(Math.max(0, Json.integer(record, "evaluateNum", 0) + change)));
        }
    }

    /**
     * A post or video as the lists read it (CommunityDynamicItemData): its author's name, avatar
     * and badges, whether the caller likes it and follows its author, its pictures as URLs, and
     * (videoUrl) the URL of the file kept for its video (CoreApi's vodVideos, by videoId).
     */
    static JsonObject view(Call call, JsonObject row) {
        JsonObject view = row.deepCopy();
        String id = Json.str(row, "id");
        String viewer = call.userId();
        JsonObject author = call.store.table("users").find(Json.str(row, "userId"));
        view.addProperty("autoId", id);
        if (!view.has("communityDynamicId")) {
            view.addProperty("communityDynamicId", id);
        }
        if (author != null) {
            for (String field : AUTHOR) {
                view.addProperty(field, Json.str(author, field, ""));
            }
            view.addProperty("realName", name(author));
        }
        view.addProperty("likeStatus", viewer != null && call.store.table("likes").first(like -> viewer.equals(Json.str(like, "userId"))
                && id.equals(Json.str(like, "communityDynamicId"))) != null ? "1" : "0");
        view.addProperty("attentionStatus", follows(call.store, viewer, Json.str(row, "userId")) ? "0" : "1");
        for (String field : new String[]{"avatar", "firstFrameUrl", "firstPicture", "productPicture"}) {
            view.addProperty(field, url(call, Json.str(view, field, "")));
        }
        view.addProperty("videoIdPicture", files(call, Json.str(row, "videoIdPicture", "")));
        view.addProperty("videoUrl", url(call, Json.str(call.store.table("vodVideos").find(Json.str(row, "videoId")), "key", "")));
        view.add("mapPicMove", media(call, row));
        return view;
    }

    /** A file as a URL; a video's "vid#cover" keeps its vid. */
    private static String files(Call call, String files) {
        int hash = files.indexOf('#');
        return hash < 0 ? url(call, files) : files.substring(0, hash + 1) + url(call, files.substring(hash + 1));
    }

    /** A dynamic's (or a supply's) pictures and videos with their files as URLs. */
    static JsonArray media(Call call, JsonObject row) {
        JsonArray media = new JsonArray();
        if (row != null && row.has("mapPicMove") && row.get("mapPicMove").isJsonArray()) {
            for (JsonElement item : row.getAsJsonArray("mapPicMove")) {
                JsonObject copy = item.getAsJsonObject().deepCopy();
                copy.addProperty("files", files(call, Json.str(copy, "files", "")));
                media.add(copy);
            }
        }
        return media;
    }

    private static List<JsonObject> views(Call call, List<JsonObject> rows) {
        return Json.map(rows, row -> view(call, row));
    }

    /** A page of videos as {communityDynamicList}. */
    private static JsonObject dynamics(Call call, List<JsonObject> rows) {
        return Json.of("communityDynamicList", Json.array(views(call, call.page(rows))));
    }

    // ---- short videos

    /** The recommended videos, newest first, without those the caller disliked or reported. */
    private static List<JsonObject> feed(Call call) {
        String viewer = call.userId();
        Set<String> hidden = new HashSet<>();
        call.store.table("dislikes").where("userId", viewer).forEach(row -> hidden.add(Json.str(row, "shortVideoId")));
        call.store.table("reports").where(row -> viewer != null && viewer.equals(Json.str(row, "userId"))
                && "shortVideo".equals(Json.str(row, "type"))).forEach(row -> hidden.add(Json.str(row, "productId")));
        return newest(call.store.table("videos").where(row -> !hidden.contains(Json.str(row, "id"))));
    }

    /** The ids the feed plays next (VideoIdData); the app pages through them six at a time. */
    private Object feedIds(Call call) {
        List<JsonObject> feed = feed(call);
        JsonArray ids = new JsonArray();
        for (int i = 0; !feed.isEmpty() && i < Math.max(FEED_BATCH, feed.size()); i++) {
            ids.add(Json.str(feed.get(i % feed.size()), "id"));
        }
        return Json.of("videoIdList", ids);
    }

    /** Videos of the users the caller follows, and the caller's own: {videoList}. */
    private Object attentionVideos(Call call) throws Refusal {
        String userId = Json.str(call.user(), "id");
        List<JsonObject> videos = newest(call.store.table("videos").where(row -> userId.equals(Json.str(row, "userId"))
                || follows(call.store, userId, Json.str(row, "userId"))));
        return Json.of("videoList", Json.array(views(call, call.page(videos))));
    }

    /**
     * A user's videos around the one opened (svideoAutoId: a video's id or its dynamic's):
     * findType 0 pages from it downwards, 1 pages upwards through those above it.
     */
    private Object userVideos(Call call) {
        List<JsonObject> videos = newest(call.store.table("videos").where("userId", call.str("targetUserId")));
        String opened = call.str("svideoAutoId", "");
        int at = 0;
        for (int i = 0; i < videos.size(); i++) {
            if (opened.equals(Json.str(videos.get(i), "id")) || opened.equals(Json.str(videos.get(i), "communityDynamicId"))) {
                at = i;
                break;
            }
        }
        if (!"1".equals(call.str("findType"))) {
            return dynamics(call, videos.subList(at, videos.size()));
        }
        int size = Math.max(1, call.integer("pageSize", 10));
        int end = Math.max(0, at - (Math.max(1, call.integer("pageIndex", 1)) - 1) * size);
        return Json.of("communityDynamicList", Json.array(views(call, videos.subList(Math.max(0, end - size), end))));
    }

    /** A topic (TopicInfoData) and its videos, sorted 0 by likes, comments and views, 1 newest, 2 most liked. */
    private Object topicVideos(Call call) throws Refusal {
        JsonObject topic = call.store.table("topics").need(call.str("topicId"), "该话题不存在");
        List<JsonObject> videos = newest(call.store.table("videos").where("communityTypeId", Json.str(topic, "id")));
        String sort = call.str("sortType", "0");
        if (!"1".equals(sort)) {
            videos.sort(Comparator.comparingInt((JsonObject row) -> Json.integer(row, "likeNum", 0)
                    + ("2".equals(sort) ? 0 : Json.integer(row, "evaluateNum", 0) + Json.integer(row, "browseNum", 0))).reversed());
        }
        JsonObject info = topic.deepCopy();
        info.addProperty("autoId", Json.str(topic, "id"));
        info.addProperty("picture", url(call, Json.str(topic, "picture", "")));
        JsonObject answer = dynamics(call, videos);
        answer.add("topicInfo", info);
        return answer;
    }

    private Object searchVideos(Call call) throws Refusal {
        String text = call.need("searchContent", "请输入搜索内容").trim();
        return dynamics(call, feed(call).stream().filter(row -> {
            JsonObject author = call.store.table("users").find(Json.str(row, "userId"));
            return (Json.str(row, "title", "") + Json.str(row, "content", "") + Json.str(row, "productName", "")
                    + name(author)).contains(text);
        }).toList());
    }

    /** "id#percent,...": each video reported played counts one view. */
    private Object playPercentage(Call call) {
        for (String played : call.str("videoIdAndPercentages", "").split(",")) {
            JsonObject video = call.store.table("videos").find(played.split("#")[0]);
            if (video != null) {
                video.addProperty("browseNum", String.valueOf(Json.integer(video, "browseNum", 0) + 1));
            }
        }
        return "";
    }

    /** A report of a video (into CommonApi's reports); the reporter's feed leaves it out. */
    private Object reportVideo(Call call) throws Refusal {
        String userId = Json.str(call.user(), "id");
        JsonObject video = video(call, call.str("shortVideoId"));
        if (userId.equals(Json.str(video, "userId"))) {
            throw new Refusal(400, "不能举报自己的视频");
        }
        Predicate<JsonObject> mine = row -> userId.equals(Json.str(row, "userId")) && "shortVideo".equals(Json.str(row, "type"))
                && Json.str(video, "id").equals(Json.str(row, "productId"));
        if (call.store.table("reports").first(mine) != null) {
            throw new Refusal(400, "您已举报过该视频，请等待平台处理");
        }
        JsonObject option = call.store.table("reportOptions").need(call.str("reportContent"), "请选择举报原因");
        call.store.table("reports").insert(Json.of("userId", userId, "state", "0", "type", "shortVideo",
                "productId", Json.str(video, "id"), "byUpholdingId", Json.str(video, "userId"),
                "reason", Json.str(option, "reportOptionContent"), "createTime", Json.now()));
        return "";
    }

    // ---- dynamics

    /** A dynamic (CommunityDynamicData) with a page of its comments, newest first; page 1 counts a view. */
    private Object details(Call call) throws Refusal {
        JsonObject row = dynamic(call.store, call.str("communityDynamicId"));
        if (row == null) {
            throw new Refusal(400, "该动态已删除");
        }
        if (call.integer("pageIndex", 1) == 1 && !call.has("back")) {
            row.addProperty("browseNum", String.valueOf(Json.integer(row, "browseNum", 0) + 1));
        }
        JsonObject view = view(call, row);
        view.add("evaluateList", Json.array(Json.map(call.page(commentsOn(call.store, row, comment -> true)), comment -> {
            JsonObject item = commentView(call, comment);
            JsonObject author = call.store.table("users").find(Json.str(comment, "userId"));
            item.addProperty("vip", Json.str(author, "vip", ""));
            item.addProperty("vipLv", Json.str(author, "vipLv", ""));
            return item;
        })));
        return Json.of("communityDynamic", view);
    }

    /** Posts by those the caller follows, with the avatars of those who follow the caller (OtherDynamicData). */
    private Object attentionPosts(Call call) throws Refusal {
        String userId = Json.str(call.user(), "id");
        List<JsonObject> fans = call.store.table("follows").where("followUserId", userId);
        return Json.of("avatarNum", String.valueOf(fans.size()),
                "attentionAvatarList", Json.array(Json.map(fans, fan -> Json.of("avatar",
                        url(call, Json.str(call.store.table("users").find(Json.str(fan, "userId")), "avatar", ""))))),
                "communityDynamicList", Json.array(views(call, call.page(newest(call.store.table("posts")
                        .where(row -> follows(call.store, userId, Json.str(row, "userId"))))))));
    }

    /** Those who follow the caller (AttationMyData). */
    private Object followersOfMine(Call call) throws Refusal {
        String userId = Json.str(call.user(), "id");
        List<JsonObject> fans = newest(call.store.table("follows").where("followUserId", userId));
        return Json.of("communityDynamicCount", String.valueOf(fans.size()),
                "communityDynamicList", Json.array(Json.map(call.page(fans), fan -> fan(call, userId, Json.str(fan, "userId")))));
    }

    /** One who follows the caller; attentionStatus "0" where the caller follows back. */
    private static JsonObject fan(Call call, String userId, String fanId) {
        JsonObject view = person(call, call.store.table("users").find(fanId), fanId);
        view.addProperty("attentionStatus", follows(call.store, userId, fanId) ? "0" : "1");
        return view;
    }

    /** Deletes one's own dynamic, named by its post or one of its videos, with all its records. */
    private Object deleteDynamic(Call call) throws Refusal {
        String userId = Json.str(call.user(), "id");
        JsonObject row = dynamic(call.store, call.str("dynamicId"));
        if (row == null) {
            throw new Refusal(400, "该动态已删除");
        }
        if (!userId.equals(Json.str(row, "userId"))) {
            throw new Refusal(400, "只能删除自己的动态");
        }
        List<JsonObject> records = pair(call.store, row);
        call.store.table("videos").removeWhere(records::contains);
        call.store.table("posts").removeWhere(records::contains);
        return "";
    }

    // ---- comments

    /** A comment as the lists read it (EvaluateListData, RootLvCommentItemData, SecondLvCommentItemData). */
    private static JsonObject commentView(Call call, JsonObject comment) {
        String viewer = call.userId();
        String id = Json.str(comment, "id");
        JsonObject author = call.store.table("users").find(Json.str(comment, "userId"));
        JsonObject view = comment.deepCopy();
        view.addProperty("autoId", id);
        view.addProperty("realName", name(author));
        view.addProperty("avatar", url(call, Json.str(author, "avatar", "")));
        view.addProperty("replyRealName", name(call.store.table("users").find(Json.str(comment, "replyUserId"))));
        view.addProperty("clickGood", viewer != null && call.store.table("commentLikes").first(like -> viewer.equals(Json.str(like, "userId"))
                && id.equals(Json.str(like, "commentId"))) != null);
        view.addProperty("clickGoodNum", Json.str(comment, "clickGoodNum", "0"));
        return view;
    }

    /** The rows after the one the cursor names (all where it names none). */
    private static List<JsonObject> after(List<JsonObject> rows, String cursor) {
        for (int i = 0; i < rows.size(); i++) {
            if (Json.str(rows.get(i), "id").equals(cursor)) {
                return rows.subList(i + 1, rows.size());
            }
        }
        return rows;
    }

    private static List<JsonObject> repliesTo(Store store, String rootId) {
        return newest(store.table("comments").where("rootId", rootId));
    }

    /** A video's first-level comments (with its dynamic's), newest first, each with its newest reply and its reply count. */
    private Object rootComments(Call call) throws Refusal {
        JsonObject video = video(call, call.str("shortVideoId"));
        List<JsonObject> roots = commentsOn(call.store, video, comment -> "0".equals(Json.str(comment, "parent")));
        JsonArray list = new JsonArray();
        for (JsonObject root : call.page(after(roots, call.str("firstCommentId", "0")))) {
            List<JsonObject> replies = repliesTo(call.store, Json.str(root, "id"));
            JsonObject item = commentView(call, root);
            item.addProperty("commentTotalNum", String.valueOf(replies.size()));
            item.add("secondLvCommentList", Json.array(commentViews(call, replies.subList(0, Math.min(1, replies.size())))));
            list.add(item);
        }
        return Json.of("rootLVcommentTotalNum", Json.str(video, "evaluateNum", "0"), "rootLvCommentList", list);
    }

    private static List<JsonObject> commentViews(Call call, List<JsonObject> comments) {
        return Json.map(comments, comment -> commentView(call, comment));
    }

    /** The replies under a first-level comment after the cursor, newest first. */
    private Object replies(Call call) throws Refusal {
        JsonObject root = call.store.table("comments").need(call.str("rootLvCommentId"), "该评论已删除");
        return Json.of("secondLvCommentList", Json.array(commentViews(call, call.page(after(repliesTo(call.store, Json.str(root, "id")),
                call.str("firstCommentId", "0"))))));
    }

    /** A comment on a dynamic (parent "0") or a reply to a comment; its author and the one answered are told. */
    private Object comment(Call call) throws Refusal {
        String userId = Json.str(call.user(), "id");
        JsonObject row = dynamic(call.store, call.str("communityDynamicId"));
        if (row == null) {
            throw new Refusal(400, "该动态已删除，无法评论");
        }
        String content = call.need("content", "评论不能为空");
        String parent = call.str("parent", "0");
        String rootId = "0";
        String replyUserId = call.str("replyUserId", Json.str(row, "userId"));
        if (!"0".equals(parent)) {
            JsonObject answered = call.store.table("comments").need(parent, "该评论已删除");
            rootId = "0".equals(Json.str(answered, "parent")) ? parent : Json.str(answered, "rootId");
            replyUserId = Json.str(answered, "userId");
        }
        JsonObject comment = call.store.table("comments").insert(Json.of("communityDynamicId", Json.str(row, "id"),
                "communityTypeId", Json.str(row, "communityTypeId", ""), "userId", userId, "replyUserId", replyUserId,
                "parent", parent, "rootId", rootId, "content", content, "clickGoodNum", "0", "createTime", Json.now()));
        countComments(call.store, row, 1);
        tell(call.store, userId, Json.str(row, "userId"), "1", comment);
        if (!replyUserId.equals(Json.str(row, "userId"))) {
            tell(call.store, userId, replyUserId, "1", comment);
        }
        return Json.of("autoId", Json.str(comment, "id"));
    }

    /** Records a notice about a comment (a comment or reply, or a like of it) for someone other than its doer. */
    private static void tell(Store store, String userId, String targetUserId, String type, JsonObject comment) {
        if (targetUserId != null && !targetUserId.equals(userId)) {
            store.table("interactions").insert(Json.of("userId", userId, "targetUserId", targetUserId, "type", type,
                    "communityDynamicId", Json.str(comment, "communityDynamicId"), "commentId", Json.str(comment, "id"),
                    "commentContent", Json.str(comment, "content"), "createTime", Json.now(), "read", "0"));
        }
    }

    /** Deletes one's comment (or one on one's dynamic) with the replies under it. */
    private Object deleteComment(Call call) throws Refusal {
        String userId = Json.str(call.user(), "id");
        JsonObject comment = call.store.table("comments").need(call.str("communityEvaluateId"), "该评论已删除");
        JsonObject row = dynamic(call.store, Json.str(comment, "communityDynamicId"));
        if (!userId.equals(Json.str(comment, "userId")) && !userId.equals(Json.str(row, "userId"))) {
            throw new Refusal(400, "只能删除自己的评论");
        }
        Set<String> gone = new HashSet<>(Set.of(Json.str(comment, "id")));
        int removed = 0;
        for (int more = 1; more > 0; removed += more) {
            more = call.store.table("comments").removeWhere(each -> gone.contains(Json.str(each, "id")));
            call.store.table("comments").where(each -> gone.contains(Json.str(each, "parent"))).forEach(each -> gone.add(Json.str(each, "id")));
        }
        if (row != null) {
            countComments(call.store, row, -removed);
        }
        call.store.table("interactions").removeWhere(notice -> gone.contains(Json.str(notice, "commentId")));
        return "";
    }

    /** Likes a comment (isClickGood "0": not liked yet) or takes the like back ("1"). */
    private Object commentGood(Call call) throws Refusal {
        String userId = Json.str(call.user(), "id");
        JsonObject comment = call.store.table("comments").need(call.str("commentId"), "该评论已删除");
        String id = Json.str(comment, "id");
        Predicate<JsonObject> mine = like -> userId.equals(Json.str(like, "userId")) && id.equals(Json.str(like, "commentId"));
        boolean liked = call.store.table("commentLikes").first(mine) != null;
        if ("1".equals(call.str("isClickGood"))) {
            if (!liked) {
                throw new Refusal(400, "您还没有赞过这条评论");
            }
            call.store.table("commentLikes").removeWhere(mine);
        } else {
            if (liked) {
                throw new Refusal(400, "您已经赞过这条评论了");
            }
            call.store.table("commentLikes").insert(Json.of("userId", userId, "commentId", id, "createTime", Json.now()));
            tell(call.store, userId, Json.str(comment, "userId"), "2", comment);
        }
        comment.addProperty("clickGoodNum", String.valueOf(Math.max(0, Json.integer(comment, "clickGoodNum", 0) + (liked ? -1 : 1))));
        return "";
    }

    // ---- news, expos, the community tab's entries

    /** News and expos of a type (InformationItemData), newest first, paged by pageNum. */
    private Object newsList(Call call) {
        String type = call.str("type", "");
        List<JsonObject> items = new ArrayList<>();
        for (String table : new String[]{"news", "expos"}) {
            call.store.table(table).where("type", type).forEach(row -> items.add(Json.of("autoId", Json.str(row, "id"),
                    "title", Json.str(row, "title", Json.str(row, "expoName", "")), "type", type,
                    "coverImg", url(call, Json.str(row, "coverImg", "")), "publishTime", Json.str(row, "publishTime", ""),
                    "uuid", table + Json.str(row, "id"), "createTime", Json.str(row, "publishTime", ""))));
        }
        List<JsonObject> sorted = newest(items);
        int size = Math.max(1, call.integer("pageSize", 10));
        int from = Math.min(sorted.size(), (Math.max(1, call.integer("pageNum", 1)) - 1) * size);
        return Json.array(sorted.subList(from, Math.min(sorted.size(), from + size)));
    }

    /** The community tab's floating entry or its ad (SuspensionCommunityData); none answers empty. */
    private static Object communityAd(Call call, String kind) {
        JsonObject ad = call.store.table("communityAds").first(row -> kind.equals(Json.str(row, "kind")));
        if (ad == null) {
            return "";
        }
        JsonObject view = ad.deepCopy();
        view.addProperty("autoId", Json.str(ad, "id"));
        view.addProperty("picture", url(call, Json.str(ad, "picture", "")));
        return view;
    }

    // ---- notices, calls, chats, address book

    /**
     * The caller's interaction notices (InteractionMessageData), newest first: comments, replies
     * and comment likes (interactions), likes of the caller's dynamics (CommonApi's likes) and new
     * followers (CommonApi's follows).
     */
    private Object interactions(Call call) throws Refusal {
        String userId = Json.str(call.user(), "id");
        List<JsonObject> notices = new ArrayList<>(call.store.table("interactions").where("targetUserId", userId));
        for (JsonObject like : call.store.table("likes").all()) {
            JsonObject liked = dynamic(call.store, Json.str(like, "communityDynamicId"));
            if (liked != null && userId.equals(Json.str(liked, "userId")) && !userId.equals(Json.str(like, "userId"))) {
                notices.add(Json.of("id", "like" + Json.str(like, "id"), "userId", Json.str(like, "userId"), "type", "2",
                        "communityDynamicId", Json.str(liked, "id"), "commentContent", "", "createTime", Json.str(like, "createTime", "")));
            }
        }
        call.store.table("follows").where("followUserId", userId).forEach(follow -> notices.add(Json.of("id", "follow" + Json.str(follow, "id"),
                "userId", Json.str(follow, "userId"), "type", "3", "commentContent", "", "createTime", Json.str(follow, "createTime", ""))));
        return Json.array(Json.map(call.page(newest(notices)), notice -> {
            JsonObject doer = call.store.table("users").find(Json.str(notice, "userId"));
            JsonObject about = dynamic(call.store, Json.str(notice, "communityDynamicId"));
            String status = "3".equals(Json.str(notice, "type")) ? (follows(call.store, userId, Json.str(notice, "userId")) ? "0" : "1")
                    : about == null ? "2" : "1";
            return Json.of("type", Json.str(notice, "type"), "createTime", Json.str(notice, "createTime"), "status", status,
                    "userId", Json.str(notice, "userId"), "avatar", url(call, Json.str(doer, "avatar", "")), "replyRealName", name(doer),
                    "commentContent", Json.str(notice, "commentContent", ""), "content", Json.str(about, "content", Json.str(about, "title", "")),
                    "mapPicMove", media(call, about));
        }));
    }

    /** The calls (CommonApi's calls) the user made or received. */
    private static List<JsonObject> calls(Store store, String userId) {
        return newest(store.table("calls").where(row -> userId.equals(Json.str(row, "callUserId")) || userId.equals(Json.str(row, "answerUserId"))));
    }

    private static boolean missed(JsonObject call) {
        return "0".equals(Json.str(call, "status"));
    }

    /** The recent calls (ZJTHData): type 0 all, 1 not connected, 2 received, 3 made. */
    private Object recentCalls(Call call) throws Refusal {
        String userId = Json.str(call.user(), "id");
        List<JsonObject> all = calls(call.store, userId);
        String type = call.str("type", "0");
        List<JsonObject> calls = all.stream().filter(row -> switch (type) {
            case "1" -> missed(row);
            case "2" -> userId.equals(Json.str(row, "answerUserId"));
            case "3" -> userId.equals(Json.str(row, "callUserId"));
            default -> true;
        }).toList();
        long missed = all.stream().filter(CommunityApi::missed).count();
        return Json.array(Json.map(call.page(calls), row -> {
            boolean made = userId.equals(Json.str(row, "callUserId"));
            String other = Json.str(row, made ? "answerUserId" : "callUserId");
            JsonObject view = person(call, call.store.table("users").find(other), other);
            JsonObject page = call.store.table("callPages").find(Json.str(row, "pageType"));
            view.addProperty("callUserId", Json.str(row, "callUserId"));
            view.addProperty("answerUserId", Json.str(row, "answerUserId"));
            view.addProperty("isCall", made ? "1" : "2");
            view.addProperty("pageType", Json.str(page, "name", Json.str(row, "pageType", "")));
            view.addProperty("status", Json.str(row, "status", "1"));
            view.addProperty("createTime", Json.str(row, "createTime", ""));
            view.addProperty("phoneSum", String.valueOf(all.size()));
            view.addProperty("chatNum", String.valueOf(missed));
            return view;
        }));
    }

    /** The users the caller chatted with (messages), the latest chat with each first. */
    private Object recentChats(Call call) throws Refusal {
        String userId = Json.str(call.user(), "id");
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        for (JsonObject chat : newest(call.store.table("messages").where(row -> userId.equals(Json.str(row, "userId"))
                || userId.equals(Json.str(row, "targetUserId"))))) {
            latest.putIfAbsent(Json.str(chat, userId.equals(Json.str(chat, "userId")) ? "targetUserId" : "userId"), chat);
        }
        List<JsonObject> chats = new ArrayList<>();
        latest.forEach((other, chat) -> {
            JsonObject view = person(call, call.store.table("users").find(other), other);
            view.addProperty("createTime", Json.str(chat, "createTime", ""));
            chats.add(view);
        });
        return Json.array(call.page(chats));
    }

    /** A chat opened or carried on with another user, kept with its source. */
    private static Object chatWith(Call call, String otherId, String source) throws Refusal {
        String userId = Json.str(call.user(), "id");
        call.store.table("users").need(otherId, "该用户不存在");
        call.store.table("messages").insert(Json.of("userId", userId, "targetUserId", otherId, "source", source, "createTime", Json.now()));
        return "";
    }

    /** A welcome question asked of a seller's auto-replies (MineBusinessApi's autoReplies). */
    private Object autoReplyAsked(Call call) throws Refusal {
        String sellerId = call.str("sourceUserId");
        if (call.has("id") && call.store.table("autoReplies").first(row -> call.str("id").equals(Json.str(row, "id"))
                && Json.str(row, "userId", "").equals(sellerId)) == null) {
            throw new Refusal(400, "该问题已失效");
        }
        return chatWith(call, sellerId, call.has("id") ? "autoReply" + call.str("id") : null);
    }

    /** A page of the follows table as the address book reads it (BookUserData). */
    private Object bookPage(Call call, String mine, String theirs) throws Refusal {
        String userId = Json.str(call.user(), "id");
        return Json.array(Json.map(call.page(newest(call.store.table("follows").where(mine, userId))),
                follow -> fan(call, userId, Json.str(follow, theirs))));
    }

    /** The caller's phone contacts (CommonApi's contacts), each with the user who has that number. */
    private Object contacts(Call call) throws Refusal {
        String userId = Json.str(call.user(), "id");
        return Json.array(Json.map(call.page(call.store.table("contacts").where("userId", userId)), contact -> {
            String phone = Json.str(contact, "phoneNumber", "").replaceAll("[^0-9]", "");
            JsonObject user = call.store.table("users").first(row -> !phone.isEmpty() && phone.equals(Json.str(row, "phone")));
            return Json.of("name", Json.str(contact, "name", ""), "phone", phone, "targetUserId", user == null ? "0" : Json.str(user, "id"),
                    "userId", user == null ? "" : Json.str(user, "id"), "platformName", Json.str(user, "nickName", ""),
                    "headerImg", url(call, Json.str(user, "avatar", "")), "userStatus", user == null ? "1" : userStatus(user));
        }));
    }

    /** An SMS invitation to a contact (printed on the console, as the SMS codes are), once a day. */
    private Object invite(Call call) throws Refusal {
        String userId = Json.str(call.user(), "id");
        String phone = call.str("targetPhone", "").replaceAll("[^0-9]", "");
        if (!phone.matches("1\\d{10}")) {
            throw new Refusal(400, "该联系人的手机号码不正确");
        }
        if (call.store.table("users").first(row -> phone.equals(Json.str(row, "phone"))) != null) {
            throw new Refusal(400, "该好友已注册，去看看吧");
        }
        String today = Json.today();
        if (call.store.table("invitations").first(row -> userId.equals(Json.str(row, "userId")) && phone.equals(Json.str(row, "targetPhone"))
                && Json.str(row, "createTime", "").startsWith(today)) != null) {
            throw new Refusal(400, "今天已经邀请过该好友了");
        }
        call.store.table("invitations").insert(Json.of("userId", userId, "targetPhone", phone, "realName", call.str("realName"),
                "createTime", Json.now()));
        System.out.println("SMS invitation to " + phone + " from " + call.str("realName", userId));
        return "";
    }

    // ---- the chat screen

    /** Online states as the IM service words them: Online, PushOnline (app in the background), Offline. */
    private Object onlineStates(Call call) {
        JsonArray states = new JsonArray();
        for (String id : call.str("userIds", "").split(",")) {
            JsonObject user = call.store.table("users").find(id.trim());
            boolean signedIn = user != null && call.store.table("sessions").first(row -> id.trim().equals(Json.str(row, "userId"))) != null;
            states.add(Json.of("To_Account", id.trim(), "State", !signedIn ? "Offline"
                    : "1".equals(Json.str(user, "isBackRun")) ? "PushOnline" : "Online"));
        }
        return states;
    }

    /** Puts a user on the caller's blacklist (type "2") or takes them off ("1"): CommonApi's blacks. */
    private Object blacklist(Call call) throws Refusal {
        String userId = Json.str(call.user(), "id");
        String target = Json.str(call.store.table("users").need(call.str("targetUserId"), "该用户不存在"), "id");
        Predicate<JsonObject> pair = row -> userId.equals(Json.str(row, "userId")) && target.equals(Json.str(row, "targetUserId"));
        call.store.table("blacks").removeWhere(pair);
        if ("2".equals(call.str("type"))) {
            call.store.table("blacks").insert(Json.of("userId", userId, "targetUserId", target, "createTime", Json.now()));
        }
        return "";
    }
}
