package app.device.callback;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceVisitor;

import java.util.List;

/**
 * 访客回调接口，提供访客列表操作相关方法。
 */
public interface VisitorCallback extends BaseView {
    void searchVisitor(String id, String name);

    void filterVisitor(String id, String name);

    void refreshVisitors();

    /**
     * Delivers visitors as a list, while searchVisitor and filterVisitor share one parameter
     * shape.
     */
    void loadVisitors(List<DeviceVisitor> visitorList);
}
