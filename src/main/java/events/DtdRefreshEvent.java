package events;

/**
 * Posted when an errand order was completed; the open order detail reloads on it.
 */
public class DtdRefreshEvent extends event.RefreshDtdExecuteOrderEvent {
}
