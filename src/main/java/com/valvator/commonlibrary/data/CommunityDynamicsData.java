/*
 * Smaller record of a community post: address, ids, text, creation time, author id and
 * MapPicMoveData media. No field has a default, so a new instance holds nulls and a zero type id.
 */
package com.valvator.commonlibrary.data;

import java.util.List;

@SuppressWarnings("ALL")
public class CommunityDynamicsData {

    private String addressDetails;
    private String communityDynamicId;
    /**
     * Unlike the String communityTypeId in CommonDynamicItemData, this one is a primitive int, so
     * it reads 0 until set, and values cannot be copied between the two classes without
     * conversion.
     */
    private int communityTypeId;
    private String content;
    private String createTime;
    private String userId;
    /**
     * No default here: the list is null on a new instance, so callers must check before iterating,
     * unlike CommonDynamicItemData, which starts with an empty list.
     */
    private List<MapPicMoveData> mapPicMove;

    public String getAddressDetails() {
        return addressDetails;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    public String getCommunityDynamicId() {
        return communityDynamicId;
    }

    public void setCommunityDynamicId(String communityDynamicId) {
        this.communityDynamicId = communityDynamicId;
    }

    public int getCommunityTypeId() {
        return communityTypeId;
    }

    public void setCommunityTypeId(int communityTypeId) {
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

    public List<MapPicMoveData> getMapPicMove() {
        return mapPicMove;
    }

    public void setMapPicMove(List<MapPicMoveData> mapPicMove) {
        this.mapPicMove = mapPicMove;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
