// Stand-in for the Google Maps Android API's SupportMapFragment (play-services-maps), see GoogleMap: its
// view is a MapSurface, and getMapAsync hands out that surface's map (MapHandout).
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** A fragment showing a map. */
public class SupportMapFragment extends Fragment {
    private final MapHandout handout = new MapHandout();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapSurface surface = new MapSurface(requireContext());
        handout.setMap(surface.getMap());
        return surface;
    }

    @Override
    public void onDestroyView() {
        handout.setMap(null);
        super.onDestroyView();
    }

    /** The callback gets the map once the fragment's view exists, never from within this call. */
    public void getMapAsync(OnMapReadyCallback callback) {
        handout.getMapAsync(callback);
    }
}
