package event;

/** EventBus event: DeviceDoorRefreshEvent. */
public class DeviceDoorRefreshEvent {
}
