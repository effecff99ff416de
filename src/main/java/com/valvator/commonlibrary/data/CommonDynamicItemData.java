/*
 * Flat holder for one entry of a community feed list: author and account details, post text and
 * counters, an optional linked product and video, display flags, and a list of MapPicMoveData
 * media items. Every scalar is a String stored without parsing or validation, so counts, flags and
 * prices keep whatever text was set and start as null. mapPicMove is the only field with a
 * default: it starts as an empty ArrayList, so a fresh object yields an empty list rather than
 * null until setMapPicMove replaces the reference. Getters hand back the stored references
 * directly, and the class defines no equality, copying or formatting of its own.
 */
package com.valvator.commonlibrary.data;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
/**
 * description: 	动态列表条目
 */


public class CommonDynamicItemData {


    /**
     * Address text for the entry. Whether it is shown is held separately in isAddressShow, which
     * this class never consults.
     */
    private String addressDetails;
    /**
     * Follow status toward the author, kept as text; the class defines no allowed values for it.
     */
    private String attentionStatus;
    /**
     * Two separate identifiers, autoId and communityDynamicId, are kept side by side; nothing here
     * links them, so callers must pick the one their request expects.
     */
    private String autoId;
    private String communityDynamicId;
    private String communityTypeId;
    private String content;
    private String createTime;
    /**
     * Counters such as evaluateNum, followNum and likeNum are Strings, so changing one locally
     * means parsing it, adjusting the number and writing text back through the setter; a null or
     * non-numeric value fails only at that parse.
     */
    private String evaluateNum;
    private String followNum;
    private String userId;
    private String vip;
    private String verifyCorp;
    /**
     * Flags like isRealName and vip are text, so they must be compared as strings, never as
     * booleans or integers.
     */
    private String isRealName;
    private String label;
    private String likeNum;
    private String likeStatus;
    private String realName;
    private String status;
    private String title;
    private String avatar;
    private String author;
    /**
     * Fields from productName to userProductId describe a linked product and are independent of
     * the post fields; they stay null unless set, so callers should check them before display.
     */
    private String productName;
    private String productParams;
    private String productPicture;
    /**
     * Price is stored as text exactly as set, with no currency handling or rounding here.
     */
    private String productPrice;
    private String userProductId;
    /**
     * Several media references coexist: videoId with videoUrl, longVideoId with longVideoUrl, plus
     * preview images in videoIdPicture and firstFrameUrl. Nothing in this class decides which one
     * a view should use.
     */
    private String videoIdPicture;
    private String videoId;
    private String videoUrl;
    private String firstFrameUrl;  //截图
    private String shareUrl;
    /**
     * Distinct from browseNum further down; the two counts are never combined or compared here.
     */
    private String productBrowseNum;//资源浏览数
    private String unitName;
    private String vipLv;
    private String browseNum;//	文章浏览数
    private String clientType;//	是否是用户端推送 0.厂商端 1是用户端
    private String isAddressShow;//	是否显示厂商地址
    /**
     * isHot, isLine and isTrump are text flags in the same style as clientType; the class never
     * converts them, so compare them as strings.
     */
    private String isHot;//是否是热门
    private String isLine;
    private String type;
    private String longVideoId;
    private String longVideoUrl;
    private String isTrump;
    /**
     * Held as already-formatted text; this class computes nothing from any location.
     */
    private String distance;//距离
    private String sourceFileType;
    /**
     * The field name is upper case, so its accessors are getUUID and setUUID; renaming the field
     * to the usual camel case would change those method names and any property lookup that relies
     * on them.
     */
    private String UUID;

    public String getFirstFrameUrl() {
        return firstFrameUrl;
    }

    public void setFirstFrameUrl(String firstFrameUrl) {
        this.firstFrameUrl = firstFrameUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }
    /**
     * The only field initialised at declaration, so a fresh instance returns an empty, modifiable
     * list from getMapPicMove and callers can add to it without a null check.
     */
    private List<MapPicMoveData> mapPicMove = new ArrayList<>();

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

    /**
     * Returns the field itself, not a copy, so additions or removals by a caller change this
     * object's contents.
     */
    public List<MapPicMoveData> getMapPicMove() {
        return mapPicMove;
    }

    /**
     * Stores the reference as given, including null, which discards the empty default and makes
     * later getMapPicMove calls return null.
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

    public String getVipLv() {
        return vipLv;
    }

    public void setVipLv(String vipLv) {
        this.vipLv = vipLv;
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
}
