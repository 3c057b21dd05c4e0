package app.device.callback;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceVisitor;

import java.util.List;

/**
 * 访客回调接口，提供访客列表操作相关方法。
 */
public interface VisitorCallback extends BaseView {
    void onListVisitorDevicesFailed(String code, String error);

    void onDeleteVisitorDeviceFailed(String code, String error);

    void refreshVisitors();

    /**
     * Delivers visitors as a list, while onListVisitorDevicesFailed and onDeleteVisitorDeviceFailed share one parameter
     * shape.
     */
    void loadVisitors(List<DeviceVisitor> visitorList);
}
