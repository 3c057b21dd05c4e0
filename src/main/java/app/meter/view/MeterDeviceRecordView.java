/*
 * Reports on meter device records: the list, a reset prompt with tip text, a confirm prompt, a
 * saved notice, and error and failure messages with title and text.
 */
package app.meter.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.meter.bean.MeterDeviceRecord;

import java.util.List;

public interface MeterDeviceRecordView extends BaseView {
    void showRecordsList(List<MeterDeviceRecord> data);

    void showResetPrompt(String tip);

    void showConfirmPrompt();

    void showRecordSaved();
    void showRecordError(String title,String text);
    void showRecordFailure(String title,String text);
}
