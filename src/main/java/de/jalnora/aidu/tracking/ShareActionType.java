/*
 * Lists the share flows. Each one binds the action name used for tracking, the activity the share
 * belongs to, and the string resource used as the share subject template.
 */
package de.jalnora.aidu.tracking;

import android.app.Activity;

import de.jalnora.aidu.R;
import de.jalnora.aidu.hotels.HotelListActivity_;
import de.jalnora.aidu.offers.OffersActivity_;

/**
 * Identifies the type of the sharing in order to dispatch the correct tracking action.
 */
public enum ShareActionType {
    HOTELS_LIST("Share_Hotels_List", HotelListActivity_.class, R.string.hotels_share_subject_template),
    OFFERS_LIST("Share_Offers_List", OffersActivity_.class, R.string.offers_share_subject_template);

    public String trackingActionString;
    public Class<? extends Activity> activityClass;
    public int shareSubjectTemplateResId;

    /**
     * The arguments are, in order, the tracking action name, the associated activity class and the
     * subject-template string resource id.
     */
    ShareActionType(String trackingActionString, Class<? extends Activity> associatedActivityClass, int shareSubjectTemplateResId) {
        this.trackingActionString = trackingActionString;
        this.activityClass = associatedActivityClass;
        this.shareSubjectTemplateResId = shareSubjectTemplateResId;
    }
}
