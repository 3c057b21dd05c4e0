package app.model;

/** EventBus event: DevicePcmRefreshEvent. */
public class DevicePcmRefreshEvent {
}
