/*
 * Holds one community post as a serializable bean and exposes its video to the player as an STS
 * source. The first entry of mapPicMove carries a files string that is split at its first '#'. The
 * part before the '#' is the video id used by getVidStsSource, and the part after it is the
 * first-frame image used by getFirstFrame. The STS credentials are read from PreferencesManager at
 * call time, and the post title becomes the video title.
 */
package com.valvator.community.model;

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
 * Inherits null results for getLocalSource, getPlayAuthSource and getVidMpsSource, and overrides
 * getFirstFrame, getVidStsSource, getSourceType, getUUID and getUrlSource.
 */
public class CommunityDynamic extends BaseVideoSourceModel implements Serializable {
    /**
     * Starts as an empty list, but both video methods read element 0, so it needs at least one
     * entry: get(0) throws on an empty list.
     */
    private List<MapPicMoveData> mapPicMove = new ArrayList<>();
    private String addressDetails;
    private int attentionStatus;
    private int autoID;
    private String avatar;
    private int browseNum;
    private String communityDynamicID;
    private String communityTypeID;
    private String content;
    private String createTime;
    private int evaluateNum;
    private String author;
    private int isRealName;
    private String label;
    private int likeNum;
    private int likeStatus;
    private String realName;
    private int status;
    private String title;
    private String userID;
    private int verifyCorp;
    private int vip;
    private int clientType;
    private int isAddressShow;
    private int isHot;
    private int isLine;
    private String productName;
    private String productParams;
    private String productPicture;
    private String productPrice;
    private int userProductID;
    private String videoIdPicture;
    private String videoUrl;
    private String shareUrl;
    private int productBrowseNum;
    private String unitName;
    private String followNum;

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

    /**
     * Returns the field itself, so any caller that modifies the result changes this post's media
     * list.
     */
    public List<MapPicMoveData> getMapPicMove() {
        return mapPicMove;
    }

    /**
     * Passing null makes getFirstFrame and getVidStsSource throw a NullPointerException when they
     * read element 0.
     */
    public void setMapPicMove(List<MapPicMoveData> mapPicMove) {
        this.mapPicMove = mapPicMove;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    public int getAttentionStatus() {
        return attentionStatus;
    }

    public void setAttentionStatus(int attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public int getAutoID() {
        return autoID;
    }

    public void setAutoID(int autoID) {
        this.autoID = autoID;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public String getCommunityDynamicID() {
        return communityDynamicID;
    }

    public void setCommunityDynamicID(String communityDynamicID) {
        this.communityDynamicID = communityDynamicID;
    }

    public String getCommunityTypeID() {
        return communityTypeID;
    }

    public void setCommunityTypeID(String communityTypeID) {
        this.communityTypeID = communityTypeID;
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

    public int getEvaluateNum() {
        return evaluateNum;
    }

    public void setEvaluateNum(int evaluateNum) {
        this.evaluateNum = evaluateNum;
    }

    public int getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(int isRealName) {
        this.isRealName = isRealName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public int getVerifyCorp() {
        return verifyCorp;
    }

    public void setVerifyCorp(int verifyCorp) {
        this.verifyCorp = verifyCorp;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public int getIsAddressShow() {
        return isAddressShow;
    }

    public void setIsAddressShow(int isAddressShow) {
        this.isAddressShow = isAddressShow;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public int getIsLine() {
        return isLine;
    }

    public void setIsLine(int isLine) {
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

    public int getUserProductID() {
        return userProductID;
    }

    public void setUserProductID(int userProductID) {
        this.userProductID = userProductID;
    }

    public String getVideoIdPicture() {
        return videoIdPicture;
    }

    public void setVideoIdPicture(String videoIdPicture) {
        this.videoIdPicture = videoIdPicture;
    }

    /**
     * getUrlSource below does not read this field and returns null.
     */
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

    public int getProductBrowseNum() {
        return productBrowseNum;
    }

    public void setProductBrowseNum(int productBrowseNum) {
        this.productBrowseNum = productBrowseNum;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Always reports the STS type, the only kind of source this class builds.
     */
    @Override
    public VideoSourceType getSourceType() {
        return VideoSourceType.TYPE_STS;
    }

    @Override
    public String getUUID() {
        return null;
    }

    @Override
    public String getFirstFrame() {
        // files has the form "<vid>#<first frame>"
        String mapPicMoveStr = mapPicMove.get(0).getFiles();
        // Stays empty when files is null or has no '#', so the caller gets "" rather than null.
        String id = "";
        if (mapPicMoveStr != null && mapPicMoveStr.contains("#")) {
            // Keeps everything after the first '#'; for example, "v1#img/a.jpg" yields
            // "img/a.jpg".
            id = mapPicMoveStr.substring(mapPicMoveStr.indexOf("#") + 1, mapPicMoveStr.length());
            // A relative path gets the VIDEO_FRAME prefix, giving InterfaceUrl.VIDEO_FRAME +
            // "img/a.jpg". A value that contains "http" anywhere is returned unchanged.
            if (!id.contains("http")) {
                id = InterfaceUrl.VIDEO_FRAME + id;
            }
        }
        return id;
    }

    @Override
    public UrlSource getUrlSource() {
        return null;
    }

    @Override
    public VidSts getVidStsSource() {
        // A new VidSts is built on every call and is returned even when files lacks a '#'; in that
        // case no vid, credentials or title are set on it.
        VidSts vidSts = new VidSts();
        // Reads the same first entry as getFirstFrame, so both methods split the same files
        // string.
        String mapPicMoveStr = mapPicMove.get(0).getFiles();
        if (mapPicMoveStr != null && mapPicMoveStr.contains("#")) {
            String id = "";
            // Takes the text before the first '#': "v1#img/a.jpg" gives the vid "v1".
            id = mapPicMoveStr.substring(0, mapPicMoveStr.indexOf("#"));

            vidSts.setVid(id);
            // The access key id, secret and security token are read from PreferencesManager on
            // every call, so whatever values are stored there at that moment are used.
            vidSts.setAccessKeyId(PreferencesManager.getInstance().getAccessKeyId());
            vidSts.setAccessKeySecret(PreferencesManager.getInstance().getAccessKeySecret());
            vidSts.setSecurityToken(PreferencesManager.getInstance().getSecurityToken());
            // The post title becomes the player title and may be null.
            vidSts.setTitle(title);
        }
        return vidSts;
    }
}
