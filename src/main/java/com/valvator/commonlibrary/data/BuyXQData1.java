/*
 * Carries one record as a mutable bean. Every field but one is a String, and the remaining field
 * is a list of MmtUserBuyQuotesData objects. Values go in only through the setters and come out
 * through the matching getters, with no parsing, checking or derived values in between. Five
 * fields start as the empty string and the rest start as null, which decides what a reader sees
 * for a property that was never set. Each instance keeps its own state, and the calls may come in
 * any order.
 */
package com.valvator.commonlibrary.data;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a no-argument one; a new instance holds only the
 * field defaults until setters fill it one property at a time.
 */
public class BuyXQData1 {
	/**
	 * Properties that look numeric, such as distance, num and total, are held as text and never
	 * converted here, so any arithmetic or numeric sorting must parse them first.
	 */
	private String distance;
	private String fullAreaName;
	private String invalidDate;
	private String isRealName;
	private String miningsum;
	private String nickNames;
	private String note;
	private String num;
	private String onlineSelection;
	private String parameter;
	private String phone;
	private String picture;
	private String userAddress;
	private String userId;
	private String verifyCorp;
	private String vip;
	private String vipLv;
	private String buyName;
	private String days;
	/**
	 * The field and both of its accessors use the spelling addesMananage, so any code that finds
	 * this property by name must match that spelling letter for letter.
	 */
	private String  addesMananage;
	private String productNames;
	private String companyName;
	private String scientificName;
	private String bUnit;
	private String status;
	/**
	 * This field, the two after it, buyProductId and buyId all start as the empty string, so their
	 * getters return "" rather than null before any set. A null check alone cannot detect an unset
	 * value here; isEmpty() can, but only until setX(null) replaces the default.
	 */
	private String isLine="";
	private String serviceCertificat="";//是不是从业者
	private String isGuoqi="";//询价详情过期
	/**
	 * Comparing two such amounts as strings orders them by character rather than by number:
	 * "9".compareTo("10") is positive, so "9" sorts after "10" unless both are parsed first.
	 */
	private String heartPriceNumber;//心理价格
	private String productId;
	private String sourceAddress;
	private String productNum;//发货数量
	private String destAddress;
	/**
	 * Starts as null, unlike the list in ByData, so a reader must check for null before iterating.
	 */
	private List<MmtUserBuyQuotesData> mmtUserBuyQuotes;
	private String creditsGuarantee;
	private String total;

	private String requireAddress;
	private String requirePicture;
	private String requirePrice;
	private String unitName;
	private String unit;
	private String categoryId;
	private String buyProductId="";
	private String buyId="";
	private String inputName;
	private String isTrump;
	private String isOperatorPublish;

	/**
	 * Each setter assigns its argument as given, null included, and each getter returns the stored
	 * value unchanged, with no trimming, copying or validation.
	 */
	public String getAddesMananage() {
		return addesMananage;
	}

	public void setAddesMananage(String addesMananage) {
		this.addesMananage = addesMananage;
	}

	/**
	 * The avatar field read here is declared further down; Java resolves field names across the
	 * whole class body, so this ordering has no effect on behaviour.
	 */
	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	private String avatar;
	private String privacyType;

	public String getBuyName() {
		return buyName;
	}
	
	public void setBuyName(String buyName) {
		this.buyName = buyName;
	}

	public String getDistance() {
		return distance;
	}
	
	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getFullAreaName() {
		return fullAreaName;
	}

	public void setFullAreaName(String fullAreaName) {
		this.fullAreaName = fullAreaName;
	}

	public String getInvalidDate() {
		return invalidDate;
	}

	public void setInvalidDate(String invalidDate) {
		this.invalidDate = invalidDate;
	}

	/**
	 * Flag-like properties such as this one, vip and isTrump are Strings, not booleans. Calling
	 * equals on a literal, not on the getter's result, gives false instead of a
	 * NullPointerException when the flag was never set.
	 */
	public String getIsRealName() {
		return isRealName;
	}

	public void setIsRealName(String isRealName) {
		this.isRealName = isRealName;
	}

	public String getMiningsum() {
		return miningsum;
	}

	public void setMiningsum(String miningsum) {
		this.miningsum = miningsum;
	}

	public String getNickNames() {
		return nickNames;
	}

	public void setNickNames(String nickNames) {
		this.nickNames = nickNames;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * Integer.parseInt(getNum()) gives 12 for "12", but throws NumberFormatException for the null
	 * default, for "" and for "12.5".
	 */
	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getOnlineSelection() {
		return onlineSelection;
	}

	public void setOnlineSelection(String onlineSelection) {
		this.onlineSelection = onlineSelection;
	}

	public String getParameter() {
		return parameter;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public String getUserAddress() {
		return userAddress;
	}

	public void setUserAddress(String userAddress) {
		this.userAddress = userAddress;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getVerifyCorp() {
		return verifyCorp;
	}

	public void setVerifyCorp(String verifyCorp) {
		this.verifyCorp = verifyCorp;
	}

	public String getVip() {
		return vip;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public String getProductNames() {
		return productNames;
	}

	public void setProductNames(String productNames) {
		this.productNames = productNames;
	}

	public String getCreditsGuarantee() {
		return creditsGuarantee;
	}

	public void setCreditsGuarantee(String creditsGuarantee) {
		this.creditsGuarantee = creditsGuarantee;
	}

	public String getRequireAddress() {
		return requireAddress;
	}

	public void setRequireAddress(String requireAddress) {
		this.requireAddress = requireAddress;
	}

	public String getRequirePicture() {
		return requirePicture;
	}

	public void setRequirePicture(String requirePicture) {
		this.requirePicture = requirePicture;
	}

	public String getRequirePrice() {
		return requirePrice;
	}

	public void setRequirePrice(String requirePrice) {
		this.requirePrice = requirePrice;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getIsLine() {
		return isLine;
	}

	public void setIsLine(String isLine) {
		this.isLine = isLine;
	}

	public String getServiceCertificat() {
		return serviceCertificat;
	}

	public void setServiceCertificat(String serviceCertificat) {
		this.serviceCertificat = serviceCertificat;
	}

	public String getIsGuoqi() {
		return isGuoqi;
	}

	public void setIsGuoqi(String isGuoqi) {
		this.isGuoqi = isGuoqi;
	}

	public String getHeartPriceNumber() {
		return heartPriceNumber;
	}

	public void setHeartPriceNumber(String heartPriceNumber) {
		this.heartPriceNumber = heartPriceNumber;
	}
	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getSourceAddress() {
		return sourceAddress;
	}

	public void setSourceAddress(String sourceAddress) {
		this.sourceAddress = sourceAddress;
	}

	public String getProductNum() {
		return productNum;
	}

	public void setProductNum(String productNum) {
		this.productNum = productNum;
	}

	public String getDestAddress() {
		return destAddress;
	}

	public void setDestAddress(String destAddress) {
		this.destAddress = destAddress;
	}
	public String getIsOperatorPublish() {
		return isOperatorPublish;
	}

	public void setIsOperatorPublish(String isOperatorPublish) {
		this.isOperatorPublish = isOperatorPublish;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getBuyProductId() {
		return buyProductId;
	}

	public void setBuyProductId(String buyProductId) {
		this.buyProductId = buyProductId;
	}

	public String getBuyId() {
		return buyId;
	}

	public void setBuyId(String buyId) {
		this.buyId = buyId;
	}

	public String getInputName() {
		return inputName;
	}

	public void setInputName(String inputName) {
		this.inputName = inputName;
	}
	/**
	 * Returns the stored list itself, not a copy, so adding to or removing from the result changes
	 * what this object holds.
	 */
	public List<MmtUserBuyQuotesData> getMmtUserBuyQuotes() {
		return mmtUserBuyQuotes;
	}

	/**
	 * Stores the reference it is given, so later changes to the caller's list show through
	 * getMmtUserBuyQuotes.
	 */
	public void setMmtUserBuyQuotes(List<MmtUserBuyQuotesData> mmtUserBuyQuotes) {
		this.mmtUserBuyQuotes = mmtUserBuyQuotes;
	}

	public String getVipLv() {
		return vipLv;
	}

	public void setVipLv(String vipLv) {
		this.vipLv = vipLv;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getIsTrump() {
		return isTrump;
	}

	public void setIsTrump(String isTrump) {
		this.isTrump = isTrump;
	}

	public String getPrivacyType() {
		return privacyType;
	}

	public void setPrivacyType(String privacyType) {
		this.privacyType = privacyType;
	}

	public String getAnserStar() {
		return anserStar;
	}

	public void setAnserStar(String anserStar) {
		this.anserStar = anserStar;
	}

	/**
	 * Has no initializer, so it is null at construction like the other fields without one, even
	 * though it is declared after earlier methods.
	 */
	private String anserStar;//标识是否能抢单
	public String getDays() {
		return days;
	}

	public void setDays(String days) {
		this.days = days;
	}
	public String getCompanyName() {
		return companyName;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public String getScientificName() {
		return scientificName;
	}
	public void setScientificName(String scientificName) {
		this.scientificName = scientificName;
	}
	/**
	 * The accessor names keep the field's lowercase leading letter, so callers use getbUnit and
	 * setbUnit rather than getBUnit.
	 */
	public String getbUnit() {
		return bUnit;
	}
	public void setbUnit(String bUnit) {
		this.bUnit = bUnit;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
}
