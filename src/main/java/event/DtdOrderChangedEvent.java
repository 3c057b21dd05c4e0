package event;

/**
 * Posted when an errand order was taken or picked up; the execute-order list reloads on it.
 */
public class DtdOrderChangedEvent extends RefreshDtdExecuteOrderListEvent {
}
