package event;

/**
 * EventBus event. A list changed elsewhere: screens showing it load it again.
 */
public class RefreshEvent {
}
