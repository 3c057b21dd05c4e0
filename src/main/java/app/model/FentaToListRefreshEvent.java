package app.model;

/**
 * Posted on the EventBus after a door channel was added or modified: the channel lists reload.
 */
public class FentaToListRefreshEvent {
}
