package errand.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.dtd.DtdRecord;
import com.eltenor.tenement.base.bean.entity.dtdm.ErrandService;

import java.util.List;

/**
 * 外卖主页异常详情
 */

public interface ErrandView extends BaseView {
    /**
     * Takes the error code and the message as plain strings.
     */
    void showServicesError(String  code,String message);

    void showOrdersError(String title,String message);

    void showLoadingPage();


    /**
     * Signals that the services request has started.
     */
    void showServicesLoading();

    void showServices(List<ErrandService> errandServices);

    void showRecords(List<DtdRecord> dtdRecordss);


}
