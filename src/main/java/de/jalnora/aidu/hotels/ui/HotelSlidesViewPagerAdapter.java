/*
 * Pages hotel slides in a ViewPager, one HotelSlideView per image URL, each captioned from a map
 * keyed by string resource IDs. instantiateItem builds each slide, tags it with its position and
 * caches the pager. showTargetGroup later writes the target-group and age-group captions into the
 * map, refreshes any matching slide that already exists, and animates the caption when that slide
 * is the visible one.
 */
package de.jalnora.aidu.hotels.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import de.jalnora.aidu.R;
import de.jalnora.aidu.hoteldetails.reviews.model.GroupBookingShare;
import de.jalnora.aidu.hoteldetails.reviews.model.GroupOfPeople;
import de.jalnora.aidu.hoteldetails.reviews.model.TargetGroup;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class HotelSlidesViewPagerAdapter extends PagerAdapter {
    private static final int POSITION_TARGET_GROUP = 3;
    private static final int POSITION_AGE_GROUP = 4;
    private final Context context;
    private List<String> imageUrls;
    /**
     * Keys are string resource IDs used as caption labels and values are caption text; page
     * position n reads the n-th key in the map's key iteration order.
     */
    private Map<Integer, String> captions;
    /**
     * Set by instantiateItem; while it is null, caption updates change only the map and touch no
     * views.
     */
    private ViewPager container;

    public HotelSlidesViewPagerAdapter(Context context, List<String> imageUrls,
            Map<Integer, String> captions) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.captions = captions;
    }

    @Override
    public int getCount() {
        return this.imageUrls != null ? this.imageUrls.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        this.container = (ViewPager) container;
        HotelSlideView slideView = HotelSlideView_.build(this.context);
        // The Integer tag lets setCaption and showTargetGroup find this page again through
        // findViewWithTag(position).
        slideView.setTag(position);

        slideView.display(this.imageUrls.get(position), createDescription(position));

        container.addView(slideView);

        // Returning the view itself as the page key is what makes the identity check in
        // isViewFromObject and the cast in destroyItem hold.
        return slideView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((HotelSlideView) object);
    }

    public void showTargetGroup(TargetGroup targetGroup)
    {
        String targetGroupString = getGroupLabel(targetGroup.getLeadingGroup());
        String ageGroupString = getAgeLabel(targetGroup.getLeadingAgeGroup());

        setCaption(R.string.target_group, POSITION_TARGET_GROUP, targetGroupString);
        setCaption(R.string.age_group, POSITION_AGE_GROUP, ageGroupString);

        if (container == null) {
            return;
        }

        int currentlyVisibleItem = container.getCurrentItem();
        HotelSlideView slideView = container.findViewWithTag(currentlyVisibleItem);

        // The visible item can equal at most one of the two positions, so each call runs at most
        // one animation.
        if (shouldAnimateCaption(slideView, currentlyVisibleItem, POSITION_TARGET_GROUP)) {
            slideView.animateCapture();
        }
        if (shouldAnimateCaption(slideView, currentlyVisibleItem, POSITION_AGE_GROUP)) {
            slideView.animateCapture();
        }
    }

    public String createDescription(final int position) {
        // Requires captions to hold at least position + 1 keys, otherwise the array index throws;
        // for position 2, the third key supplies both the label resource and the value.
        int currentCaptionID = (Integer) captions.keySet().toArray()[position];

        String captionLabel = context.getString(currentCaptionID);
        String captionValue = captions.get(currentCaptionID);

        // No caption value, no description
        if (captionValue == null) {
            return "";
        }

        return createDescriptionString(captionLabel, captionValue);
    }

    private String createDescriptionString(String captionLabel, String captionValue) {
        // If caption value is null or empty return empty caption
        if (captionValue == null || captionValue.isEmpty()) {
            return "";
        }

        // Builds "label: value " with a trailing space, e.g. label Age and value 30-39 give "Age:
        // 30-39 ", with the bold span covering only the label characters.
        Spannable description = Spannable.Factory.getInstance()
                .newSpannable(captionLabel + ": " + captionValue
                        + " ");
        description.setSpan(new StyleSpan(Typeface.BOLD), 0, captionLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return description.toString();
    }

    private String getGroupLabel(GroupBookingShare groupBookingShare) {
        if (groupBookingShare == null) {
            return "";
        }

        GroupOfPeople groupOfPeople = GroupOfPeople.fromValue(groupBookingShare.getGroup());

        return groupOfPeople != null ? context.getString(groupOfPeople.getLabelResId()) : "";
    }

    private String getAgeLabel(GroupBookingShare ageGroupBookingShare) {
        if (ageGroupBookingShare == null) {
            return "";
        }

        return ageGroupBookingShare.getGroup();
    }

    private void setCaption(int id, int position, String value) {
        // The map is updated even when no view exists, so a slide instantiated later picks up the
        // value through createDescription.
        captions.put(id, value);

        HotelSlideView slideView = null;

        if (container != null) {
            // The slide is found by its fixed position while the map is updated by resource ID, so
            // both refer to the same slide only when that ID sits at that index in the captions
            // key order.
            slideView = container.findViewWithTag(position);
        }

        if (slideView != null) {
            String captionString = createDescriptionString(context.getString(id), value);
            slideView.setCaption(captionString);
        }
    }

    private boolean shouldAnimateCaption(HotelSlideView slideView, int currentlyVisibleItem, int itemToBeShown) {
        return currentlyVisibleItem == itemToBeShown && slideView != null && !slideView.getCaption().isEmpty();
    }

}
