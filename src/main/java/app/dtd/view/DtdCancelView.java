package app.dtd.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Single action that loads the order with the given id.
 */
public interface DtdCancelView extends Destroyable {
    void loadOrder(Long orderId);
}
