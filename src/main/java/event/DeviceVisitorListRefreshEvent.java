package event;

/** EventBus event: DeviceVisitorListRefreshEvent. */
public class DeviceVisitorListRefreshEvent {
}
