package com.valvator.commonlibrary.utils;

import com.valvator.commonlibrary.model.UploadImgBean;

/**
 * Actions of one cell in the big-file upload grids.
 */
public interface OnUploadFileItemListener {

    /**
     * The add cell was tapped; the argument is the cell's upload status.
     */
    void addItem(int currentSelectNum);

    void deleteItem(UploadImgBean imgBean, int position);

    /**
     * Retry a failed upload.
     */
    void reAgain(UploadImgBean imgBean, int position);
}
