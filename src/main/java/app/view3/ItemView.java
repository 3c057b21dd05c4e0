package app.view3;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.common.Item;

import java.util.List;

/**
 * Item view.
 */
public interface ItemView extends BaseView {

    /**
     * Show title.
     *
     * @param title title
     */
    void showTitle(String title);

    /**
     * Show item list.
     *
     * @param items item items
     */
    void showItemList(List<Item> items);

    /**
     * Show items.
     *
     * @param items items
     */
    void showItems(List<Item> items);

    /**
     * Show subtitle.
     *
     * @param subtitle subtitle
     */
    void showSubtitle(String subtitle);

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
}
