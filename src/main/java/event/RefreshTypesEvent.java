package event;

/** EventBus event: RefreshTypesEvent. */
public class RefreshTypesEvent {
}
