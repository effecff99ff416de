/*
 * Holds one community feed post, with its author, engagement, product and media fields, and turns
 * the first entry of mapPicMove into what the player needs. getSourceType picks between two
 * playback kinds using sourceFileType. STS playback takes the text before '#' in that entry as the
 * video id and adds credentials read from PreferencesManager; URL playback wraps videoUrl. The
 * text after '#' gives the cover frame. videoId, firstFrameUrl and UUID are derived only on the
 * first request and then cached, so later changes to mapPicMove do not alter them.
 */
package com.valvator.community.model;

import android.text.TextUtils;

import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.community.view.videolist.VideoSourceType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * getSourceType, getUrlSource, getFirstFrame, getUUID and getVidStsSource override
 * BaseVideoSourceModel, so a list of these items can be played without knowing which kind of
 * source each one uses.
 */
public class CommunityDynamicItemData extends BaseVideoSourceModel implements Serializable {

    /**
     * Every field is a String, including counts such as likeNum and flags such as isHot, so
     * callers compare or parse text rather than numbers.
     */
    private String type;
    // 地址详情
    private String addressDetails;
    // 关注状态
    private String attentionStatus;
    // 自增id
    private String autoId;
    // 头像
    private String avatar;
    // 浏览数
    private String browseNum;
    // 社区动态id
    private String communityDynamicId;
    private String communityTypeId;
    // 内容
    private String content;
    // 创建时间
    private String createTime;
    // 评论数
    private String evaluateNum;
    // 标签
    private String label;
    // 点赞数
    private String likeNum;
    // 点赞状态
    private String likeStatus;
    private String realName;
    // 状态
    private String status;
    // 标题
    private String title;
    // 用户id
    private String userId;
    private String vip;
    private String vipLv;
    private String followNum;

    private String firstPicture;
    //是否是置顶
    private String isTrump;

    /** 认证信息 **/
    private String verifyCorp;
    //是否已经认证
    private String isRealName;

    private String clientType;
    // 是否显示地址详情
    private String isAddressShow;
    // 热销商品
    private String isHot;
    // 链接商品
    private String isLine;
    private String productBrowseNum;
    private String userProductId;
    private String isClearing;
    // 商品名称
    private String productName;
    // 商品图片
    private String productPicture;
    // 商品价格
    private String productPrice;
    // 商品单位名称
    private String unitName;
    // 商品参数
    private String productParams;
    // 与商家距离
    private String distance;

    // 视频
    private List<MapPicMoveData> mapPicMove = new ArrayList<>();
    //视频链接(链接类型的视频需要这个字段)
    private String videoUrl;
    //分享的url
    private String shareUrl;
    private String longVideoId;
    private String longVideoUrl;
    private String videoIdPicture;
    /**
     * Only getSourceType reads this: the exact text "5" selects URL playback, and anything else,
     * including null or an empty string, selects STS.
     */
    private String sourceFileType;
    /**
     * getFirstFrame and getFirstFrameUrl both fill this on demand, so a value that is already
     * non-empty, for example from setFirstFrameUrl, is returned as is and no derivation happens.
     */
    private String firstFrameUrl;
    /**
     * getVideoId fills this on demand from the first media entry unless it is already non-empty.
     */
    private String videoId;
    // 资源作者
    private String author;

    //保存id,产生一个UUID
    private String UUID;

    public String getAddressDetails() {
        return addressDetails;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    public String getAttentionStatus() {
        return attentionStatus;
    }

    public void setAttentionStatus(String attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public String getAutoId() {
        return autoId;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(String browseNum) {
        this.browseNum = browseNum;
    }

    public String getCommunityDynamicId() {
        return communityDynamicId;
    }

    public void setCommunityDynamicId(String communityDynamicId) {
        this.communityDynamicId = communityDynamicId;
    }

    public String getCommunityTypeId() {
        return communityTypeId;
    }

    public void setCommunityTypeId(String communityTypeId) {
        this.communityTypeId = communityTypeId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEvaluateNum() {
        return evaluateNum;
    }

    public void setEvaluateNum(String evaluateNum) {
        this.evaluateNum = evaluateNum;
    }

    public String getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(String isRealName) {
        this.isRealName = isRealName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public String getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(String likeStatus) {
        this.likeStatus = likeStatus;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVerifyCorp() {
        return verifyCorp;
    }

    public void setVerifyCorp(String verifyCorp) {
        this.verifyCorp = verifyCorp;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getVipLv() {
        return vipLv;
    }

    public void setVipLv(String vipLv) {
        this.vipLv = vipLv;
    }

    public List<MapPicMoveData> getMapPicMove() {
        return mapPicMove;
    }

    /**
     * The lazy getters call size() on this list, so pass an empty list rather than null. Replacing
     * the list does not clear videoId, firstFrameUrl or UUID if they were already derived from the
     * old first entry.
     */
    public void setMapPicMove(List<MapPicMoveData> mapPicMove) {
        this.mapPicMove = mapPicMove;
    }

    public String getFollowNum() {
        return followNum;
    }

    public void setFollowNum(String followNum) {
        this.followNum = followNum;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getIsAddressShow() {
        return isAddressShow;
    }

    public void setIsAddressShow(String isAddressShow) {
        this.isAddressShow = isAddressShow;
    }

    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public String getIsLine() {
        return isLine;
    }

    public void setIsLine(String isLine) {
        this.isLine = isLine;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductParams() {
        return productParams;
    }

    public void setProductParams(String productParams) {
        this.productParams = productParams;
    }

    public String getProductPicture() {
        return productPicture;
    }

    public void setProductPicture(String productPicture) {
        this.productPicture = productPicture;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getUserProductId() {
        return userProductId;
    }

    public void setUserProductId(String userProductId) {
        this.userProductId = userProductId;
    }

    public String getVideoIdPicture() {
        return videoIdPicture;
    }

    public void setVideoIdPicture(String videoIdPicture) {
        this.videoIdPicture = videoIdPicture;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getProductBrowseNum() {
        return productBrowseNum;
    }

    public void setProductBrowseNum(String productBrowseNum) {
        this.productBrowseNum = productBrowseNum;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * 是否是阿里云播放源
     */
    @Override
    public VideoSourceType getSourceType() {
        // TextUtils.isEmpty covers both null and "". Any other value except "5", such as "3",
        // falls into the STS branch.
        if (TextUtils.isEmpty(sourceFileType) || !sourceFileType.equals("5")) {     //type = 5就是url
            return VideoSourceType.TYPE_STS;
        } else {
            return VideoSourceType.TYPE_URL;
        }
    }

    /**
     * 获取视频的链接地址
     */
    @Override
    public UrlSource getUrlSource() {
        // A new UrlSource is built on each call and is not cached. If videoUrl is null, the source
        // simply gets a null URI.
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(videoUrl);
        return urlSource;
    }

    @Override
    public String getFirstFrame() {
        // The cover is derived only when nothing is cached and at least one media entry exists.
        // Otherwise the current value is returned, which may be null.
        if (TextUtils.isEmpty(firstFrameUrl) && mapPicMove.size() > 0) {
            String url = mapPicMove.get(0).getFiles();
            if (url != null && url.contains("#")) {
                // Takes everything after the first '#'. For example, "abc#frame.jpg" yields
                // "frame.jpg". If the entry has no '#', nothing is derived.
                String path = url.substring(url.indexOf("#") + 1, url.length());
                // This is a substring test rather than a prefix test: any path containing "http"
                // is taken as a full address and used unchanged.
                if (path.contains("http")) {
                    firstFrameUrl = path;
                } else {
                    // A relative path is appended to InterfaceUrl.VIDEO_FRAME. For example,
                    // "frame.jpg" becomes VIDEO_FRAME + "frame.jpg".
                    firstFrameUrl = InterfaceUrl.VIDEO_FRAME + path;
                }
            }
        }
        return firstFrameUrl;
    }

    /**
     * 获取ID，目前的话用文件名+时间戳记录
     */
    @Override
    public String getUUID() {
        // The id is built once and then reused. Because it includes the clock time, it differs
        // between items that share the same file, but it stays fixed for this instance.
        if (TextUtils.isEmpty(UUID) && mapPicMove.size() > 0) {
            String path = mapPicMove.get(0).getFiles();
            if (path != null && path.contains("#")) {
                // Keeps only the part before the first '#', so "abc#frame.jpg" read at time 1000
                // gives the UUID "abc1000".
                path = path.substring(0, path.indexOf("#"));
                UUID = path + System.currentTimeMillis();
            } else {
                // An entry without '#' is used whole, followed by the time.
                UUID = mapPicMove.get(0).getFiles() + System.currentTimeMillis();
            }
        }
        return UUID;
    }

    /**
     * 获取播放源
     */
    @Override
    public VidSts getVidStsSource() {
        // Returns a VidSts with no fields set when there are no media entries or the first entry's
        // files value is null.
        VidSts vidSts = new VidSts();
        // Unlike getVideoId, this method caches nothing and does not read the videoId field, so a
        // value set through setVideoId does not affect the vid here.
        if (mapPicMove.size() > 0) {
            String files = mapPicMove.get(0).getFiles();
            if (files != null) {
                if (files.contains("#")) {
                    // Strips the cover part: "abc#frame.jpg" gives the vid "abc", the same id
                    // getVideoId derives.
                    files = files.substring(0, files.indexOf("#"));
                }
                vidSts.setVid(files);
                // The credentials are read from PreferencesManager on every call, so a fresh
                // source picks up whatever values were stored most recently.
                vidSts.setAccessKeyId(PreferencesManager.getInstance().getAccessKeyId());
                vidSts.setAccessKeySecret(PreferencesManager.getInstance().getAccessKeySecret());
                vidSts.setSecurityToken(PreferencesManager.getInstance().getSecurityToken());
            }
        }
        return vidSts;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLongVideoId() {
        return longVideoId;
    }

    public void setLongVideoId(String longVideoId) {
        this.longVideoId = longVideoId;
    }

    public String getLongVideoUrl() {
        return longVideoUrl;
    }

    public void setLongVideoUrl(String longVideoUrl) {
        this.longVideoUrl = longVideoUrl;
    }

    public String getIsTrump() {
        return isTrump;
    }

    public void setIsTrump(String isTrump) {
        this.isTrump = isTrump;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getSourceFileType() {
        return sourceFileType;
    }

    public void setSourceFileType(String sourceFileType) {
        this.sourceFileType = sourceFileType;
    }

    public String getFirstFrameUrl() {
        // This uses the same derivation as getFirstFrame and writes the same field, so whichever
        // of the two runs first sets the value both of them return.
        if (TextUtils.isEmpty(firstFrameUrl) && mapPicMove.size() > 0) {
            String url = mapPicMove.get(0).getFiles();
            if (url != null && url.contains("#")) {
                String path = url.substring(url.indexOf("#") + 1, url.length());
                if (path.contains("http")) {
                    firstFrameUrl = path;
                } else {
                    firstFrameUrl = InterfaceUrl.VIDEO_FRAME + path;
                }
            }
        }
        return firstFrameUrl;
    }

    public void setFirstFrameUrl(String firstFrameUrl) {
        this.firstFrameUrl = firstFrameUrl;
    }

    public String getVideoId() {
        // Derived once from the first media entry and then cached. The field stays null while the
        // list is empty or the entry's files value is null.
        if (TextUtils.isEmpty(videoId) && mapPicMove.size() > 0) {
            String files = mapPicMove.get(0).getFiles();
            if (files != null) {
                if (files.contains("#")) {
                    // For "abc#frame.jpg" this gives "abc", the text before the first '#'.
                    videoId = files.substring(0, files.indexOf("#"));
                } else {
                    // With no '#', the whole files value is used as the id.
                    videoId = files;
                }
            }
        }
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getIsClearing() {
        return isClearing;
    }

    public void setIsClearing(String isClearing) {
        this.isClearing = isClearing;
    }

    public String getFirstPicture() {
        return firstPicture;
    }

    public void setFirstPicture(String firstPicture) {
        this.firstPicture = firstPicture;
    }
}
