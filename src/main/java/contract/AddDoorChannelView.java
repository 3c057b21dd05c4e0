package contract;

import com.eltenor.tenement.base.architecture.base.BaseView;

/**
 * The add-channel screen: told the new channel's id, or why it was not saved.
 */
public interface AddDoorChannelView extends BaseView {
    void onSaveSuccess(Long channelId);

    void onAddFailed(String code, String errorMsg);
}
