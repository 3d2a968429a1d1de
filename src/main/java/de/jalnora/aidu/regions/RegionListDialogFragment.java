/*
 * Dialog that hosts a RegionListFragment as a child fragment and closes itself when a
 * RegionSelectedEvent arrives on the default EventBus. It is registered on the bus only between
 * onStart and onStop. Cancelling the dialog posts a RegionSelectedEvent built with true, which
 * other subscribers receive as well as this one. Each creation of the dialog is tracked together
 * with the current screen orientation.
 */
package de.jalnora.aidu.regions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import de.jalnora.aidu.R;
import de.jalnora.aidu.regions.events.RegionSelectedEvent;
import de.jalnora.aidu.tracking.AiduTracker_;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RegionListDialogFragment extends DialogFragment {

    public static final String REGION_LIST_DIALOG_FRAGMENT_TAG = RegionListDialogFragment.class.getName();

    /**
     * Fixed child tag that lets a re-created dialog find the region list fragment it already has
     * instead of adding a second one.
     */
    private static final String REGION_LIST_FRAGMENT_TAG = "REGION_LIST_FRAGMENT_TAG";

    private EventBus eventBus = EventBus.getDefault();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);

        final int orientation = getResources().getConfiguration().orientation;
        // savedInstanceState is null on first creation and non-null when the dialog is rebuilt, so
        // the tracked action is "start" or "change".
        AiduTracker_.getInstance_(getActivity()).trackEvent(getActivity(),
                "regionlist",
                (savedInstanceState == null) ? "start" : "change",
                        (orientation == Configuration.ORIENTATION_PORTRAIT) ? "Portrait" : "Landscape",
                                0L);

        // requestFeature has to be called before the window content is set, which is why it is
        // done here rather than later.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle(R.string.regions);
        return dialog;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

        // The FrameLayout is given the ll_content id so the child transaction below can place the
        // fragment into it.
        View view = new FrameLayout(getActivity());
        view.setId(R.id.ll_content);

        // add the region list fragment
        RegionListFragment regionListFragment = (RegionListFragment) getChildFragmentManager().findFragmentByTag(
                REGION_LIST_FRAGMENT_TAG);
        // The child fragment manager brings its fragments back after re-creation, so a new list
        // fragment is built only when none with the tag exists.
        if (regionListFragment == null) {
            // add the region list fragment to this dialog. First create it...
            regionListFragment = RegionListFragment_.builder().build();
            // ...and add it to the custom layout
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.add(R.id.ll_content, regionListFragment, REGION_LIST_FRAGMENT_TAG);
            ft.commit();
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits event delivery to the time the
        // dialog is started.
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling posts the same event type as a selection, built with true instead of search
        // params.
        eventBus.post(new RegionSelectedEvent(true));
    }

    @Subscribe
    public void onEvent(RegionSelectedEvent event) {
        // Any RegionSelectedEvent closes the dialog, whether it comes from a list click, a failed
        // fetch or a cancel.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // keeps a retained dialog from being dismissed when its view is destroyed
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }
}
