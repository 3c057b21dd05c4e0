package app.model;

/** EventBus event: DeviceFtmListRefreshEvent. */
public class DeviceFtmListRefreshEvent {
}
