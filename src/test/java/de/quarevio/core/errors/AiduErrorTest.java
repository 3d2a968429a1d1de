/*
 * Builds AiduError variants from one map of button tags to click actions. Each action appends its
 * name to the shared clicked list when invoked. The tests invoke the buttons and compare the
 * recorded names in order. A button whose tag has no entry in the map is expected to be GONE.
 */
package de.quarevio.core.errors;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import de.jalnora.aidu.host.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The presenters route an error's buttons through the tags of its actions map. */
@RunWith(RobolectricTestRunner.class)
public class AiduErrorTest extends AppTestBase {

    /**
     * JUnit creates a new test instance for each test method, so every test starts with an empty
     * list.
     */
    private final List<String> clicked = new ArrayList<>();

    private Function1<View, Unit> action(String name) {
        return view -> {
            clicked.add(name);
            return Unit.INSTANCE;
        };
    }

    /**
     * The map holds no entry for a GeneralError secondary button, and the hidden-button assertion
     * relies on that gap.
     */
    private Map<String, Function1<View, Unit>> actions() {
        Map<String, Function1<View, Unit>> actions = new HashMap<>();
        actions.put(AiduError.GeneralError.PRIMARY_BUTTON_TAG, action("back to data"));
        actions.put(AiduError.SessionExpiredError.PRIMARY_BUTTON_TAG, action("back to main screen"));
        actions.put(AiduError.BookingAbortWarning.PRIMARY_BUTTON_TAG, action("stay"));
        actions.put(AiduError.BookingAbortWarning.SECONDARY_BUTTON_TAG, action("abort"));
        return actions;
    }

    @Test
    public void tryAgainOnAGeneralErrorRunsTheGeneralErrorsAction() {
        View view = new View(RuntimeEnvironment.getApplication());

        new AiduError.GeneralError(actions()).getPrimaryButton().getAction().invoke(view);

        // Only the general error's action may have run; any other recorded name would mean the
        // wrong tag was used.
        assertEquals("[back to data]", clicked.toString());
    }

    @Test
    public void eachButtonRunsTheActionOfItsOwnTagAndAnUnmappedButtonIsHidden() {
        View view = new View(RuntimeEnvironment.getApplication());
        AiduError warning = new AiduError.BookingAbortWarning(actions());

        // Invoking primary and then secondary must record stay and then abort, showing that each
        // button picked the action of its own tag.
        warning.getPrimaryButton().getAction().invoke(view);
        warning.getSecondaryButton().getAction().invoke(view);

        assertEquals("[stay, abort]", clicked.toString());
        assertEquals(View.GONE, new AiduError.GeneralError(actions()).getSecondaryButton().getVisibility());
    }
}
