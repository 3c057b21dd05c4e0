package events;

/**
 * EventBus event: the user's common-use doors changed, so the remote-open screen reloads them.
 */
public class RefreshCommonUseAuthDoorEvent {
}
