package event;

/** EventBus event: DeviceSaveEvent. */
public class DeviceSaveEvent {
}
