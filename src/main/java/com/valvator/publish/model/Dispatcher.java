package com.valvator.publish.model;

import org.greenrobot.eventbus.EventBus;

/**
 * The video editor's own event bus: the editor registers for filter and animation-effect events.
 */
public class Dispatcher {
    private static final Dispatcher INSTANCE = new Dispatcher();
    private final EventBus bus = EventBus.builder().build();

    public static Dispatcher getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber);
        }
    }

    public void unRegister(Object subscriber) {
        bus.unregister(subscriber);
    }
}
