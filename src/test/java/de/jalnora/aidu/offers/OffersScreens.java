package de.jalnora.aidu.offers;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import de.jalnora.aidu.R;
import de.jalnora.aidu.hotels.model.Hotel;

/** Offers tests' side: the hotel as hotel details holds it, and the offer rows of the shown page. */
final class OffersScreens {

    private OffersScreens() {
    }

    /** The search the hotel list ran (Mallorca), kept by the app's search proxy, as when hotel details opens the offers. */
    static void search() {
        de.jalnora.aidu.commons.model.BasicRegion region = new de.jalnora.aidu.commons.model.BasicRegion();
        region.setId(101);
        region.setName("Mallorca");
        de.jalnora.aidu.search.model.SearchParams params = new de.jalnora.aidu.search.model.SearchParams();
        params.setRegion(region);
        params.setAdult(2);
        params.setHotelId(4711);
        de.jalnora.aidu.searchdata.SearchDataProxy_.getInstance_(org.robolectric.RuntimeEnvironment.getApplication()).setSearchParams(params);
    }

    /** Hotel 4711 as the hotel list hands it to hotel details and on to the offers. */
    static Hotel hotel() {
        Hotel hotel = new Hotel();
        hotel.setId(4711);
        hotel.setName("Hotel Sol de Palma");
        hotel.setCity("Palma");
        hotel.setCountry("Spanien");
        hotel.setCategory(4.0);
        hotel.setImages(java.util.Collections.singletonList("http://127.0.0.1/media/hotel-4711-1.png"));
        return hotel;
    }

    /** The offers list of the page the pager shows. */
    static ListView visibleList(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.tabStripPager);
        Object page = pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        pager.getAdapter().finishUpdate(pager);
        View view = ((androidx.fragment.app.Fragment) page).getView();
        return view == null ? null : (ListView) view.findViewById(R.id.lv_offers);
    }

    static int offerRows(ListView list) {
        if (list == null || list.getAdapter() == null) return 0;
        int rows = 0;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item(list, i) != null) rows++;
        }
        return rows;
    }

    /** The offer row at a list position; null for footer and banner rows. */
    static de.jalnora.aidu.offers.model.OffersListItemData item(ListView list, int position) {
        de.jalnora.aidu.offers.ui.OffersAdapter adapter = (de.jalnora.aidu.offers.ui.OffersAdapter) list.getAdapter();
        return adapter.isAlternativeBanner(position) ? null : adapter.getItemTyped(position);
    }

}
