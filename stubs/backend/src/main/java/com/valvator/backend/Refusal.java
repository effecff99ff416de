package com.valvator.backend;

/**
 * An answer other than 200: the status the app's caller tells apart (701: sign in first) and the
 * message it shows; data where the caller reads some with the refusal.
 */
public final class Refusal extends Exception {
    final int status;
    final Object data;

    public Refusal(int status, String message) {
        this(status, message, null);
    }

    public Refusal(int status, String message, Object data) {
        super(message);
        this.status = status;
        this.data = data;
    }
}
