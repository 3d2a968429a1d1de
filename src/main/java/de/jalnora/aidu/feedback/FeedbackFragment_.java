/*
 * Binds the feedback fragment to its layout and collaborators. onCreate fills the injected fields
 * and restores the saved model and dialog flag, and onCreateView inflates the layout.
 * onViewCreated then triggers onViewChanged, which looks up views, attaches the send click and
 * text watchers and calls init last. onDestroyView drops the view references again, errors are
 * shown on the UI thread, and request code 1000 is routed to the fragment's result handler.
 */
package de.jalnora.aidu.feedback;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import de.jalnora.aidu.commons.ui.InteractiveRatingBar;
import de.jalnora.aidu.externals.AppStore_;
import de.jalnora.commons.ui.ScrollToInputErrorHelper_;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FeedbackFragment_ extends FeedbackFragment implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Root view of the current view lifecycle; null before onCreateView and after onDestroyView.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ registers this fragment with whichever notifier is current, so this instance's
        // notifier is swapped in around it and the previous one put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // With no view yet, or after the view was destroyed, lookups return null instead of
        // failing.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the superclass takes precedence; otherwise the layout is inflated
        // without attaching, because the fragment manager adds it to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(de.jalnora.aidu.R.layout.feedback_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Views are cleared after super so this fragment does not keep the destroyed hierarchy
        // alive; onViewChanged binds fresh ones when a new view is created.
        super.onDestroyView();
        contentView_ = null;
        svScroll = null;
        vAppRecommendationLevel = null;
        tvFeedbackQuestionRecommendation = null;
        tvAppRecommendationLevelError = null;
        etAppRating = null;
        etEmail = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Uses getActivity, so it needs the fragment to be attached, which is the case during
        // onCreate.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        minimumCharactersTpl = resources_.getString(de.jalnora.aidu.R.string.minimum_characters_tpl);
        inputMethodManager = ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(getActivity(), this);
        validator = FeedbackValidator_.getInstance_(getActivity(), this);
        feedbackTask = FeedbackTask_.getInstance_(getActivity());
        scrollToInputErrorHelper = ScrollToInputErrorHelper_.getInstance_(getActivity(), this);
        appStore = AppStore_.getInstance_(getActivity(), this);
        // Restored before init runs, so a saved feedbackData stops init from replacing the model.
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifying here reaches onViewChanged only because init_ registered this fragment on this
        // notifier.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FeedbackFragment_.FragmentBuilder_ builder() {
        return new FeedbackFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T> T getBean(Class<T> key) {
        return ((T) beans_.get(key));
    }

    @Override
    public<T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views are looked up in the content view, so an id missing from the layout leaves its
        // field null.
        svScroll = ((ScrollView) hasViews.internalFindViewById(de.jalnora.aidu.R.id.sv_scroll));
        vAppRecommendationLevel = ((InteractiveRatingBar) hasViews.internalFindViewById(de.jalnora.aidu.R.id.v_app_recommendation_level));
        tvFeedbackQuestionRecommendation = ((TextView) hasViews.internalFindViewById(de.jalnora.aidu.R.id.tv_feedback_question_recommendation));
        tvAppRecommendationLevelError = ((TextView) hasViews.internalFindViewById(de.jalnora.aidu.R.id.tv_app_recommendation_level_error));
        etAppRating = ((EditText) hasViews.internalFindViewById(de.jalnora.aidu.R.id.et_app_rating));
        etEmail = ((EditText) hasViews.internalFindViewById(de.jalnora.aidu.R.id.et_email));
        View view_tv_send_feedback = hasViews.internalFindViewById(de.jalnora.aidu.R.id.tv_send_feedback);
        // Each listener is attached only if its view exists; the watchers below fire after every
        // change, so the model follows each keystroke.
        if (view_tv_send_feedback!= null) {
            view_tv_send_feedback.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    FeedbackFragment_.this.onSendClick();
                }

            });
        }
        TextView view_et_app_rating = ((TextView) hasViews.internalFindViewById(de.jalnora.aidu.R.id.et_app_rating));
        if (view_et_app_rating!= null) {
            view_et_app_rating.addTextChangedListener(new TextWatcher() {


                @Override
                public void afterTextChanged(Editable s) {
                    FeedbackFragment_.this.afterRatingTextChange();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

            });
        }
        TextView view_et_email = ((TextView) hasViews.internalFindViewById(de.jalnora.aidu.R.id.et_email));
        if (view_et_email!= null) {
            view_et_email.addTextChangedListener(new TextWatcher() {


                @Override
                public void afterTextChanged(Editable s) {
                    FeedbackFragment_.this.afterEmailAddressChange();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

            });
        }
        afterViews$();
        // init runs last, after every view field is bound and the post-view hook has run, because
        // it uses the views and the validator.
        init();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Keys must match restoreSavedInstanceState_; the model is stored as a whole, including
        // text typed so far.
        savedInstanceState.putParcelable("feedbackData", feedbackData);
        savedInstanceState.putBoolean("dialogShown", dialogShown);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        feedbackData = savedInstanceState.getParcelable("feedbackData");
        // A missing key reads as false, so the rating dialog is not reopened.
        dialogShown = savedInstanceState.getBoolean("dialogShown");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request code 1000 is forwarded, and only its result code; the returned Intent
            // is not used.
            case 1000:
                onActivityResult(resultCode);
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(final int id) {
        // UiThreadExecutor runs the superclass showError on the UI thread with no delay, so
        // callers need not be on it.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                FeedbackFragment_.super.showError(id);
            }

        }, 0);
    }

    @Override
    public void showError(final String errorMessage) {
        // Same hand-off to the UI thread, here for a ready message string.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                FeedbackFragment_.super.showError(errorMessage);
            }

        }, 0);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FeedbackFragment_.FragmentBuilder_, FeedbackFragment>
    {


        @Override
        public FeedbackFragment build() {
            // Arguments collected on the builder are set before the fragment is returned.
            FeedbackFragment_ fragment_ = new FeedbackFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
