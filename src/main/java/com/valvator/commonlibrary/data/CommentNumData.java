/*
 * Pairs a comment count with the id it belongs to, both as strings, so the count needs parsing
 * before any arithmetic.
 */
package com.valvator.commonlibrary.data;

@SuppressWarnings("ALL")
public class CommentNumData {


    private String commentNum;
    private String dynalId;

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getDynalId() {
        return dynalId;
    }

    public void setDynalId(String dynalId) {
        this.dynalId = dynalId;
    }
}
