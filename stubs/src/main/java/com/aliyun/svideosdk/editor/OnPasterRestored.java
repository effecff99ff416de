// Stand-in for the Aliyun short-video SDK's OnPasterRestored (not served by any registry): the stickers a project
// brings back.
package com.aliyun.svideosdk.editor;

import com.aliyun.svideosdk.editor.impl.AliyunPasterAbstractController;

import java.util.List;

public interface OnPasterRestored {
    void onPasterRestored(List<AliyunPasterAbstractController> controllers);
}
