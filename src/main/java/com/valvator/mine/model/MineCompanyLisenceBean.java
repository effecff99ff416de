package com.valvator.mine.model;

/**
 * What the server read from an uploaded business licence (companyAuthOcr): credit code, company
 * name, legal person, and the applicant's name and phone.
 */
public class MineCompanyLisenceBean {

    private String companyLicense;
    private String companyName;
    private String legalPerson;
    private String userName;
    private String phone;

    public String getCompanyLicense() {
        return companyLicense;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }
}
