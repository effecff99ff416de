/*
 * Describes one order row in a list: buyer and seller ids, amounts, status codes, evaluation
 * flags, seller badges and licence pictures. Amounts use boxed Double, while counts and codes stay
 * strings. Many display fields start as "" or "0" and the picture list starts empty, so their
 * getters return a usable value until a setter stores null; the other fields start null. No method
 * derives one field from another.
 */
package com.valvator.commonlibrary.data;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoListData {
    private String autoId;//订单id
    private String orderId;//订单编号
    private String userProductId;//供应id
    /**
     * Quantity held as text and null until set, so a caller must parse it. For example,
     * Double.parseDouble("2.5") gives 2.5, while Integer.parseInt throws on that same input.
     */
    private String sum;//数量
    private String releaseUserId;//订单接收方（买方用户id）
    private String userId;//订单发起方（卖方用户id）
    /**
     * A boxed Double that starts null. Unboxing an unset value, as in double p = getOrderPrice(),
     * throws NullPointerException, so check for null first.
     */
    private Double orderPrice;//订单金额(卖家接单金额)
    /**
     * setSellerUpdatePrice does not touch orderPrice, so a caller choosing which amount to show
     * must read both, e.g. orderPrice 100.0 with sellerUpdatePrice 90.0.
     */
    private Double sellerUpdatePrice;//订单金额(卖家修改金额)
    /**
     * No method here adds this fee to either order amount, so any total is the caller's own sum,
     * e.g. 90.0 + 10.0 = 100.0.
     */
    private Double extrasPrice;//订单额外费用(物流费用)
    /**
     * State codes are strings, so compare them with "2".equals(state). An unlisted code is stored
     * just the same, because nothing checks the range.
     */
    private String state;//订单状态：订单状态：1未付款 2已付款 3已发货 4已收货 9取消订单
    private String paymentTime;//买家付款时间
    private String unitName;//单位
    private String productName;//商品名称
    private String refundState;//魔眯退款状态
    private String resundShow;//退款类型文字显示
    private String buyerIsEvaluate;//买家是否评价
    private String sellerIsEvaluate;//卖家是否评价
    private String productParams;//商品
    /**
     * Initialised to "" rather than null, so string calls on the getter result work before any
     * setter runs. Passing null to the setter removes that guarantee.
     */
    private String huikuanState = "";//回款状态
    private String nickName = "";//用户昵称
    /**
     * Starts as "0", the same default as isRealName, verifyCorp and serviceCertificat below, so an
     * unset flag reads as "0" rather than null.
     */
    private String isLine = "0";//是否在线
    private String isRealName = "0";
    private String verifyCorp = "0";
    private String serviceCertificat = "0";
    private String vip = "";
    private String heUserId = "";

    /**
     * Unlike the fields around it, payType has no default and returns null until set. A code
     * outside those listed is stored unchanged.
     */
    private String payType;//1 微信、2 支付宝、3 银行卡、
    private String prefix = "";//（生意人前缀）
    /**
     * Starts as an empty ArrayList, so iterating getMapPicMove() works on a fresh instance. The
     * getter hands out this same list, so adding to it changes the order's own data.
     */
    private List<MapPicMoveData> mapPicMove = new ArrayList<>();//证照
    private String sincerityMoney = "";//诚意金
    /**
     * Has no default, unlike vip, so getVipLv can return null while getVip returns "".
     */
    private String vipLv;//商家vip等级
    private String firstPicture;
    private String isNeedQualifications;

    public String getAutoId() {
        return autoId;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUserProductId() {
        return userProductId;
    }

    public void setUserProductId(String userProductId) {
        this.userProductId = userProductId;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getReleaseUserId() {
        return releaseUserId;
    }

    public void setReleaseUserId(String releaseUserId) {
        this.releaseUserId = releaseUserId;
    }

    public Double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(Double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public Double getSellerUpdatePrice() {
        return sellerUpdatePrice;
    }

    public void setSellerUpdatePrice(Double sellerUpdatePrice) {
        this.sellerUpdatePrice = sellerUpdatePrice;
    }

    public Double getExtrasPrice() {
        return extrasPrice;
    }

    public void setExtrasPrice(Double extrasPrice) {
        this.extrasPrice = extrasPrice;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getRefundState() {
        return refundState;
    }

    public void setRefundState(String refundState) {
        this.refundState = refundState;
    }

    public String getResundShow() {
        return resundShow;
    }

    public void setResundShow(String resundShow) {
        this.resundShow = resundShow;
    }

    public String getBuyerIsEvaluate() {
        return buyerIsEvaluate;
    }

    public void setBuyerIsEvaluate(String buyerIsEvaluate) {
        this.buyerIsEvaluate = buyerIsEvaluate;
    }

    public String getSellerIsEvaluate() {
        return sellerIsEvaluate;
    }

    public void setSellerIsEvaluate(String sellerIsEvaluate) {
        this.sellerIsEvaluate = sellerIsEvaluate;
    }

    public String getProductParams() {
        return productParams;
    }

    public void setProductParams(String productParams) {
        this.productParams = productParams;
    }

    public String getHuikuanState() {
        return huikuanState;
    }

    public void setHuikuanState(String huikuanState) {
        this.huikuanState = huikuanState;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public String getVerifyCorp() {
        return verifyCorp;
    }

    public void setVerifyCorp(String verifyCorp) {
        this.verifyCorp = verifyCorp;
    }

    public String getServiceCertificat() {
        return serviceCertificat;
    }

    public void setServiceCertificat(String serviceCertificat) {
        this.serviceCertificat = serviceCertificat;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getHeUserId() {
        return heUserId;
    }

    public void setHeUserId(String heUserId) {
        this.heUserId = heUserId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public List<MapPicMoveData> getMapPicMove() {
        return mapPicMove;
    }

    /**
     * Replaces the list reference with the caller's list, so later changes to that list show
     * through this object. Passing null here makes getMapPicMove return null.
     */
    public void setMapPicMove(List<MapPicMoveData> mapPicMove) {
        this.mapPicMove = mapPicMove;
    }

    public String getSincerityMoney() {
        return sincerityMoney;
    }

    public void setSincerityMoney(String sincerityMoney) {
        this.sincerityMoney = sincerityMoney;
    }

    public String getVipLv() {
        return vipLv;
    }

    public void setVipLv(String vipLv) {
        this.vipLv = vipLv;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFirstPicture() {
        return firstPicture;
    }

    public void setFirstPicture(String firstPicture) {
        this.firstPicture = firstPicture;
    }

    public String getIsNeedQualifications() {
        return isNeedQualifications;
    }

    public void setIsNeedQualifications(String isNeedQualifications) {
        this.isNeedQualifications = isNeedQualifications;
    }
}
