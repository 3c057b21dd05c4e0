package app.model;

/** EventBus event: MeterRefreshEvent. */
public class MeterRefreshEvent {
}
