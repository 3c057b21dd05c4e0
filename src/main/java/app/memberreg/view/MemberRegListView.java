/*
 * Callbacks for a MemberRegRecord list, an error message, a result with create flag, reason, id
 * and bizKey, and an offline status.
 */
package app.memberreg.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegRecord;

import java.util.List;

public interface MemberRegListView extends BaseView {
    void showRecords(List<MemberRegRecord> record);
    void showListError(String message);
    void showListResult(boolean isCreate, Integer reason, Long id, String bizKey);
    void showListStatus(boolean isOffline, String itemStatus);
}
