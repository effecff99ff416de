package com.valvator.home.Model;

import java.io.Serializable;

/**
 * One shop of the shop directory and of the cloud supply hall's seller list, parsed by Gson from
 * the list responses. vip is "1" gold, "2" diamond, "3" honour; vipLv the years at that level;
 * isLine, isSeeGoods and isOnTheSpot are "1" when the shop trades online, offers viewings or has
 * been inspected on the spot; distance is in kilometres.
 */
public class HomeShopData implements Serializable {
    private String userId;
    private String realName;
    private String companyName;
    private String vip;
    private String vipLv;
    private String isLine;
    private String isSeeGoods;
    private String isOnTheSpot;
    private String mainShop;
    private String fullAreaName;
    private String distance;

    public String getUserId() {
        return userId;
    }

    public String getRealName() {
        return realName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getVip() {
        return vip;
    }

    public String getVipLv() {
        return vipLv;
    }

    public String getIsLine() {
        return isLine;
    }

    public String getIsSeeGoods() {
        return isSeeGoods;
    }

    public String getIsOnTheSpot() {
        return isOnTheSpot;
    }

    public String getMainShop() {
        return mainShop;
    }

    public String getFullAreaName() {
        return fullAreaName;
    }

    public String getDistance() {
        return distance;
    }
}
