// Stand-in for the Aliyun short-video SDK's AliyunPasterAbstractController (not served by any registry): one
// sticker on the preview. Callers only receive lists of them.
package com.aliyun.svideosdk.editor.impl;

public abstract class AliyunPasterAbstractController {
}
