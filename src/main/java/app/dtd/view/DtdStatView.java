package app.dtd.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.dtd.DtdStat;

/**
 * Statistics screen. Its error callback takes a business key and id rather than a message.
 */
public interface DtdStatView extends BaseView {
    void showStatError(String bizKey, String bizId);
    void showStat(DtdStat stat);
}
