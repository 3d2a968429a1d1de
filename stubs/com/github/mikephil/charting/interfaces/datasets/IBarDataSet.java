// Stand-in for MPAndroidChart (com.github.mikephil.charting, 3.1 API), which no registry serves:
// only what the price calendar (de.jalnora.aidu.offers.ui) calls, written from those callers.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/** A labelled set of bars drawn in one colour. */
public interface IBarDataSet {

    String getLabel();

    int getColor();

    int getHighLightColor();

    int getEntryCount();

    BarEntry getEntryForIndex(int index);
}
