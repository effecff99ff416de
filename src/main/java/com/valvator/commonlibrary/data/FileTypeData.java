package com.valvator.commonlibrary.data;

public class FileTypeData {
    private String files;

    public String getFiles() {
        return files;
    }
}
