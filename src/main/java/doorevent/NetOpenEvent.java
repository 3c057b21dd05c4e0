package doorevent;

import com.eltenor.tenement.platform.door.event.OpenDoorTypeByNet;

/**
 * EventBus event of a door's answer: its type, how the door was opened and the answer's sequence
 * number.
 */
public class NetOpenEvent {

    private final OpenDoorTypeByNet type;
    private final String openWay;
    private final int seq;

    public NetOpenEvent(OpenDoorTypeByNet type) {
        this(type, null, 0);
    }

    public NetOpenEvent(OpenDoorTypeByNet type, String openWay, int seq) {
        this.type = type;
        this.openWay = openWay;
        this.seq = seq;
    }

    public OpenDoorTypeByNet getType() {
        return type;
    }

    public String getOpenWay() {
        return openWay;
    }

    public int getSeq() {
        return seq;
    }
}
