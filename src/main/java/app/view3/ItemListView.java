package app.view3;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.common.Item;

import java.util.List;

/**
 * Item list view.
 */
public interface ItemListView extends BaseView {

    /**
     * Show title.
     *
     * @param title title
     */
    void showTitle(String title);

    /**
     * Show items for type.
     *
     * @param type  type
     * @param items items
     */
    void showItemsForType(int type, List<Item> items);

    /**
     * Show items.
     *
     * @param items items
     */
    void showItems(List<Item> items);

    /**
     * Show count.
     *
     * @param count item count
     */
    void showCount(int count);

    /**
     * Show status.
     *
     * @param code status code
     */
    void showStatus(int code);

    /**
     * Show info.
     *
     * @param type type
     * @param info info
     */
    void showTypedMessage(int type, String info);
}
