/*
 * Dialog fragment used at runtime, created through builder(). The builder stores the request,
 * response and error code as string arguments, and onCreate copies them, together with three
 * localized strings, into the fields that WebServiceErrorDialog reads when it builds the dialog.
 * It also holds the current content view for view lookups and keeps a map of beans keyed by class.
 */
package de.jalnora.commons.webservice;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.jalnora.commons.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WebServiceErrorDialog_
    extends WebServiceErrorDialog
    implements BeanHolder, HasViews
{

    /**
     * Keys shared by the builder setters that write them and injectFragmentArguments_ that reads
     * them; changing only one side loses the value.
     */
    public final static String REQUEST_ARG = "request";
    public final static String RESPONSE_ARG = "response";
    public final static String ERROR_CODE_ARG = "errorCode";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is made current only while init_ runs, and the previous one
        // is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so the fields are set before the dialog is built; it reads
        // resources through getActivity(), so the fragment must already be attached.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Returns null before onCreateView and after onDestroyView, when no content view is held.
     */
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference after the view is destroyed keeps later lookups from reaching a
        // stale view.
        contentView_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getActivity().getResources();
        ok = resources_.getString(R.string.ok);
        copyErrorMessage = resources_.getString(R.string.copy_error_message);
        webserviceErrorDialogTitle = resources_.getString(R.string.webservice_error_dialog_title);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifies whatever is registered on this fragment's notifier that the views now exist.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Typical chain, as used by WebServiceErrorDelegate:
     * builder().request(uri).response(body).errorCode(code).build().
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings({
        "unchecked"
    })
    public <T> T getBean(Class<T> clazz) {
        // Lookup is by the exact class key; it returns null when no bean was put for that class.
        return (T) beans_.get(clazz);
    }

    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    private void injectFragmentArguments_() {
        Bundle args_ = this.getArguments();
        // A field is overwritten only when its key is present, so a missing argument leaves it
        // unchanged, null for a new fragment; arguments are kept across fragment recreation, so
        // the values return after it.
        if (args_ != null) {
            if (args_.containsKey(REQUEST_ARG)) {
                request = args_.getString(REQUEST_ARG);
            }
            if (args_.containsKey(RESPONSE_ARG)) {
                response = args_.getString(RESPONSE_ARG);
            }
            if (args_.containsKey(ERROR_CODE_ARG)) {
                errorCode = args_.getString(ERROR_CODE_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_ , WebServiceErrorDialog>
    {


        @Override
        public WebServiceErrorDialog build() {
            // Creates this subclass so that the argument injection in onCreate runs; args is the
            // bundle filled by the setters below.
            WebServiceErrorDialog_ fragment_ = new WebServiceErrorDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ request(String request) {
            args.putString(REQUEST_ARG, request);
            return this;
        }

        public FragmentBuilder_ response(String response) {
            args.putString(RESPONSE_ARG, response);
            return this;
        }

        public FragmentBuilder_ errorCode(String errorCode) {
            args.putString(ERROR_CODE_ARG, errorCode);
            return this;
        }

    }

}
