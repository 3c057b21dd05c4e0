// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components.Legend), a chart library that no registry serves: only the members the
// program calls, written from its callers.
package com.github.mikephil.charting.components;

/** The chart's legend; the program only switches it off, and this stand-in draws none. */
public class Legend extends ComponentBase {
}
