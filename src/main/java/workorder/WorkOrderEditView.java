package workorder;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderEditData;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderWord;

import java.util.List;

/**
 * Edit screen callbacks: the edit data and the common words, each with its load error, and the
 * submitted job with its error message.
 */
public interface WorkOrderEditView extends BaseView {
    void showEditDataError(String message);

    void showJobSubmitted();

    void showCommonWordsError(String title, String message);

    void showEditData(WorkOrderEditData editData);

    void showSubmitError(String message);

    void showEditWords(List<WorkOrderWord> wordList);
}
