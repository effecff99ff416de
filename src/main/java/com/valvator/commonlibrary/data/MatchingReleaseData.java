/*
 * Describes one selectable match option as six strings (id, default marker, label, rule note, a
 * click-prohibit flag and display name), with plain accessors only.
 */
package com.valvator.commonlibrary.data;

//未发布作物弹出的匹配
public class MatchingReleaseData {
    private String autoId;//匹配的选择项id
    private String defaultType;//当前默认选项
    private String matching;//标签名
    private String note;//提示规则
    /**
     * The flag is compared as text, so a caller checks "1".equals(getProhibit()). With that check,
     * a null flag (the value before the setter runs) is treated the same as "0".
     */
    private String prohibit;//判断分销是否禁止点击，1为禁止点击 0为可以点击
    private String typeName;//展示的中文名

    public String getAutoId() {
        return autoId;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    public String getDefaultType() {
        return defaultType;
    }

    public void setDefaultType(String defaultType) {
        this.defaultType = defaultType;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getMatching() {
        return matching;
    }

    public void setMatching(String matching) {
        this.matching = matching;
    }

    public String getProhibit() {
        return prohibit;
    }

    public void setProhibit(String prohibit) {
        this.prohibit = prohibit;
    }
}
