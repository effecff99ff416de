/*
 * Holds one page of order rows plus the page count as text. totalPageSize starts as "0", so it is
 * never null before a setter runs, while orderInfoList stays null until set.
 */
package com.valvator.commonlibrary.data;

import java.util.List;

public class OrderListData {
    private String totalPageSize = "0";
    private List<OrderInfoListData> orderInfoList;

    public String getTotalPageSize() {
        return totalPageSize;
    }

    public void setTotalPageSize(String totalPageSize) {
        this.totalPageSize = totalPageSize;
    }

    public List<OrderInfoListData> getOrderInfoList() {
        return orderInfoList;
    }

    public void setOrderInfoList(List<OrderInfoListData> orderInfoList) {
        this.orderInfoList = orderInfoList;
    }
}
