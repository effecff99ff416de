/*
 * Pairs one user record with a list of detail entries for a single response; both stay null until
 * set, so readers check each before use.
 */
package com.valvator.commonlibrary.data;

import java.util.List;

/**
 * 头号详情
 */

public class THXQData {
    private THXQUsersData
            users;
    private List<THXQListData>
            list;

    public THXQUsersData getUsers() {
        return users;
    }

    public void setUsers(THXQUsersData users) {
        this.users = users;
    }

    public List<THXQListData> getList() {
        return list;
    }

    public void setList(List<THXQListData> list) {
        this.list = list;
    }
}
