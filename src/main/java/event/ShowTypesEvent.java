package event;

/** EventBus event: ShowTypesEvent. */
public class ShowTypesEvent {
}
