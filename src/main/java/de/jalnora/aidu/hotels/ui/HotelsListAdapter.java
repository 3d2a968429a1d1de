/*
 * List adapter that renders hotels as HotelListItemView rows. Each bind passes the favorites
 * manager, the click listener, whether the hotel equals the current selection, and its position.
 * setHotels replaces the list. setSelection only stores the hotel, so the highlight changes when
 * rows are next bound. notifyItemChanged swaps an updated instance into the inherited items list
 * and refreshes.
 */
package de.jalnora.aidu.hotels.ui;

import android.content.Context;
import android.view.View;

import de.jalnora.aidu.commons.ui.CallServiceListAdapter;
import de.jalnora.aidu.favorites.FavoritesManager;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.hotels.ui.events.OnHotelClickListener;
import de.jalnora.aidu.hotels.ui.events.OnSpecialConditionsBannerStateChangeListener;
import de.jalnora.commons.events.EventHandler;

import java.util.List;

public class HotelsListAdapter extends CallServiceListAdapter<Hotel> {

    private OnHotelClickListener onHotelClickListener;
    private FavoritesManager favoritesManager;
    private Hotel selection;

    public HotelsListAdapter(final List<Hotel> hotels, final EventHandler eventHandler, FavoritesManager favoritesManager, OnHotelClickListener onHotelClickListener, OnSpecialConditionsBannerStateChangeListener onSpecialConditionsBannerStateChangeListener) {
        super(hotels, eventHandler, onSpecialConditionsBannerStateChangeListener);

        this.favoritesManager = favoritesManager;
        this.onHotelClickListener = onHotelClickListener;
    }

    public void setHotels(final List<Hotel> hotels) {
        this.setItems(hotels);
    }

    public void setSelection(Hotel hotel) {
        this.selection = hotel;
    }

    @Override
    protected View getListItemView(final Context ctx, final Hotel item, final View convertView, final int listPosition) {
        // Assumes every recycled view passed back is a HotelListItemView.
        HotelListItemView hotelListItemView = (HotelListItemView) convertView;

        if (hotelListItemView == null) {
            hotelListItemView = new HotelListItemView(ctx);
        }

        // Attached on every bind, recycled views included, so reused rows report to this adapter's
        // listener.
        hotelListItemView.addHotelClickListener(onHotelClickListener);

        hotelListItemView.setHotel(item, favoritesManager, item.equals(selection), listPosition);

        return hotelListItemView;
    }

    public void notifyItemChanged(Hotel item) {
        // indexOf uses equals, so a new copy equal to a stored hotel finds its slot and replaces
        // it. A hotel not in the list (-1) changes nothing and triggers no refresh.
        int index = this.items.indexOf(item);

        if(index != -1){
            this.items.set(index, item);
            this.notifyDataSetChanged();
        }
    }

}
