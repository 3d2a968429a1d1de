/*
 * Dismisses a Snackbar the first time an attached list view starts scrolling. It keeps the
 * Snackbar until any non-idle scroll state arrives, dismisses it, and then clears the reference so
 * later scrolls do nothing.
 */
package de.jalnora.aidu.commons.ui;

import android.widget.AbsListView;

import com.google.android.material.snackbar.Snackbar;

import lombok.NonNull;

public class OnScrollSnackbarDismisser implements AbsListView.OnScrollListener {
    private Snackbar dialog;

    public OnScrollSnackbarDismisser(
            @NonNull
            Snackbar dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState != SCROLL_STATE_IDLE) {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
