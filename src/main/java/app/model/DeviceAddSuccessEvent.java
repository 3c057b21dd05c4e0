package app.model;

/** EventBus event: DeviceAddSuccessEvent. */
public class DeviceAddSuccessEvent {
}
