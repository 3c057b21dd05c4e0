package event;

/** EventBus event: DeviceCancelEvent. */
public class DeviceCancelEvent {
}
