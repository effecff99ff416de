/*
 * Callback interface that takes the loaded list of Folder objects in one call.
 */
package com.valvator.commonlibrary.data;

import java.util.ArrayList;

/**
 * description: 	文件夹列表读取回调
 */

public interface DataCallback {
    void onData(ArrayList<Folder> mFolderList) ;
}
