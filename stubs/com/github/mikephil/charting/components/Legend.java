// Stand-in for MPAndroidChart (com.github.mikephil.charting, 3.1 API), which no registry serves:
// only what the price calendar (de.jalnora.aidu.offers.ui) calls, written from those callers.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

/** The legend under the chart: the entries set with setCustom, each a square and a label. */
public class Legend extends ComponentBase {

    public enum LegendForm { DEFAULT }

    private final List<LegendEntry> entries = new ArrayList<>();
    private float formSize = 8f;
    private float xEntrySpace = 6f;

    public void setCustom(List<LegendEntry> entries) {
        this.entries.clear();
        this.entries.addAll(entries);
    }

    public List<LegendEntry> getEntries() {
        return entries;
    }

    /** In dp. */
    public float getFormSize() {
        return formSize;
    }

    public void setFormSize(float size) {
        formSize = size;
    }

    /** Space between entries, in dp. */
    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }
}
