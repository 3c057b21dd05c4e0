package event;

/**
 * EventBus event. The logged-in user's data changed: screens that show it read it again.
 */
public class RefreshUserInfoEvent {
}
