/*
 * Message object posted on EventBus: an Event tag plus up to three untyped values, with Lombok
 * generating a getter for every field. Being Serializable, an event can be serialized only when
 * its Object values can.
 */
package com.meltevel.intellectualproperty.base.event;

import java.io.Serializable;

import lombok.Getter;

/**
 * Description：EventBus 通讯使用
 */

@Getter
public class BaseEvent implements Serializable {
    private Event event;
    private Object data;
    private Object extraFirst;
    private Object extraSecond;

    public BaseEvent() {

    }

    public BaseEvent(Event event) {
        this.event = event;
    }

    public BaseEvent(Event event, Object data) {
        this.event = event;
        this.data = data;
    }

    public BaseEvent(Event event, Object data, Object extraFirst, Object extraSecond) {
        this.event = event;
        this.data = data;
        this.extraFirst = extraFirst;
        this.extraSecond = extraSecond;
    }

    /**
     * Returns the same value as the Lombok-generated getData.
     */
    public Object getPayload() {
        return data;
    }
}
