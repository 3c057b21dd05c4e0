package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolSignRecord;

import java.util.List;

/**
 * View for the sign record list, with error and loading states.
 */
public interface PatrolSignRecordView extends BaseView{

    void showRecordList(List<PatrolSignRecord> records);

    void showRecordError(String title, String msg);

    void showRecordsLoading();

}
