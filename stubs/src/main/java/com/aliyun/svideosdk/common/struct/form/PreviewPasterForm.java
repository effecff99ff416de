// Stand-in for the Aliyun short-video SDK's PreviewPasterForm (not served by any registry): a sticker resource.
// Callers only keep a list of them.
package com.aliyun.svideosdk.common.struct.form;

public class PreviewPasterForm {
}
