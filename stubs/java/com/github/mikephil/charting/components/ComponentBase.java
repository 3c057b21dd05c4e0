// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components.ComponentBase), a chart library that no registry serves: only the members the
// program calls, written from its callers.
package com.github.mikephil.charting.components;

/** A part of a chart that can be switched off. */
public abstract class ComponentBase {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
