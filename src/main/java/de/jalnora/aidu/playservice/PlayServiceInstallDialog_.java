/*
 * Fills the dialog's strings and tracker from the hosting activity before the parent's onCreate
 * runs, remembers the fragment's root view for id lookups, and keeps a per-instance bean map.
 * Instances come from builder(), which attaches the collected argument bundle. A fresh
 * OnViewChangedNotifier is installed around initialisation and fires once the view exists.
 */
package de.jalnora.aidu.playservice;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.jalnora.aidu.R;
import de.jalnora.aidu.tracking.AiduTracker_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PlayServiceInstallDialog_ extends PlayServiceInstallDialog implements HasViews, BeanHolder {
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>,Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current, so the restore below leaves the
        // shared slot as it was for other components.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so the fields are set before onCreateDialog reads them;
        // getActivity() must already be attached here.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Yields null before onCreateView and after onDestroyView, since the view reference only
        // lives between them.
        if (contentView_ == null) {
            return null;
        }
        return (T)contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources = getActivity().getResources();
        playServiceInstall = resources.getString(R.string.play_service_install);
        playServiceDialogTitle = resources.getString(R.string.play_service_dialog_title);
        playServiceDialogMessage = resources.getString(R.string.play_service_dialog_message);
        tracker = AiduTracker_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override
    public <T> T getBean(Class<T> beanType) {
        // An unregistered type gives null; the cast is unchecked, so a bean stored under a
        // mismatched type fails only at the caller.
        return ((T) beans_.get(beanType));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, PlayServiceInstallDialog>
    {


        @Override
        public PlayServiceInstallDialog build() {
            PlayServiceInstallDialog_ fragment_ = new PlayServiceInstallDialog_();
            // args is the bundle gathered by the FragmentBuilder base class.
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
