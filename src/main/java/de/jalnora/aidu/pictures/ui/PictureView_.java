/*
 * Concrete PictureView that inflates the picture_view layout into itself and binds ivPicture and
 * ivEmpty. Each constructor registers this view as a listener on its own view-change notifier.
 * onFinishInflate inflates the layout once, then fires that notifier so onViewChanged finds the
 * image views. The static build methods call onFinishInflate themselves, because a view created in
 * code does not get that callback from a layout inflater.
 */
package de.jalnora.aidu.pictures.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PictureView_
    extends PictureView
    implements HasViews, OnViewChangedListener
{

    /**
     * Makes onFinishInflate inflate and bind only on its first call, however often it is invoked.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PictureView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public PictureView_(Context context) {
        super(context);
        init_();
    }

    public static PictureView build(Context context, AttributeSet attrs, int defStyle) {
        PictureView_ instance = new PictureView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    public static PictureView build(Context context) {
        PictureView_ instance = new PictureView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.picture_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swapping in this view's notifier around the registration binds the view to its own
        // notifier and puts the previous notifier back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.
                replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both lookups depend on the picture_view layout having just been inflated into this view
        // in onFinishInflate; before that, the fields stay null.
        ivPicture = ((ImageView) hasViews.internalFindViewById(R.id.iv_picture));
        ivEmpty = ((ImageView) hasViews.internalFindViewById(R.id.iv_empty));
    }

}
