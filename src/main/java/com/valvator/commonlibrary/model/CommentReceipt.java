/*
 * Single callback reporting whether a comment send succeeded.
 */
package com.valvator.commonlibrary.model;

public interface CommentReceipt {
    void onReceipt(boolean isSendSuccess);
}
