/*
 * Maps an int code to the source that triggered a scan. getOfVal scans the constants and returns
 * App for any unmatched value, so 0 or 9 both yield App and never null.
 */
package com.eltenor.tenement.base.architecture.em.scan;

/**
 * 扫描类型
 */
public enum ScanType {
    /**
     * app内部调用的扫一扫
     */
    App(1),
    /**
     * 设备授权调用扫一扫
     */
    DeviceAuth(2),
    /**
     * 文本输入调用
     */
    Text(3);

    private int val;

    ScanType(int val) {
        this.val = val;
    }

    public static ScanType getOfVal(int val) {
        for(ScanType type : ScanType.values()){
            if(type.getVal()==val){
                return type;
            }
        }
        return App;
    }

    public int getVal() {
        return val;
    }
}
