/*
 * Shows how well something suits different traveller groups: two non-scrolling lists show age and
 * constellation items from a TargetGroup, and one of four group labels is made fully opaque for
 * the leading group. afterViews needs the view fields and targetGroup already set, because it
 * dereferences both. It builds or refreshes the adapters, maps each group to its label and then
 * highlights the leading one.
 */
package de.jalnora.aidu.hoteldetails.reviews;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import de.jalnora.aidu.hoteldetails.reviews.model.GroupBookingShare;
import de.jalnora.aidu.hoteldetails.reviews.model.GroupOfPeople;
import de.jalnora.aidu.hoteldetails.reviews.model.TargetGroup;
import de.jalnora.aidu.hoteldetails.reviews.ui.SuitabilityItemsAdapter;
import de.jalnora.commons.ui.NonScrollingListView;

import java.util.HashMap;
import java.util.Map;

public class SuitabilityFragment extends Fragment {

    TextView tvFamily;

    TextView tvFriends;

    TextView tvCouple;

    TextView tvLoneTraveller;

    NonScrollingListView lvGroups;

    NonScrollingListView lvAges;

    protected TargetGroup targetGroup;

    private SuitabilityItemsAdapter agesAdapter;

    private SuitabilityItemsAdapter constellationsAdapter;

    /**
     * Rebuilt on every afterViews; put overwrites existing keys, so the map always holds the same
     * four groups, pointing at the current views.
     */
    private Map<GroupOfPeople, TextView> viewsByGroup = new HashMap<>();

    protected void afterViews() {
        initAdapters();
        initViewsByGroupMap();
        highlightActiveGroupIcon();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setTargetGroup(TargetGroup targetGroup) {
        this.targetGroup = targetGroup;
    }

    private void initViewsByGroupMap() {
        this.viewsByGroup.put(GroupOfPeople.LONE_TRAVELLERS, tvLoneTraveller);
        this.viewsByGroup.put(GroupOfPeople.FAMILY, tvFamily);
        this.viewsByGroup.put(GroupOfPeople.COUPLE, tvCouple);
        this.viewsByGroup.put(GroupOfPeople.FRIENDS, tvFriends);
    }

    private void highlightActiveGroupIcon() {
        GroupBookingShare activeGroup = targetGroup.getLeadingGroup();
        // With no leading group, no label's alpha is changed.
        if (activeGroup == null) {
            return;
        }

        GroupOfPeople activeGroupIcon = GroupOfPeople.fromValue(activeGroup.getGroup());

        // Only the label whose key equals the resolved group gets alpha 1; the others are left as
        // they are, and if nothing matches, no label changes.
        for (GroupOfPeople group : viewsByGroup.keySet()) {
            if (group == activeGroupIcon) {
                viewsByGroup.get(group).setAlpha(1.f);
            }
        }
    }

    private void initAdapters() {
        // After the view is recreated, afterViews reuses the adapter built from the first
        // TargetGroup's age list and only notifies it.
        if (agesAdapter == null)  {
            agesAdapter = new SuitabilityItemsAdapter(targetGroup.getAge(), getActivity());
        } else {
            agesAdapter.notifyDataSetChanged();
        }
        if (constellationsAdapter == null) {
            constellationsAdapter = new SuitabilityItemsAdapter(targetGroup.getConstellation(), getActivity());
        } else {
            constellationsAdapter.notifyDataSetChanged();
        }
        // Set on every call because recreated list views start without an adapter.
        lvAges.setAdapter(agesAdapter);
        lvGroups.setAdapter(constellationsAdapter);
    }
}
