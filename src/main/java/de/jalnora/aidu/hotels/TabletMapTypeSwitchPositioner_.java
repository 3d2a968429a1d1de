/*
 * Reads spaceSmall and numberOfColumns from resources and registers with whichever
 * OnViewChangedNotifier is current while it is built. When that notifier fires, onViewChanged
 * calls alignMapTypeSwitchVertically, which does nothing below two columns. An instance created
 * outside such a window joins whatever notifier is current at that moment.
 */
package de.jalnora.aidu.hotels;

import android.content.Context;
import android.content.res.Resources;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TabletMapTypeSwitchPositioner_
    extends TabletMapTypeSwitchPositioner
    implements OnViewChangedListener
{

    private Context context_;
    private Object rootFragment_;

    private TabletMapTypeSwitchPositioner_(Context context) {
        context_ = context;
        init_();
    }

    private TabletMapTypeSwitchPositioner_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static TabletMapTypeSwitchPositioner_ getInstance_(Context context) {
        return new TabletMapTypeSwitchPositioner_(context);
    }

    public static TabletMapTypeSwitchPositioner_ getInstance_(Context context, Object rootFragment) {
        return new TabletMapTypeSwitchPositioner_(context, rootFragment);
    }

    private void init_() {
        Resources resources_ = context_.getResources();
        spaceSmall = resources_.getDimensionPixelSize(R.dimen.space_small);
        numberOfColumns = resources_.getInteger(R.integer.number_of_columns);
        // Fields are read before registering, so they are set when the first onViewChanged
        // arrives.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Re-reads the resources for the new context and registers this listener again with the
     * current notifier.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs on each view change, so the pre-draw alignment is requested again every time.
        alignMapTypeSwitchVertically();
    }

}
