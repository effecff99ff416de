package com.valvator.mine.model;

import java.io.Serializable;

/**
 * One auto-reply entry of the chat welcome setting: type "1" is the welcome text, the others are
 * question/answer pairs; status "1" means switched on.
 */
public class MineAutoReplyData implements Serializable {

    private String id;
    private String type;
    private String status;
    private String question;
    private String answer;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
