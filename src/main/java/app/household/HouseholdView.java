package app.household;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.household.HouseMember;
import com.eltenor.tenement.base.bean.entity.unit.FentaTo;

import java.util.List;

/**
 * Contract for the channel list screen. Channels, member, update result and errors each arrive
 * through separate calls.
 */
public interface HouseholdView extends BaseView {

    void showMemberUpdated();

    void showUpdateError(String message);

    void showDoorChannels(List<FentaTo> list);

    void showMemberInfo(HouseMember member);

    void showMemberError(String message);

    void showErrorMessage(String error);
}
