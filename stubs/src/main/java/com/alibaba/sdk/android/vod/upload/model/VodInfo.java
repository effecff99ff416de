// Stand-in for the Aliyun VOD upload SDK's VodInfo (not served by any registry): the title and category of an upload.
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {
    private Integer cateId;
    private String title;

    public void setCateId(Integer cateId) {
        this.cateId = cateId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
