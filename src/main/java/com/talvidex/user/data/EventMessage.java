package com.talvidex.user.data;

/**
 * The EventBus message, e.g. "userUpdate".
 */
public class EventMessage {
    private final String message;

    public EventMessage(String message) {
        this.message = message;
    }
}
