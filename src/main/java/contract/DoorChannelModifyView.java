package contract;

import com.eltenor.tenement.base.architecture.base.BaseView;

/**
 * The modify-channel screen: told when the channel was saved, or why not.
 */
public interface DoorChannelModifyView extends BaseView {
    void onUpdateSuccess();

    void onModifyFailed(String code, String errorMsg);
}
