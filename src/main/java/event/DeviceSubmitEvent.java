package event;

/** EventBus event: DeviceSubmitEvent. */
public class DeviceSubmitEvent {
}
