package app.model;

/** EventBus event: ActivityResultEvent. */
public class ActivityResultEvent {
}
