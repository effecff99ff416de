/*
 * Groups two ChatUserInfoData objects with three String settings, each exposed through a plain
 * getter and setter. All five fields start as null, so a reader must check both nested objects for
 * null before calling their getters.
 */
package com.valvator.commonlibrary.data;

public class ChatInfoData {
	/**
	 * The setters store the ChatUserInfoData reference they are given, so later changes to that
	 * object show through this one.
	 */
	private ChatUserInfoData advreseUser;
	private ChatUserInfoData user;
	private String isCustomerService;//用户是否使用客服
	private String isSupportSmallVideo;//大白菜是否支持小视频
	private String isShowRenGong;//大白菜是否支持人工

	public ChatUserInfoData getAdvreseUser() {
		return advreseUser;
	}

	public void setAdvreseUser(ChatUserInfoData advreseUser) {
		this.advreseUser = advreseUser;
	}

	public ChatUserInfoData getUser() {
		return user;
	}

	public void setUser(ChatUserInfoData user) {
		this.user = user;
	}

	public String getIsCustomerService() {
		return isCustomerService;
	}

	public void setIsCustomerService(String isCustomerService) {
		this.isCustomerService = isCustomerService;
	}

	public String getIsSupportSmallVideo() {
		return isSupportSmallVideo;
	}

	public void setIsSupportSmallVideo(String isSupportSmallVideo) {
		this.isSupportSmallVideo = isSupportSmallVideo;
	}

	public String getIsShowRenGong() {
		return isShowRenGong;
	}

	public void setIsShowRenGong(String isShowRenGong) {
		this.isShowRenGong = isShowRenGong;
	}
}
