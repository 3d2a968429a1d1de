package de.jalnora.aidu.feedback;

import de.jalnora.aidu.commons.ui.SubscreenActivity;
import de.jalnora.aidu.feedback.events.FeedbackFinishedEvent;

import org.greenrobot.eventbus.Subscribe;

public class FeedbackActivity extends SubscreenActivity {

    /**
     * When the {@link FeedbackFragment} has finished with it's work it posts a {@link FeedbackFinishedEvent} which is
     * received here. Afterwards the activity gets finished.
     */
    @Subscribe(sticky = true)
    public void onEvent(FeedbackFinishedEvent event) {
        // The event is sticky, so it is removed before finishing; otherwise a later subscriber,
        // such as a new instance of this activity, would receive it again and finish at once.
        removeStickyEvent(FeedbackFinishedEvent.class);
        finish();
    }

}
