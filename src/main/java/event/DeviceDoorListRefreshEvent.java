package event;

/** EventBus event: DeviceDoorListRefreshEvent. */
public class DeviceDoorListRefreshEvent {
}
