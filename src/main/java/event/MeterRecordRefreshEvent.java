package event;

/**
 * EventBus event type: a meter's reading state changed; the meter record lists load again.
 * MeterWriteSuccessEvent is one.
 */
public interface MeterRecordRefreshEvent {
}
