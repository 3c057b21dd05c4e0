package event;

/**
 * Posted on the EventBus when the user has logged out and the IM client is logged out too.
 */
public class LogoutEvent {
}
