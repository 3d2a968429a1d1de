/*
 * Builds OffersListItemData objects with their collaborators filled in: each factory stores the
 * Context, and optionally a root fragment, then init_ creates the OfferDetailsTask and AiduTracker
 * from them. rebind swaps in a new Context and reruns init_.
 */
package de.jalnora.aidu.offers.model;

import android.content.Context;

import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.aidu.webservice.OfferDetailsTask_;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

@DoNotObfuscateMembers
 public final class OffersListItemData_
    extends OffersListItemData
{

    private Context context_;
    private Object rootFragment_;

    private OffersListItemData_(Context context) {
        context_ = context;
        init_();
    }

    private OffersListItemData_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static OffersListItemData_ getInstance_(Context context) {
        return new OffersListItemData_(context);
    }

    public static OffersListItemData_ getInstance_(Context context, Object rootFragment) {
        return new OffersListItemData_(context, rootFragment);
    }

    private void init_() {
        offerDetailsTask = OfferDetailsTask_.getInstance_(context_, rootFragment_);
        tracker = AiduTracker_.getInstance_(context_);
    }

    /**
     * rootFragment_ is kept, so the new OfferDetailsTask still gets the fragment given at
     * creation, while the old task and tracker are replaced.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
