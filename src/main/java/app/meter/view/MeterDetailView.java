/*
 * Reports whether adding a meter succeeded, or an error with title and message.
 */
package app.meter.view;

import com.eltenor.tenement.base.architecture.base.BaseView;

public interface MeterDetailView extends BaseView {
    void showMeterAdded();
    void showAddMeterError(String title,String message);
}
