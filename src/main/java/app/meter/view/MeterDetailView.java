package app.meter.view;

import com.eltenor.tenement.base.architecture.base.BaseView;

public interface MeterDetailView extends BaseView {
    void showSuccess2();
    /**
     * Message comes before title here, unlike the title-first failure callbacks.
     */
    void showResult(String message,String title);
}
