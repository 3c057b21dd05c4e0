/*
 * Wraps an Event tag with an optional untyped data object for posting between components; getData
 * and getPayload read the same field.
 */
package com.eltenor.tenement.base.architecture.base.event;

import java.io.Serializable;

public class BaseEvent implements Serializable {

    private Event event;
    private Object data;

    /**
     * Leaves both event and data null.
     */
    public BaseEvent() {}

    public Event getEvent() {
        return event;
    }

    public Object getData() {
        return data;
    }

    public Object getPayload() {
        return data;
    }

    public BaseEvent(Event event) {
        this.event = event;
    }

    public BaseEvent(Event event, Object data) {
        this.event = event;
        this.data = data;
    }
}
