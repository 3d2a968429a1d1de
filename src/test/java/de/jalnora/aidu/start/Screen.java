package de.jalnora.aidu.start;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.jalnora.aidu.R;

/** Test side of the start jobs: what the main screen shows. */
final class Screen {

    private Screen() {
    }

    /** Top destination items shown on the main screen. */
    static int topItems(Activity main) {
        RecyclerView list = main.findViewById(R.id.rv_top_regions);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }
}
