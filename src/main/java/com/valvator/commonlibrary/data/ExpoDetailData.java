package com.valvator.commonlibrary.data;

public class ExpoDetailData {
    private String expoName;
    private String publishTime;
    private String dateRange;
    private String city;
    private String address;
    private String expoHallName;
    private String sponsor;
    private String organizer;
    private String officialWebsite;

    public String getExpoName() {
        return expoName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getDateRange() {
        return dateRange;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getExpoHallName() {
        return expoHallName;
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getOrganizer() {
        return organizer;
    }

    public String getOfficialWebsite() {
        return officialWebsite;
    }
}
