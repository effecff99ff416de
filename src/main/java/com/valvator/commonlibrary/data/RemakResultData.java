package com.valvator.commonlibrary.data;

public class RemakResultData {
    private String nameNote;

    public String getNameNote() {
        return nameNote;
    }

    public void setNameNote(String nameNote) {
        this.nameNote = nameNote;
    }
}
