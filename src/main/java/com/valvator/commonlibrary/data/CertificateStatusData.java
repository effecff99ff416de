/*
 * Holds a set of status values as plain String properties, with matching getters and setters and
 * no logic between them. None of the ten fields has an initializer, so each getter returns null
 * until its setter runs.
 */
package com.valvator.commonlibrary.data;

/**
 * The status values are strings rather than booleans, so a check should call equals on the
 * literal, which gives false instead of a NullPointerException for an unset value.
 */
public class CertificateStatusData {
	private String isLine;
	private String isRealName;
	private String verifyCorp;
	private String serviceCertificat;
	private String isSeeGoods;
	private String isSociety;
	private String examineReason;
	private String isQualifications;
	private String isTradeVerify;
	private String isGatherer;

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
	public String getIsSeeGoods() {
		return isSeeGoods;
	}
	public void setIsSeeGoods(String isSeeGoods) {
		this.isSeeGoods = isSeeGoods;
	}
	public String getIsSociety() {
		return isSociety;
	}
	public void setIsSociety(String isSociety) {
		this.isSociety = isSociety;
	}
	public String getExamineReason() {
		return examineReason;
	}
	public void setExamineReason(String examineReason) {
		this.examineReason = examineReason;
	}
	public String getIsQualifications() {
		return isQualifications;
	}
	public void setIsQualifications(String isQualifications) {
		this.isQualifications = isQualifications;
	}
	public String getIsGatherer() {
		return isGatherer;
	}
	public void setIsGatherer(String isGatherer) {
		this.isGatherer = isGatherer;
	}
	/**
	 * These one-line accessors behave exactly like the multi-line ones above. The field is
	 * declared before isGatherer but its accessors come last, which changes nothing.
	 */
	public String getIsTradeVerify() {return isTradeVerify;	}
	public void setIsTradeVerify(String isTradeVerify) {this.isTradeVerify = isTradeVerify;}
}
