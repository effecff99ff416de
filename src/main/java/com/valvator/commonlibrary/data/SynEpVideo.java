/*
 * Tracks one video upload: the source file, the upload result beans, whether the upload has
 * finished, whether it runs alone or alongside pictures, and a list position. Nothing here changes
 * state on its own, so the code that drives the upload must set the finished flag itself.
 */
package com.valvator.commonlibrary.data;

import com.valvator.commonlibrary.model.UploadImgBean;

import java.io.File;
import java.util.ArrayList;

/**
 * 上传视频
 */

public class SynEpVideo {
    private File
            file;
    private UploadImgBean
            uploadImgBean;
    /**
     * No initializer, so getUploadImgBeans returns null until a list is set.
     */
    private ArrayList<UploadImgBean>
            uploadImgBeans;
    /**
     * Starts false and changes only through setUpload.
     */
    private boolean
            isUpload = false;
    //是否上传完毕
    private boolean
            isSingle;
    //是否单独上传，
    //false 为与图片同时上传
    private int
            position;
    //checkedPosition

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public UploadImgBean getUploadImgBean() {
        return uploadImgBean;
    }

    public void setUploadImgBean(UploadImgBean uploadImgBean) {
        this.uploadImgBean = uploadImgBean;
    }

    public ArrayList<UploadImgBean> getUploadImgBeans() {
        return uploadImgBeans;
    }

    public void setUploadImgBeans(ArrayList<UploadImgBean> uploadImgBeans) {
        this.uploadImgBeans = uploadImgBeans;
    }
}
