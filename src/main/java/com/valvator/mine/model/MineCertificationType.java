package com.valvator.mine.model;

/**
 * Certification kinds; the key picks what the certification result screen shows.
 */
public enum  MineCertificationType {
    DANGBAO("1", "担保认证"),
    QIYE("2", "企业认证"),
    SHIMING("3", "实名认证"),
    FUWUZHAN("4", "服务站认证"),
    KANHUO("5", "看货保障认证"),
    XIEHUI("6", "协会认证"),
    ZZRZ("7", "资质认证"),
    CJDRZ("8", "采集点认证"),
    JYRZ("9", "交易认证"),
    SDRZ("10", "实地认证");
    public String key;
    public String value;
    MineCertificationType(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
