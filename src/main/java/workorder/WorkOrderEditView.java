package workorder;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderEditData;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderWord;

import java.util.List;

/**
 * Edit screen callbacks. showEditWords supplies WorkOrderWord entries, and showEditError supplies
 * a remark string.
 */
public interface WorkOrderEditView extends BaseView {
    void showEditTitle(String title);

    void showEditEmpty();

    void showEditField(String address, String title);

    void showEditData(WorkOrderEditData editData);

    void showEditError(String remark);

    void showEditWords(List<WorkOrderWord> wordList);
}
