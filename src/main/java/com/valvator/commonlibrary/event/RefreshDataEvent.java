package com.valvator.commonlibrary.event;

/**
 * Asks a list to reload; the type says which data changed.
 */
public class RefreshDataEvent {

    public enum Type {
        Attention_Me_Change
    }

    private final Type eventType;

    public RefreshDataEvent(Type eventType) {
        this.eventType = eventType;
    }

    public Type getEventType() {
        return eventType;
    }
}
