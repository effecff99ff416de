/*
 * Holds the fields of one goods-viewing order as strings: the ids of both parties, the appointment
 * time and addresses, money amounts, status codes, and cancel or refund text. Every member is a
 * plain getter or setter, so no status change, amount or date is computed or checked here.
 * Whatever code fills the object decides which values are consistent. Fields start null and do not
 * depend on one another.
 */
package com.valvator.commonlibrary.data;

/**
 * 店铺看货详情
 */
public class LookSeeGoodsDetailsData {

    private String id;//看货订单id
    /**
     * The claim status is held as text, so compare it with equals("0") or equals("1") instead of
     * parsing it, and treat null as never set.
     */
    private String compensationStatus;//索赔状态   0还没发起获取 1 已发起
    /**
     * The quantity is a String, so callers must parse it before comparing it with any ordered
     * amount.
     */
    private String buyNum;//身份表里最多能看的货

    private String appointmentInfo;//预约看货时间info
    private String appointmentSeeGoodsTime;//预约看货时间
    private String startAddress;//看货地址
    /**
     * sincerityMoney, confirmPrice and firstParams are money or price values kept as strings, so
     * no rounding or currency handling happens here. Arithmetic needs explicit parsing, for
     * example new BigDecimal(getConfirmPrice()), and a null value must be handled first.
     */
    private String sincerityMoney;//诚意金
    private String productName;//主力产品名字
    private String userProductId;//主力产品id
    private String confirmPrice;//确认支付金额
    private String productAddress;//装货地点
    private String unitName;//单位
    private String firstParams;//价格
    private String producerUserId;//当事人id
    private String seeGoodsUserId;//看货人id
    /**
     * The getter returns the text unchanged, so the caller does the emptiness test the display
     * relies on. Null and an empty string both come back as they were stored.
     */
    private String distance;//距离/小时后 字段传过来非空 就显示下架
    /**
     * The status codes are strings, so a switch on getStatus() must use string labels such as case
     * "3". A null status makes a Java string switch throw NullPointerException.
     */
    private String status;//订单状态 0 未确认 1已经确认 2已经确认（但卖家拒绝） 3 看货判断 4看货完成  5 主动取消
    /**
     * The completion time stays raw text, with no date parsing or format check.
     */
    private String updateTime;//看货完成时间
    private String endAddress;//最近订单当前定位
    /**
     * The two cancel reasons are kept in separate fields, so each side's reason can be read
     * without the other overwriting it.
     */
    private String producerCancelReason;//生产者取消原因
    private String purchaserCancelReason;//看货者取消原因
    /**
     * The refund description is only stored here, and no calculation is done in this class.
     */
    private String refundDesc;//退款描述(计算处理)
    /**
     * The phone number is raw text with no format check.
     */
    private String buyPhone;//买家电话


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompensationStatus() {
        return compensationStatus;
    }

    public void setCompensationStatus(String compensationStatus) {
        this.compensationStatus = compensationStatus;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public String getAppointmentInfo() {
        return appointmentInfo;
    }

    public void setAppointmentInfo(String appointmentInfo) {
        this.appointmentInfo = appointmentInfo;
    }

    public String getAppointmentSeeGoodsTime() {
        return appointmentSeeGoodsTime;
    }

    public void setAppointmentSeeGoodsTime(String appointmentSeeGoodsTime) {
        this.appointmentSeeGoodsTime = appointmentSeeGoodsTime;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getSincerityMoney() {
        return sincerityMoney;
    }

    public void setSincerityMoney(String sincerityMoney) {
        this.sincerityMoney = sincerityMoney;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getUserProductId() {
        return userProductId;
    }

    public void setUserProductId(String userProductId) {
        this.userProductId = userProductId;
    }

    public String getConfirmPrice() {
        return confirmPrice;
    }

    public void setConfirmPrice(String confirmPrice) {
        this.confirmPrice = confirmPrice;
    }

    public String getProductAddress() {
        return productAddress;
    }

    public void setProductAddress(String productAddress) {
        this.productAddress = productAddress;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getFirstParams() {
        return firstParams;
    }

    public void setFirstParams(String firstParams) {
        this.firstParams = firstParams;
    }

    public String getProducerUserId() {
        return producerUserId;
    }

    public void setProducerUserId(String producerUserId) {
        this.producerUserId = producerUserId;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getProducerCancelReason() {
        return producerCancelReason;
    }

    public void setProducerCancelReason(String producerCancelReason) {
        this.producerCancelReason = producerCancelReason;
    }

    public String getPurchaserCancelReason() {
        return purchaserCancelReason;
    }

    public void setPurchaserCancelReason(String purchaserCancelReason) {
        this.purchaserCancelReason = purchaserCancelReason;
    }

    public String getSeeGoodsUserId() {
        return seeGoodsUserId;
    }

    public void setSeeGoodsUserId(String seeGoodsUserId) {
        this.seeGoodsUserId = seeGoodsUserId;
    }

    public String getRefundDesc() {
        return refundDesc;
    }

    public void setRefundDesc(String refundDesc) {
        this.refundDesc = refundDesc;
    }

    public String getBuyPhone() {
        return buyPhone;
    }

    public void setBuyPhone(String buyPhone) {
        this.buyPhone = buyPhone;
    }
}
