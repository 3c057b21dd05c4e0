/*
 * In-memory singleton holding a single WatermarkModule. It is null until setModule is called, and
 * the getter and setter have no synchronization.
 */
package ld;

import com.eltenor.tenement.platform.watermark.bean.WatermarkModule;

public class WatermarkHolder {

    private static final WatermarkHolder INSTANCE = new WatermarkHolder();

    private WatermarkModule module;

    private WatermarkHolder() {
    }

    public static WatermarkHolder getInstance() {
        return INSTANCE;
    }

    public WatermarkModule getModule() {
        return module;
    }

    public void setModule(WatermarkModule module) {
        this.module = module;
    }
}
