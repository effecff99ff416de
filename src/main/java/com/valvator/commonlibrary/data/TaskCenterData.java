/*
 * Holds a user's daily sign-in and credit summary for the task centre: sign-in flags, day counts
 * and the day's credits as strings, plus a list of credit entries. Only the list has a default;
 * the strings are null until set.
 */
package com.valvator.commonlibrary.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务中心实体
 */

public class TaskCenterData {
    /**
     * isSignInNotice has three codes, so a caller that chooses what to show branches on "0", "1"
     * and "2" as text, and a null value matches none of them.
     */
    private String
            userId,
            avatar,
            isSignInNotice,//"0"//0：提示实名认证（签到）；1：直接签到；2当天已经签到
            isSignIn,//"0",//当天是否签到
            signInDay,//：签到的天数
            signInDayCount,//签到第几天
            creditsCount;//当天积分
    private List<String>
            creditsList = new ArrayList<>();

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIsSignInNotice() {
        return isSignInNotice;
    }

    public void setIsSignInNotice(String isSignInNotice) {
        this.isSignInNotice = isSignInNotice;
    }

    public String getIsSignIn() {
        return isSignIn;
    }

    public void setIsSignIn(String isSignIn) {
        this.isSignIn = isSignIn;
    }

    public String getSignInDay() {
        return signInDay;
    }

    public void setSignInDay(String signInDay) {
        this.signInDay = signInDay;
    }

    public String getSignInDayCount() {
        return signInDayCount;
    }

    public void setSignInDayCount(String signInDayCount) {
        this.signInDayCount = signInDayCount;
    }

    public String getCreditsCount() {
        return creditsCount;
    }

    public void setCreditsCount(String creditsCount) {
        this.creditsCount = creditsCount;
    }

    /**
     * Declared with the raw List type, so callers get Object elements and cast them to String
     * themselves.
     */
    public List getCreditsList() {
        return creditsList;
    }

    public void setCreditsList(List creditsList) {
        this.creditsList = creditsList;
    }
}
