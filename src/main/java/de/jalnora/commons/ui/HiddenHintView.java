package de.jalnora.commons.ui;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;

/**
 * Zero-sized view, e.g. for use as a list header.
 */
public class HiddenHintView extends View {

    public HiddenHintView(Context context) {
        super(context);
        init();
    }
    
    private void init() {
        // AbsListView params so the view can be added to a list; 0 by 0 keeps it from taking any
        // space.
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(0, 0);
        setLayoutParams(lp);
    }
}
