/*
 * Subclass of the row view that fills in its fields. Construction reads the padding dimension, and
 * the first onFinishInflate inflates the row layout into this view and then looks up the text and
 * check box children. Use build so that inflation has happened before any setter on the row is
 * called.
 */
package de.jalnora.aidu.search.airportselection;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CheckBoxAndTextItem_
    extends CheckBoxAndTextItem
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating the layout twice, since build and the framework can both call
     * onFinishInflate.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CheckBoxAndTextItem_(Context context) {
        super(context);
        init_();
    }

    public static CheckBoxAndTextItem build(Context context) {
        CheckBoxAndTextItem_ instance = new CheckBoxAndTextItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.checkbox_text_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The listener registration on the next lines goes to this view's own notifier only while
        // it is swapped in, and the previous notifier is restored afterward.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        padding = resources_.getDimensionPixelSize(R.dimen.space_large);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    public<T extends View>
    T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public void onViewChanged(HasViews hasViews) {
        tvText = hasViews.internalFindViewById(R.id.tv_text);
        cbCheckbox = hasViews.internalFindViewById(R.id.cb_checkbox);
    }

}
