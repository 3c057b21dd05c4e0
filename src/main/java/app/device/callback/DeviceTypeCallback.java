package app.device.callback;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceCollector;
import com.eltenor.tenement.bundle.device.manage.bean.DevicePatrolRegion;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceType;

import java.util.List;

/**
 * 设备类型回调接口，提供设备类型相关操作方法。
 */
public interface DeviceTypeCallback extends BaseView {

    void refreshTypes();

    void bindType(String id, String info);

    void clearTypes();

    void resetTypes();

    void submitTypes();

    void editType(String id, String name);

    void deleteType(String id, String info);

    void openType();

    /**
     * Types, patrol regions and collectors each arrive through their own loader.
     */
    void loadDeviceTypes(List<DeviceType> typeList);

    void searchType(String id, String name);

    void filterType(String id, String name);

    void cancelType();

    void renameType(String id, String info);

    void moveType(String id, String info);

    void toggleType(String id, String info);

    void showTypes();

    void hideType(String id, String info);

    void exportType(String id, String info);

    void importType(String id, String info);

    void loadPatrolRegions(List<DevicePatrolRegion> regionList);

    /**
     * Same name and parameter type as CollectorCallback.loadCollectors, so a class implementing
     * both needs only one method.
     */
    void loadCollectors(List<DeviceCollector> collectorList);

    void reloadTypes();

    void closeTypes();

    void copyType(String id, String info);

    void pauseType();

    void resumeType(String id, String info);
}
