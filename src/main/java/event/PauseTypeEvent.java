package event;

/** EventBus event: PauseTypeEvent. */
public class PauseTypeEvent {
}
