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

    void bindType(String code, String error);

    void clearTypes();

    void resetTypes();

    void submitTypes();

    void editType(String code, String error);

    void deleteType(String code, String error);

    void openType();

    /**
     * Types, patrol regions and collectors each arrive through their own loader.
     */
    void loadDeviceTypes(List<DeviceType> typeList);

    void searchType(String code, String error);

    void filterType(String code, String error);

    void cancelType();

    void renameType(String code, String error);

    void moveType(String code, String error);

    void toggleType(String code, String error);

    void showTypes();

    void hideType(String code, String error);

    void exportType(String code, String error);

    void importType(String code, String error);

    void loadPatrolRegions(List<DevicePatrolRegion> regionList);

    /**
     * Same name and parameter type as CollectorCallback.loadCollectors, so a class implementing
     * both needs only one method.
     */
    void loadCollectors(List<DeviceCollector> collectorList);

    void reloadTypes();

    void closeTypes();

    void copyType(String code, String error);

    void pauseType();

    void resumeType(String code, String error);
}
