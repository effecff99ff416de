package com.valvator.commonlibrary.data;

import java.util.List;

public class PrivilegeData {
    private List<GoodsData> goods;
    private List<MyMoudleData> myMoudleList;
    private UsersData users;
    private String picture;

    public List<GoodsData> getGoods() {
        return goods;
    }

    public List<MyMoudleData> getMyMoudleList() {
        return myMoudleList;
    }

    public UsersData getUsers() {
        return users;
    }

    public String getPicture() {
        return picture;
    }
}
