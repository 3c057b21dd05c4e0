package event;

/**
 * EventBus event. The account's permissions or project changed: screens that show gated entries re-check them.
 */
public class AccountAuthChangeEvent {
}
