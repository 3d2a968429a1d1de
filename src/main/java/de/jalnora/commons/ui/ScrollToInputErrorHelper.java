package de.jalnora.commons.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Depth-first search that scrolls to the first input found with an error and stops there.
 */
public class ScrollToInputErrorHelper {


    /**
     * This method currently only supports {@link android.view.View}s that
     * have a vertical offset to their container (ScrollView). This is
     * because we are only interested in the vertical offset, when we
     * want the {@link android.widget.ScrollView} to be able to scroll to
     * the top of a {@link android.widget.EditText} and thus making it
     * visible.
     *
     * @param view The top view that should contain a {@link TextView}
     * @param spinnerTextViewId The id of the {@link TextView} inside a {@link Spinner}'s selected view
     * @return Whether a {@link android.view.View} with an error was found and processed.
     */
    public boolean scrollToInputError(View view, int spinnerTextViewId) {
        // The scroll view is looked up again on every recursive call, from that call's view.
        final ScrollView scrollView = getScrollView(view);

        if (view instanceof TextView && ((TextView)view).getError() != null) {
            TextView textView = (TextView) view;
            scrollTo(getPositionInScrollView(textView), scrollView);
            return true;
        } else if (view instanceof Spinner) {
            TextView textView = getTextViewFromSpinner((Spinner) view, spinnerTextViewId);
            if(textView != null && textView.getError() != null) {
                // Scrolls to the spinner itself, not to its inner text view.
                scrollTo(getPositionInScrollView(view), scrollView);
                return true;
            }
            // return on first view anyway
        } else if( view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup)view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                if(scrollToInputError(vg.getChildAt(i), spinnerTextViewId) == true) {
                    // first error handled only...
                    return true;
                }
            }
        }
        return false;
    }

    private int getPositionInScrollView(View view) {
        float offsetY = 0;
        // Adds up getY from each view up to, but not including, the ScrollView. For example, a
        // field at 40 inside a layout at 300 gives 340.
        while (view.getParent() instanceof View && !(view instanceof ScrollView)) {
            offsetY += view.getY();
            view = (View) view.getParent();
        }
        return (int) offsetY;
    }

    private void scrollTo(final int positionY, final ScrollView scrollView) {
        if (scrollView == null) {
            return;
        }
        //Post is needed because we are scrolling the view after currently executed initial keyboard scrolling
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, positionY);
            }
        });
    }

    private ScrollView getScrollView(View view) {
        View parent = view;
        while (parent != null) {
            if (parent instanceof ScrollView) {
                return (ScrollView) parent;
            }
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        return null;
    }

    private TextView getTextViewFromSpinner(Spinner spinner, int spinnerTextViewId) {
        View selectedView = spinner.getSelectedView();
        // The selected view may itself be the text. Otherwise it is looked up by id. Returns null
        // when nothing is selected.
        if(selectedView instanceof TextView) {
            return (TextView)selectedView;
        }else if(selectedView != null) {
            View textView = selectedView.findViewById(spinnerTextViewId);
            if(textView instanceof TextView) {
                return (TextView)textView;
            }
        }
        return null;
    }
}
