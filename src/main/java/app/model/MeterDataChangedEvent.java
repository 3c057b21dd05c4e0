package app.model;

/**
 * EventBus event: a meter reading was corrected; the reading lists load again.
 */
public class MeterDataChangedEvent {
}
