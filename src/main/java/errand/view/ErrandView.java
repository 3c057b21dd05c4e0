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
     * Takes the contact phone and the store name as plain strings.
     */
    void showErrandDetail(String  phone,String storeName);

    void showNotice(String title,String message);

    void hideErrandList();


    /**
     * Signals that there is no data to display.
     */
    void onEmpty();

    void showServices(List<ErrandService> errandServices);

    void showRecords(List<DtdRecord> dtdRecordss);


}
