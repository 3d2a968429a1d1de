// Stand-in for MPAndroidChart (com.github.mikephil.charting, 3.1 API), which no registry serves:
// only what the price calendar (de.jalnora.aidu.offers.ui) calls, written from those callers.
package com.github.mikephil.charting.components;

/** The chart's description text; this stand-in keeps only whether it is shown. */
public class Description extends ComponentBase {
}
