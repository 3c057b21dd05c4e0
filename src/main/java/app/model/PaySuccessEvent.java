package app.model;

/**
 * EventBus event: a work order changed (paid, acted on, completed, checked); work-order lists and
 * the detail screen load again.
 */
public class PaySuccessEvent {
}
