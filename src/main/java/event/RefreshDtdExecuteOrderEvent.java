package event;

/**
 * Asks an open errand execute-order detail to reload its order.
 */
public class RefreshDtdExecuteOrderEvent {
}
