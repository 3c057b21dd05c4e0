package errand.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.dtdm.ErrandService;

import java.util.List;

/**
 * 外卖员的服务流程
 */

public interface ErrandServiceView extends BaseView {

    //跳转到对应项
    void showErrandDetail(String  key,String code);


    /**
     * Signals that no service steps came back to display.
     */
    void onEmpty();

    //拉取外卖员服务流程项
    void showServices(List<ErrandService> errandServices);

}
