package event;

/**
 * EventBus event type: the public meters' list changed (a reading was saved); the meter picker
 * loads it again. MeterWriteSuccessEvent is one.
 */
public interface MeterDeviceRecordListRefreshEvent {
}
