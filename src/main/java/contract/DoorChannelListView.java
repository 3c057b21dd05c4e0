package contract;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.unit.FentaTo;

import java.util.List;

/**
 * Shows a page of door channels, or why it could not be loaded.
 */
public interface DoorChannelListView extends BaseView {
    void showDoorChannels(List<FentaTo> fentaToList);

    void onListFailed(String code, String errorMsg);
}
