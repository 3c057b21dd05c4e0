package event;

/** EventBus event: DeviceShowEvent. */
public class DeviceShowEvent {
}
