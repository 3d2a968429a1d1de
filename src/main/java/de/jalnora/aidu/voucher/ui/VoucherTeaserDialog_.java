/*
 * Wires the teaser dialog for AndroidAnnotations and keeps its settings across fragment
 * recreation. In onCreate it builds the preferences, copies the fragment arguments into the three
 * button fields, then overwrites them from saved state. The nested builder stores each setting as
 * an argument, and onSaveInstanceState writes the fields back. It also keeps the content view for
 * id lookups and a bean map keyed by class.
 */
package de.jalnora.aidu.voucher.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.jalnora.aidu.voucher.model.VoucherPreferences_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VoucherTeaserDialog_
    extends VoucherTeaserDialog
    implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object> ();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier while init runs so that view listeners registered
        // during injection attach to it; the previous notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so that preferences and button fields are in place before the
        // dialog is built later in the lifecycle.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups return null before onCreateView has stored a view and after onDestroyView clears
        // it.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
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
        // Uses getActivity(), which requires the fragment to be attached, as it is by the time
        // onCreate runs.
        preferences = new VoucherPreferences_(getActivity());
        injectFragmentArguments_();
        // Runs after the arguments are injected, so saved values take precedence over the
        // arguments when the fragment is recreated.
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static VoucherTeaserDialog_ .FragmentBuilder_ builder() {
        return new VoucherTeaserDialog_ .FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Unchecked cast; the result is null when no bean was put for that class.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // Each key is applied only if present, so an omitted setting keeps its default, 0 or null,
        // which suppresses that button or its listener.
        if (args_!= null) {
            if (args_.containsKey("positiveText")) {
                positiveText = args_.getInt("positiveText");
            }
            if (args_.containsKey("negativeText")) {
                negativeText = args_.getInt("negativeText");
            }
            if (args_.containsKey("positiveButtonEventObject")) {
                positiveButtonEventObject = args_.getParcelable("positiveButtonEventObject");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("positiveText", positiveText);
        outState.putInt("negativeText", negativeText);
        outState.putParcelable("positiveButtonEventObject", positiveButtonEventObject);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return ;
        }
        // Reads all three keys without checking, which relies on onSaveInstanceState always
        // writing all of them.
        positiveText = savedInstanceState.getInt("positiveText");
        negativeText = savedInstanceState.getInt("negativeText");
        positiveButtonEventObject = savedInstanceState.getParcelable("positiveButtonEventObject");
    }

    /**
     * For example, builder().positiveText(id).positiveButtonEventObject(obj).build() gives a
     * fragment whose arguments hold both values; negativeText was never put, so the field stays 0
     * and no negative button is shown.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<VoucherTeaserDialog_ .FragmentBuilder_, VoucherTeaserDialog>
    {


        @Override
        public VoucherTeaserDialog build() {
            VoucherTeaserDialog_ fragment_ = new VoucherTeaserDialog_ ();
            fragment_.setArguments(args);
            return fragment_;
        }

        public VoucherTeaserDialog_ .FragmentBuilder_ positiveText(int text) {
            args.putInt("positiveText", text);
            return this;
        }

        public VoucherTeaserDialog_ .FragmentBuilder_ negativeText(int text) {
            args.putInt("negativeText", text);
            return this;
        }

        public VoucherTeaserDialog_ .FragmentBuilder_ positiveButtonEventObject(Parcelable positiveButtonEventObject) {
            args.putParcelable("positiveButtonEventObject", positiveButtonEventObject);
            return this;
        }

    }

}
