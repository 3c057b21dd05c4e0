/*
 * Reports a door record load as empty, as a DoorRecord list, or as an error with title and text.
 */
package app.door2;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.doorrecord.DoorRecord;

import java.util.List;

public interface DoorRecordView extends BaseView {
    void showRecordEmpty();

    void showRecordList(List<DoorRecord> data);

    void showRecordError(String title,String text);
}
