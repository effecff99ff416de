package com.valvator.commonlibrary.data;

public class MusicData {
    private String name;
    private String singer;
    private String pic;
    private String url;

    public String getName() {
        return name;
    }

    public String getSinger() {
        return singer;
    }

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }
}
