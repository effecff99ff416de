/*
 * Callback contract between a chat screen and the code driving it. It covers showing loaded or
 * live items, send success, failure and progress. It also covers user actions such as sending
 * text, photos, images, quick phrases, evaluations, voice, video and files, plus clearing messages
 * and keyboard or voice-view changes.
 */
package com.valvator.commonlibrary.model;

import com.tencent.imsdk.v2.V2TIMManager;

import java.util.List;

/**
 * The two showMessage overloads split display: the list form takes a loaded batch, and the single
 * form takes each live item, including the user's own. sending(int) reports progress as a plain
 * int.
 */
public interface CommonChatListener {

    /**
     * 显示加载数据返回数据
     *
     * @param message
     */
    public void showMessage(List<V2TIMManager> message);

    /**
     * 实时显示消息，也包括自己发的消息
     */
    public void showMessage(V2TIMManager message);

    /**
     * 发送消息成功
     */
    public void onSendMessageSuccess(V2TIMManager message);

    /**
     * 发送消息失败
     */
    public void onSendMessageFail(int code, String msg, V2TIMManager message);

    /**
     * 发送文字消息
     */
    public void sendText();

    /**
     * 图库
     */
    public void sendPhoto();

    /**
     * 发送快捷短语
     */
    public void sendQuick(String content);

    /**
     * 发送评价
     */
    public void sendEvaluation();

    /**
     * 清空消息
     */
    public void clearAllMessage();

    /**
     * 正在对话中...发送图片
     */
    public void sendImage();

    /**
     * 再次改变语音输入界面状态
     */
    public void againVoiceViewChange();

    /**
     * 正在对话中...开始发送语音
     */
    public void startSendVoice();

    /**
     * 正在对话中...结束发送语音
     */
    public void endSendVoice();

    /**
     * 正在对话中...取消语音发送
     */
    public void cancelSendVoice();

    /**
     * 正在对话中...发送视频
     */
    public void sendVideo(String localPath);

    /**
     * 改变语音输入界面状态
     */
    public void pauseVoiceViewChange();

    /**
     * 关闭键盘
     */
    public void closeKeyBoard();

    /**
     * 正在对话中...发送文件
     */
    public void sendFile();

    /**
     * 更新进度
     *
     * @param progress
     */
    public void sending(int progress);
}
