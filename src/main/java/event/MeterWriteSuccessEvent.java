package event;

/**
 * EventBus event: a meter reading was saved. It is also a MeterDeviceRecordListRefreshEvent and a
 * MeterRecordRefreshEvent, so the lists that show the meters' reading state load again.
 */
public class MeterWriteSuccessEvent implements MeterDeviceRecordListRefreshEvent, MeterRecordRefreshEvent {
}
