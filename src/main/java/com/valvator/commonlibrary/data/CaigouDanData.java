/*
 * Holds one record as a mutable bean of String properties, each with a plain getter and setter and
 * no parsing or checking between them. Only serviceCertificat starts as the empty string and every
 * other field starts as null, so a property that was never set reads back as null. Each instance
 * keeps its own state, and the calls may come in any order.
 */
package com.valvator.commonlibrary.data;

/**
 * No constructor is declared, so Java supplies a no-argument one, and a new instance has only the
 * field defaults until setters run.
 */
public class CaigouDanData {
	private String avatar;
	private String buyId;
	private String buyProductId;
	/**
	 * Counts such as this one, num and productNum are text. Integer.parseInt("3") gives 3, but the
	 * null default, "" or "3.0" throw NumberFormatException, so callers must check the value
	 * before converting it.
	 */
	private String buyQuotesNum;
	private String creditsGuarantee;
	private String distance;
	private String fullAreaName;
	/**
	 * Unlike in BuyXQData1, where isLine and isGuoqi start as "", here they start as null, so code
	 * shared by both classes cannot rely on the same default for an unset flag.
	 */
	private String isLine;
	private String isRealName;
	private String nickNames;
	private String num;
	private String productNames;
	private String userId;
	private String verifyCorp;
	private String vip;
	/**
	 * The only field with an initializer, so getServiceCertificat returns "" when it was never
	 * set, while every other getter returns null.
	 */
	private String serviceCertificat="";
	private String unitName;
	private String parameter;
	private String isGuoqi;
	/**
	 * Times are kept as unparsed text and no format is checked. As strings "9:05" sorts after
	 * "10:30", so ordering them correctly needs a fixed-width layout or parsing first.
	 */
	private String invalidDate;
	private String createTime;
	private String vipLv;

	private String isTrump;
	private String address;
	private String note;
	private String vehicleModelsLimit;
	private String approachTime;
	private String quoteReq;
	private String grade;
	private String productNum;
	private String payWay;
	private String invoicerq;
	private String requireAddress;
	private String requirePicture;
	private String requirePrice;
	private String qualityreq;

	/**
	 * It is declared apart from the other fields but behaves like them: with no initializer it
	 * stays null until set.
	 */
	private String privacyType;
	/**
	 * Each setter stores its argument as given, null included, and each getter returns it
	 * unchanged, with no trimming, copying or validation.
	 */
	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getBuyId() {
		return buyId;
	}

	public void setBuyId(String buyId) {
		this.buyId = buyId;
	}

	public String getBuyProductId() {
		return buyProductId;
	}

	public void setBuyProductId(String buyProductId) {
		this.buyProductId = buyProductId;
	}

	public String getBuyQuotesNum() {
		return buyQuotesNum;
	}

	public void setBuyQuotesNum(String buyQuotesNum) {
		this.buyQuotesNum = buyQuotesNum;
	}

	public String getCreditsGuarantee() {
		return creditsGuarantee;
	}

	public void setCreditsGuarantee(String creditsGuarantee) {
		this.creditsGuarantee = creditsGuarantee;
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

	public String getNickNames() {
		return nickNames;
	}

	public void setNickNames(String nickNames) {
		this.nickNames = nickNames;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getProductNames() {
		return productNames;
	}

	public void setProductNames(String productNames) {
		this.productNames = productNames;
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

	public String getServiceCertificat() {
		return serviceCertificat;
	}

	public void setServiceCertificat(String serviceCertificat) {
		this.serviceCertificat = serviceCertificat;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public String getParameter() {
		return parameter;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}

	public String getIsGuoqi() {
		return isGuoqi;
	}

	public void setIsGuoqi(String isGuoqi) {
		this.isGuoqi = isGuoqi;
	}

	public String getInvalidDate() {
		return invalidDate;
	}

	public void setInvalidDate(String invalidDate) {
		this.invalidDate = invalidDate;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getVipLv() {
		return vipLv;
	}
	public void setVipLv(String vipLv) {
		this.vipLv = vipLv;
	}

	/**
	 * This flag is a String, not a boolean, so putting the literal on the left of equals gives
	 * false rather than a NullPointerException when it was never set.
	 */
	public String getIsTrump() {
		return isTrump;
	}

	public void setIsTrump(String isTrump) {
		this.isTrump = isTrump;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getVehicleModelsLimit() {
		return vehicleModelsLimit;
	}

	public void setVehicleModelsLimit(String vehicleModelsLimit) {
		this.vehicleModelsLimit = vehicleModelsLimit;
	}

	public String getApproachTime() {
		return approachTime;
	}

	public void setApproachTime(String approachTime) {
		this.approachTime = approachTime;
	}

	public String getQuoteReq() {
		return quoteReq;
	}

	public void setQuoteReq(String quoteReq) {
		this.quoteReq = quoteReq;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getProductNum() {
		return productNum;
	}

	public void setProductNum(String productNum) {
		this.productNum = productNum;
	}

	public String getPayWay() {
		return payWay;
	}

	public void setPayWay(String payWay) {
		this.payWay = payWay;
	}

	public String getInvoicerq() {
		return invoicerq;
	}

	public void setInvoicerq(String invoicerq) {
		this.invoicerq = invoicerq;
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

	public String getQualityreq() {
		return qualityreq;
	}

	public void setQualityreq(String qualityreq) {
		this.qualityreq = qualityreq;
	}

	public String getPrivacyType() {
		return privacyType;
	}

	public void setPrivacyType(String privacyType) {
		this.privacyType = privacyType;
	}
}

//buyId	string	询价单ID
//buyProductId	string	询价单产品ID
//quoteReq	string	报价要求
//grade	string	牌号
//productNames	string	材质（产品名称）
//productNum	string	需求数量
//unitName	string	单位
//qualityreq	string	技术要求
//vehicleModelsLimit	string	车型限制
//payWay	string	付款方式
//address	string	地址
//invoicerq	string	发票要求
//approachTime	string	到货日期
//parameter	string	规格
//createTime	string	发布时间
//isTrump	String	是否是喇叭
//verifyCorp	string	公司认证
//note	string	备注
//serviceCertificat	string	是否是服务者
