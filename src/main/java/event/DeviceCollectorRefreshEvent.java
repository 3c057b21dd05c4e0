package event;

/** EventBus event: DeviceCollectorRefreshEvent. */
public class DeviceCollectorRefreshEvent {
}
