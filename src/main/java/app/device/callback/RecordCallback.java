/*
 * Requests the NbIot system types, custom scenes and groups, and adds an Iot device from ten
 * values.
 */
package app.device.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 记录回调接口，提供记录管理相关方法。
 */
public interface RecordCallback extends Destroyable {

    void listNbIotSystemTypes();

    void listNbIotCustomScenes();

    void listNbIotGroups();

    /**
     * All ten parameters are strings or boxed numbers, so any of them can be null.
     */
    void addIotDevice(String id, Long version, Integer flag, Long timestamp, Long bodyLen,
                      String sig, String typeStr, String groupStr, String recordStr,
                      String extStr);
}
