/*
 * Carries an unread count, set at construction but public and writable afterwards.
 */
package com.valvator.commonlibrary.data;

@SuppressWarnings("ALL")
public class CommentEvent {

    public int unReadNum;

    public CommentEvent(int unReadNum) {
        this.unReadNum = unReadNum;
    }
}
