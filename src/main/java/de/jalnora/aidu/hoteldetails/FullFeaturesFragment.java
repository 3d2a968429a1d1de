package de.jalnora.aidu.hoteldetails;

import android.os.Build;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import de.jalnora.aidu.R;
import de.jalnora.aidu.hoteldetails.model.HotelFeatures;
import de.jalnora.aidu.hoteldetails.ui.FullFeatureListAdapter;

import java.util.List;

/**
 * The fragment is used to display all features of a hotel.
 */
public class FullFeaturesFragment extends Fragment {

    public static final String FRAGMENT_TAG = "FEATURES_FRAGMENT";

    /**
     * The listview to display all features of a hotel.
     */
    ListView lvFeatures;

    /**
     * The title shown above the feature list.
     */
    String hotelFeatures;

    /**
     * The adapter which knows how to show the features in the list view.
     */
    private FullFeatureListAdapter adapter;

    int spaceSmall;

    int spaceNormal;

    /**
     * The hotel features list.
     */
    private List<Object> hotelFeaturesList;

    /**
     * Creates the sectioned feature list for the full features activity.
     */
    private FullFeatureListCreator listCreator = new FullFeatureListCreator();

    /**
     * Initialize all required views of the fragment.
     */
    void initViews() {
        // Nothing is built until features have been set. This also runs from onViewChanged, so
        // either arrival order works.
        if (hotelFeaturesList == null) {
            return;
        }
        // Once this list view has an adapter, later calls only swap in a fresh adapter instead of
        // adding a second header.
        if (adapter != null && lvFeatures.getAdapter() != null) {
            adapter = new FullFeatureListAdapter(hotelFeaturesList, getActivity());
            lvFeatures.setAdapter(adapter);
            return;
        }
        adapter = new FullFeatureListAdapter(hotelFeaturesList, getActivity());
		// title header shown above the feature list
		TextView header = new TextView(getActivity());
		// The one-argument setTextAppearance exists only from API 23. Older devices need the
		// Context overload.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
		    header.setTextAppearance(R.style.screen_title);
        } else{
            header.setTextAppearance(getActivity(), R.style.screen_title);
        }
		header.setText(hotelFeatures);
		header.setPadding(spaceNormal, spaceSmall, spaceNormal, 0);
		// The header is added before setAdapter, which older ListView versions require.
		lvFeatures.addHeaderView(header);
        lvFeatures.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sets the received {@link HotelFeatures} and creates a sectioned list with them.
     *
     * @param hotelFeatures The object containing all information.
     */
    public void setHotelFeatures(HotelFeatures hotelFeatures) {
        // A null argument is ignored, leaving any earlier list in place.
        if (hotelFeatures == null) {
            return;
        }
        hotelFeaturesList = listCreator.getFullFeatureList(hotelFeatures);
        // When the view is not created yet, the list waits for onViewChanged to call initViews.
        if (lvFeatures != null) {
            initViews();
        }
    }
}
