package event;

/** EventBus event: ClearTypesEvent. */
public class ClearTypesEvent {
}
