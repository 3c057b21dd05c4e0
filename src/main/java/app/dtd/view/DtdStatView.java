package app.dtd.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.dtd.DtdStat;

/**
 * Statistics screen. Its error callback takes the error's title and message.
 */
public interface DtdStatView extends BaseView {
    void showStatError(String title, String message);
    void showStat(DtdStat stat);
}
