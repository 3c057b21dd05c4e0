package event;

/** EventBus event: CloseTypesEvent. */
public class CloseTypesEvent {
}
