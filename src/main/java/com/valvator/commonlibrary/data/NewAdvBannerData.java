/*
 * Bundles three home-page lists (hot-buy entries, module entries and banners), each starting as an
 * empty ArrayList so a screen can iterate them before data arrives. Each setter replaces its whole
 * list with the caller's reference.
 */
package com.valvator.commonlibrary.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 金刚区的参数
 */

public class NewAdvBannerData {

    private List<HotBuyData> hotBuy  = new ArrayList<>();
    private List<FirstPageMoudleData> firstPageMoudleList  = new ArrayList<>();//h5跳转
    /**
     * Like the other two lists, it becomes null only if setBanner is given null.
     */
    private List<NewBannerData> banner = new ArrayList<>();

    public List<HotBuyData> getHotBuy() {
        return hotBuy;
    }

    public void setHotBuy(List<HotBuyData> hotBuy) {
        this.hotBuy = hotBuy;
    }

    public List<FirstPageMoudleData> getFirstPageMoudleList() {
        return firstPageMoudleList;
    }

    public void setFirstPageMoudleList(List<FirstPageMoudleData> firstPageMoudleList) {
        this.firstPageMoudleList = firstPageMoudleList;
    }

    public List<NewBannerData> getBanner() {
        return banner;
    }

    public void setBanner(List<NewBannerData> banner) {
        this.banner = banner;
    }
}
