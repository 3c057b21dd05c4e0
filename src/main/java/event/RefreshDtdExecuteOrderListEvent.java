package event;

/**
 * Asks the errand execute-order list (DtdServiceFragment) to reload from page 1.
 */
public class RefreshDtdExecuteOrderListEvent {
}
