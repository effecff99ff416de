/*
 * A Serializable holder of three strings for a grade, its display text and a sincerity amount,
 * nested inside MiaoDianData. Values are stored as given and start null.
 */
package com.valvator.commonlibrary.data;

import java.io.Serializable;

public class MapGradeData implements Serializable {
    /**
     * The amount is text, so the caller must parse it before doing any arithmetic.
     */
    private String sincerity;//诚意金
    private String grade;//等级
    private String gradeUnit;//显示

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSincerity() {
        return sincerity;
    }

    public void setSincerity(String sincerity) {
        this.sincerity = sincerity;
    }

    public String getGradeUnit() {
        return gradeUnit;
    }

    public void setGradeUnit(String gradeUnit) {
        this.gradeUnit = gradeUnit;
    }
}
