package doorevent;

import com.eltenor.tenement.platform.door.event.OpenDoorType;

/**
 * EventBus event of the Bluetooth door opening: its type, and for some types the door it is about
 * (a chosen door, or a door's MAC address) and whether it opened.
 */
public class DoorEvent {

    private final OpenDoorType type;
    private final Object payload;
    private final Object success;

    public DoorEvent(OpenDoorType type) {
        this(type, null, null);
    }

    public DoorEvent(OpenDoorType type, Object payload) {
        this(type, payload, null);
    }

    public DoorEvent(OpenDoorType type, Object payload, Object success) {
        this.type = type;
        this.payload = payload;
        this.success = success;
    }

    public OpenDoorType getType() {
        return type;
    }

    public Object getPayload() {
        return payload;
    }

    /** The door's MAC address of a DOOR_DATA event: the same value as the payload. */
    public Object getMac() {
        return payload;
    }

    public Object getSuccess() {
        return success;
    }
}
