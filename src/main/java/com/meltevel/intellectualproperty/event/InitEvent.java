/*
 * Holds one Opt value set at construction and returned by getOpt. Opt defines only
 * InitLoginStatusChange.
 */
package com.meltevel.intellectualproperty.event;

public class InitEvent {

    private Opt opt;

    public InitEvent(Opt opt) {
        this.opt = opt;
    }

    public Opt getOpt() {
        return opt;
    }

    public enum Opt {
        /**
         * 初始化登录状态改变
         */
        InitLoginStatusChange,
    }
}
