package hms;

/**
 * EventBus event: the push channel asks for its token to be requested again.
 */
public class HmsRequestTokenEvent {
}
