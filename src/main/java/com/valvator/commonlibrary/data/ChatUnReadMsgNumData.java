/*
 * Holds six String values, each starting as "0" rather than null, so a reader that never received
 * data still gets "0" from every getter.
 */
package com.valvator.commonlibrary.data;

public class ChatUnReadMsgNumData {
	/**
	 * These counts are text, so Integer.parseInt(getChatCount()) gives 0 for the default but
	 * throws NumberFormatException once a setter has stored null or "".
	 */
	private String chatCount="0";//聊一聊未读消息数
	private String myCount="0";
	private String sqCount="0";
	private String myCountBo="0";//供需公告
	private String phoneNum="0";//联系人手机号
	private String isOfficial="0";//是否是官方用户：0否，1是
	public String getChatCount() {
		return chatCount;
	}
	public void setChatCount(String chatCount) {
		this.chatCount = chatCount;
	}
	public String getMyCount() {
		return myCount;
	}
	public void setMyCount(String myCount) {
		this.myCount = myCount;
	}
	public String getSqCount() {
		return sqCount;
	}
	public void setSqCount(String sqCount) {
		this.sqCount = sqCount;
	}
	public String getMyCountBo() {
		return myCountBo;
	}
	public void setMyCountBo(String myCountBo) {
		this.myCountBo = myCountBo;
	}
	public String getPhoneNum() {
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public String getIsOfficial() {
		return isOfficial;
	}

	public void setIsOfficial(String isOfficial) {
		this.isOfficial = isOfficial;
	}
}
