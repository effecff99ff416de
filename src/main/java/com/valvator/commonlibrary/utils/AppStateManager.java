package com.valvator.commonlibrary.utils;

import com.valvator.mmtconfigure.util.ForegroundCallbacks;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tells listeners when the whole app goes to the background or comes back, as
 * ForegroundCallbacks sees it. A listener added twice is told once.
 */
public class AppStateManager {

    public interface AppStateListener {
        void onAppForeground();

        void onAppBackground();
    }

    private static AppStateManager instance;

    private final Set<AppStateListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * The first call needs ForegroundCallbacks to be initialised, which BaseApplication does.
     */
    public static synchronized AppStateManager getInstance() {
        if (instance == null) {
            instance = new AppStateManager();
            ForegroundCallbacks.get().addListener(new ForegroundCallbacks.Listener() {
                @Override
                public void onBecameForeground() {
                    for (AppStateListener listener : instance.listeners) {
                        listener.onAppForeground();
                    }
                }

                @Override
                public void onBecameBackground() {
                    for (AppStateListener listener : instance.listeners) {
                        listener.onAppBackground();
                    }
                }
            });
        }
        return instance;
    }

    public void addListener(AppStateListener listener) {
        listeners.add(listener);
    }
}
