/*
 * Collects the parts of one order detail into a single holder: delivery address, delivery record,
 * order info, the product, the user and a qualifications flag. Each part is set on its own through
 * its setter. None has an initial value, so any getter returns null for a part that was never set,
 * and callers must check before dereferencing.
 */
package com.valvator.commonlibrary.data;

public class OrderDetailData {
    private MmtUserAddressData mmtUserAddress;
    private OrderDeliveryData orderDelivery;
    private OrderInfoData orderInfo;
    private UserProductsData userProducts;
    private UserInfoData user;
    /**
     * A text flag, so test it with equals; setting it changes only this holder.
     */
    private String isNeedQualifications;

    public OrderInfoData getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoData orderInfo) {
        this.orderInfo = orderInfo;
    }

    public UserProductsData getUserProducts() {
        return userProducts;
    }

    public void setUserProducts(UserProductsData userProducts) {
        this.userProducts = userProducts;
    }

    public MmtUserAddressData getMmtUserAddress() {
        return mmtUserAddress;
    }

    public void setMmtUserAddress(MmtUserAddressData mmtUserAddress) {
        this.mmtUserAddress = mmtUserAddress;
    }

    public OrderDeliveryData getOrderDelivery() {
        return orderDelivery;
    }

    public void setOrderDelivery(OrderDeliveryData orderDelivery) {
        this.orderDelivery = orderDelivery;
    }

    public UserInfoData getUser() {
        return user;
    }

    public void setUser(UserInfoData user) {
        this.user = user;
    }

    public String getIsNeedQualifications() {
        return isNeedQualifications;
    }

    public void setIsNeedQualifications(String isNeedQualifications) {
        this.isNeedQualifications = isNeedQualifications;
    }
}
