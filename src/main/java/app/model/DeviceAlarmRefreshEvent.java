package app.model;

/** EventBus event: DeviceAlarmRefreshEvent. */
public class DeviceAlarmRefreshEvent {
}
