package events;

/**
 * Posted when a work order changed (an errand completion closes its work order).
 */
public class WorkOrderRefreshEvent {
}
