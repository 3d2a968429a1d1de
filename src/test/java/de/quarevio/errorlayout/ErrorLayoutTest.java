/*
 * Checks that ErrorLayout shows the child for its current State and hides the others. Each test
 * builds the layout through inflate, which mimics inflation in three steps. It builds an attribute
 * set holding the state attribute, adds the children in the order success, error, loading and,
 * when given, empty, and then calls onFinishInflate reflectively. The children are fields, so the
 * tests read their visibility and alpha directly after each setState.
 */
package de.quarevio.errorlayout;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Method;

import de.jalnora.aidu.host.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorLayoutTest extends AppTestBase {

    /**
     * Robolectric's setup moves the activity through create, start and resume, so it can serve as
     * the context for the views below.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final View success = new View(activity);
    private final View error = new View(activity);
    private final View loading = new View(activity);
    private final View empty = new View(activity);

    /** Builds the layout the way the inflater does: attributes, children, then onFinishInflate. */
    private ErrorLayout inflate(String state, View... children) throws Exception {
        // The state is given as its XML string value, such as "loading", just as a layout file
        // would supply it.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.state, state).build();
        ErrorLayout layout = new ErrorLayout(activity, attrs);
        for (View child : children) layout.addView(child);
        // onFinishInflate is protected on View, so it is reached through reflection. Invoking
        // View's Method on the layout still dispatches to ErrorLayout's override.
        Method finish = View.class.getDeclaredMethod("onFinishInflate");
        finish.setAccessible(true);
        finish.invoke(layout);
        return layout;
    }

    @Test
    public void theStateGivenInTheLayoutIsShownOnceInflated() throws Exception {
        ErrorLayout layout = inflate("loading", success, error, loading);

        assertEquals(ErrorLayout.State.Loading.INSTANCE, layout.getState());
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, success.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void eachStateShowsOnlyItsChild() throws Exception {
        ErrorLayout layout = inflate("success", success, error, loading, empty);

        // The layout starts in Success. Switching to Error must show the error child and hide the
        // previously visible success child.
        layout.setState(ErrorLayout.State.Error.INSTANCE);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, success.getVisibility());

        layout.setState(ErrorLayout.State.Empty.INSTANCE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.GONE, loading.getVisibility());
    }

    @Test
    public void withoutAnEmptyChildTheEmptyStateShowsTheContentUnfaded() throws Exception {
        // No empty child is added here, so the Empty state has no view of its own to show.
        ErrorLayout layout = inflate("success", success, error, loading);

        // Empty is reached from LoadingMore. The assertions require the content to end up visible
        // at alpha exactly 1, with the loading view hidden.
        layout.setState(ErrorLayout.State.LoadingMore.INSTANCE);
        layout.setState(ErrorLayout.State.Empty.INSTANCE);

        assertEquals(View.VISIBLE, success.getVisibility());
        // A delta of 0 requires an alpha of exactly 1.
        assertEquals(1f, success.getAlpha(), 0f);
        assertEquals(View.GONE, loading.getVisibility());
    }
}
