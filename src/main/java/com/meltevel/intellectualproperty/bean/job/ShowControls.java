/*
 * Pairs a name with an Android View in two public fields that the constructor sets and that can
 * still be changed afterwards.
 */
package com.meltevel.intellectualproperty.bean.job;

import android.view.View;

public class ShowControls {
    public ShowControls(String name, View showView) {
        this.name = name;
        this.showView = showView;
    }

    public String name;
    public View showView;
}
