/*
 * Undo row that the list adapter shows in place of a deleted favorite. On the first
 * onFinishInflate it inflates favorites_list_item_undo into itself and fires its notifier. Because
 * init_ registered this view as a listener during construction, onViewChanged then finds the undo
 * text and makes a tap on it post the restore request. The static build methods combine
 * construction with that first onFinishInflate in one call.
 */
package de.jalnora.aidu.favorites.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.favorites.FavoritesManager_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FavoritesListUndoDeleteView_
        extends FavoritesListUndoDeleteView
        implements HasViews, OnViewChangedListener {

    /**
     * Keeps a repeated onFinishInflate from inflating the undo layout twice.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FavoritesListUndoDeleteView_(Context context) {
        super(context);
        init_();
    }

    public FavoritesListUndoDeleteView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public FavoritesListUndoDeleteView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public FavoritesListUndoDeleteView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init_();
    }

    /**
     * Called by the list adapter for the undo view type.
     */
    public static FavoritesListUndoDeleteView build(Context context) {
        FavoritesListUndoDeleteView_ instance = new FavoritesListUndoDeleteView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.favorites_list_item_undo, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registration attaches to whichever notifier is current, which is why it sits between the
        // two replaceNotifier calls.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The manager is fetched even though bind on this row only reads the hotel id.
        favoritesManager = FavoritesManager_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static FavoritesListUndoDeleteView build(Context context, AttributeSet attrs) {
        FavoritesListUndoDeleteView_ instance = new FavoritesListUndoDeleteView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static FavoritesListUndoDeleteView build(Context context, AttributeSet attrs, int defStyleAttr) {
        FavoritesListUndoDeleteView_ instance = new FavoritesListUndoDeleteView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public static FavoritesListUndoDeleteView build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        FavoritesListUndoDeleteView_ instance = new FavoritesListUndoDeleteView_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // undelete reads hotelId when the tap happens, so the posted id reflects the latest bind
        // rather than the one in place at wiring time.
        tvUndo = (TextView) hasViews.internalFindViewById(R.id.tv_undo);
        if (tvUndo!= null) {
            tvUndo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    undelete();
                }
            });
        }
    }

}
