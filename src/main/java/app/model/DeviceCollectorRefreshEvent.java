package app.model;

/** EventBus event: DeviceCollectorRefreshEvent. */
public class DeviceCollectorRefreshEvent {
}
