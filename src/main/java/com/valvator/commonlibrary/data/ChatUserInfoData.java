/*
 * Holds per-user chat attributes: nine String properties that start as null and one primitive
 * boolean that starts as false. The accessors only store and return values, with no checks or
 * conversion.
 */
package com.valvator.commonlibrary.data;

public class ChatUserInfoData {
	private String isRealName;
	private String isLine;
	/**
	 * Like the other flags here, this is a String with no initializer, so an unset value reads as
	 * null; comparing with the literal on the left of equals avoids a NullPointerException.
	 */
	private String isAttention;//标识是否被此人关注
	private String verifyCorp;
	private String vip;
	private String vipLv;
	/**
	 * A primitive boolean, so it is never null and reads false until setVersion(true) is called.
	 */
	private boolean version ;
	private String isSeeGoods;
	private String serviceResult;
	private String isEva;

	public String getIsAttention() {
		return isAttention;
	}
	public void setIsAttention(String isAttention) {
		this.isAttention = isAttention;
	}
	public String getIsRealName() {
		return isRealName;
	}
	public void setIsRealName(String isRealName) {
		this.isRealName = isRealName;
	}
	public String getIsLine() {
		return isLine;
	}
	public void setIsLine(String isLine) {
		this.isLine = isLine;
	}
	public boolean getVersion() {
		return version;
	}
	public void setVersion(boolean version) {
		this.version = version;
	}
	public String getVip() {
		return vip;
	}
	public void setVip(String vip) {
		this.vip = vip;
	}
	public String getVipLv() {
		return vipLv;
	}
	public void setVipLv(String vipLv) {
		this.vipLv = vipLv;
	}
	public String getVerifyCorp() {
		return verifyCorp;
	}
	public void setVerifyCorp(String verifyCorp) {
		this.verifyCorp = verifyCorp;
	}
	public String getIsSeeGoods() {
		return isSeeGoods;
	}
	public void setIsSeeGoods(String isSeeGoods) {
		this.isSeeGoods = isSeeGoods;
	}
	/**
	 * Returns the same field as getVersion, so the two getters always agree.
	 */
	public boolean isVersion(){ return version;}
	public String getServiceResult(){ return serviceResult;}
	public void setServiceResult(String serviceResult){ this.serviceResult = serviceResult;}
	public String getIsEva() {
		return isEva;
	}

	public void setIsEva(String isEva) {
		this.isEva = isEva;
	}
}
