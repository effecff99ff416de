package com.valvator.commonlibrary.data;

public class MessageVideo {
    private boolean pause;
    private boolean main;

    public void setPause(boolean pause) {
        this.pause = pause;
    }

    public void setMain(boolean main) {
        this.main = main;
    }
}
