package event;

/** EventBus event: SubmitTypesEvent. */
public class SubmitTypesEvent {
}
