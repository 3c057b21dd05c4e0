package errand.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.dtdm.ErrandService;

import java.util.List;

/**
 * 外卖员的服务流程
 */

public interface ErrandServiceView extends BaseView {

    //显示服务加载错误
    void showServicesError(String  code,String message);


    /**
     * Signals that the services request has started.
     */
    void showServicesLoading();

    //拉取外卖员服务流程项
    void showServices(List<ErrandService> errandServices);

}
