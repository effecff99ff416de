/*
 * Holds a manufacturer's detail record as plain string fields plus a list of MapPicMoveData
 * entries, read and written only through get/set pairs with no logic between them. Every field
 * starts null, so callers must check a value before comparing or parsing it. Flag-style fields
 * keep whatever code strings the source sends; the class neither converts nor validates them.
 * Implementing Serializable lets an instance travel wherever java.io serialization is used.
 */
package com.valvator.commonlibrary.data;

import java.io.Serializable;
import java.util.List;

/**
 * 描述:厂家详情的数据
 */

public class MiaoStoreData implements Serializable{
    //子系统对应的实体类的一些数据
    private String isMiaoStore;//是否是秒店

    /**
     * Flags like this are strings, so test them with equals on the code string, e.g.
     * "1".equals(getIsRealName()), not as numbers or booleans.
     */
    private String isRealName;//是否实名
    /**
     * Stored apart from isRealName; setting the flag neither fills nor clears this name.
     */
    private String realName;
    private String isQualifications;//是否资质认证
    private String isStrength;//是否实力认证

    /**
     * Kept as given; the class keeps no link between it and isQualifications or isStrength.
     */
    private String verifyCorp;
    /**
     * A null or any code other than the two documented ones matches neither state, so display code
     * needs a fallback branch.
     */
    private String isLine; //0离线 1:在线

    private String scale;//规模级别
    private String teamNum;//团队人数

    private String introduction;//介绍
    private String introductionPicture;//介绍图片

    private String businessAddress;//0:地址
    /**
     * One string holds both coordinates; the class never splits it, so the consumer must parse it.
     */
    private String businessLngAndLat;//0:经纬度

    private String mainProduct;//主营产品

    private String isGatherer;//是否接收采购商来访


    /**
     * Null until set; the setter stores the caller's list reference, so later changes to that list
     * show through getMapPicMove.
     */
    private List<MapPicMoveData>mapPicMove;
    public String getIsMiaoStore() {
        return isMiaoStore;
    }

    public void setIsMiaoStore(String isMiaoStore) {
        this.isMiaoStore = isMiaoStore;
    }

    public String getIsStrength() {
        return isStrength;
    }

    public void setIsStrength(String isStrength) {
        this.isStrength = isStrength;
    }

    public String getVerifyCorp() {
        return verifyCorp;
    }

    public void setVerifyCorp(String verifyCorp) {
        this.verifyCorp = verifyCorp;
    }

    public String getIsLine() {
        return isLine;
    }

    public void setIsLine(String isLine) {
        this.isLine = isLine;
    }

    public String getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(String isRealName) {
        this.isRealName = isRealName;
    }

    public String getIsQualifications() {
        return isQualifications;
    }

    public void setIsQualifications(String isQualifications) {
        this.isQualifications = isQualifications;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public String getBusinessLngAndLat() {
        return businessLngAndLat;
    }

    public void setBusinessLngAndLat(String businessLngAndLat) {
        this.businessLngAndLat = businessLngAndLat;
    }

    public String getMainProduct() {
        return mainProduct;
    }

    public void setMainProduct(String mainProduct) {
        this.mainProduct = mainProduct;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getTeamNum() {
        return teamNum;
    }

    public void setTeamNum(String teamNum) {
        this.teamNum = teamNum;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public List<MapPicMoveData> getMapPicMove() {
        return mapPicMove;
    }

    public void setMapPicMove(List<MapPicMoveData> mapPicMove) {
        this.mapPicMove = mapPicMove;
    }

    public String getIntroductionPicture() {
        return introductionPicture;
    }

    public void setIntroductionPicture(String introductionPicture) {
        this.introductionPicture = introductionPicture;
    }

    public String getIsGatherer() {
        return isGatherer;
    }

    public void setIsGatherer(String isGatherer) {
        this.isGatherer = isGatherer;
    }
}
