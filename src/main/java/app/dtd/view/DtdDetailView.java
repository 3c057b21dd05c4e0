package app.dtd.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Detail actions keyed by order id. pickUpOrder also passes a status as an Integer (1 picked up, 0 rolled back).
 */
public interface DtdDetailView extends Destroyable {
    void receiveJob(Long id);
    void loadOrder(Long id);
    void pickUpOrder(Long id, Integer status);
}
