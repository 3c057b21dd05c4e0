package doorevent;

import com.eltenor.tenement.platform.door.event.OpenDoorTypeByBle;

/**
 * EventBus event of a door's answer: its type, how the door was opened and the answer's sequence
 * number.
 */
public class BleDoorEvent {

    private final OpenDoorTypeByBle type;
    private final String openWay;
    private final int seq;

    public BleDoorEvent(OpenDoorTypeByBle type) {
        this(type, null, 0);
    }

    public BleDoorEvent(OpenDoorTypeByBle type, String openWay, int seq) {
        this.type = type;
        this.openWay = openWay;
        this.seq = seq;
    }

    public OpenDoorTypeByBle getType() {
        return type;
    }

    public String getOpenWay() {
        return openWay;
    }

    public int getSeq() {
        return seq;
    }
}
