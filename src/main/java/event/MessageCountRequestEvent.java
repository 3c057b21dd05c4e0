package event;

/**
 * EventBus event. Asks the main screen to fetch the unread message count again.
 */
public class MessageCountRequestEvent {
}
