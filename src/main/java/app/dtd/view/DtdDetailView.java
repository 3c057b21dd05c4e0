package app.dtd.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Detail callbacks keyed by order id. showDetailStatus also passes a hidden flag as an Integer.
 */
public interface DtdDetailView extends Destroyable {
    void showDetailRefresh(Long id);
    void showDetailLoaded(Long id);
    void showDetailStatus(Long id, Integer hidden);
}
