/*
 * Describes one coupon entry: ids, count, threshold, fee, times, use status, image, name and an
 * optimal flag. Numbers and times are stored as text with no parsing, and the optimal flag is the
 * only primitive field, so it defaults to false. Because the class is Serializable, all fields
 * travel together when an instance is serialized.
 */
package com.valvator.commonlibrary.data;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class CouponListData implements Serializable {


    private String autoid;
    private String count;
    /**
     * Threshold and fee are separate strings; checking an order amount against couponMininum is
     * left to callers, which must parse both.
     */
    private String couponMininum;
    private String couponfee;
    private String couponid;
    private String createtime;
    private String invalidtime;
    private String usestatus;
    private String titleImg;
    /**
     * Because the field starts with is, its accessors are isOptimal and setOptimal rather than
     * getIsOptimal, so tools that map properties by accessor name see a property called optimal.
     */
    private boolean isOptimal;//是否是最优优惠卷
    private String couponName;

    public String getAutoid() {
        return autoid;
    }

    public void setAutoid(String autoid) {
        this.autoid = autoid;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCouponMininum() {
        return couponMininum;
    }

    public void setCouponMininum(String couponMininum) {
        this.couponMininum = couponMininum;
    }

    public String getCouponfee() {
        return couponfee;
    }

    public void setCouponfee(String couponfee) {
        this.couponfee = couponfee;
    }

    public String getCouponid() {
        return couponid;
    }

    public void setCouponid(String couponid) {
        this.couponid = couponid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getInvalidtime() {
        return invalidtime;
    }

    public void setInvalidtime(String invalidtime) {
        this.invalidtime = invalidtime;
    }

    public String getUsestatus() {
        return usestatus;
    }

    public void setUsestatus(String usestatus) {
        this.usestatus = usestatus;
    }



    public String getTitleImg() {
        return titleImg;
    }

    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
    }

    public boolean isOptimal() {
        return isOptimal;
    }

    public void setOptimal(boolean optimal) {
        isOptimal = optimal;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }
}
