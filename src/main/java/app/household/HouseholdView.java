package app.household;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.household.HouseMember;
import com.eltenor.tenement.base.bean.entity.unit.FentaTo;

import java.util.List;

/**
 * Contract for the household screen. Room name, channels, member and auth code each arrive through
 * separate calls.
 */
public interface HouseholdView extends BaseView {

    void showEmptyView();

    void showRoomName(String name);

    void showDoorChannels(List<FentaTo> list);

    void showMemberInfo(HouseMember member);

    void showAuthCode(String authCode);

    void showErrorMessage(String error);
}
