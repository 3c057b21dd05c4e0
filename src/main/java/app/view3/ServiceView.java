package app.view3;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Service view.
 */
public interface ServiceView extends Destroyable {

    /**
     * Show service counts.
     *
     * @param normalCount   normal count
     * @param expireCount   expire count
     * @param disabledCount disabled count
     */
    void showServiceCounts(int normalCount, int expireCount, int disabledCount);

    /**
     * Show service message.
     *
     * @param id   message id
     * @param text message text
     */
    void showServiceMessage(int id, String text);
}
