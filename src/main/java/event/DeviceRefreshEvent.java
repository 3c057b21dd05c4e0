package event;

/** EventBus event: DeviceRefreshEvent. */
public class DeviceRefreshEvent {
}
