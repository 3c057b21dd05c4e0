package event;

/** Posted when a complaint was replied to: the complaint list and detail reload. */
public class RefreshPeFeedbackRecordEvent {
}
