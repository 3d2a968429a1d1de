/*
 * Subclasses ResetPasswordFragment to supply the check-mail string, the web-service singletons and
 * the progress manager, and to bind the email field and send button. onCreate runs init_ under
 * this instance's own notifier, and onCreateView inflates the reset-password layout. onViewCreated
 * then triggers onViewChanged, which stores the email field and attaches listeners that forward to
 * onSendClicked and onEmailForNewPasswordChanged. The typed address survives recreation under a
 * single Bundle key, and showError is routed to the UI thread.
 */
package de.jalnora.aidu.login.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.webservice.ResetPasswordTask_;
import de.jalnora.aidu.webservice.WebServiceErrorLogic_;
import de.jalnora.commons.ui.dialogs.MinimalisticProgressDialogManager_;
import de.jalnora.commons.ui.views.FilteredEditText;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class ResetPasswordFragment_
    extends ResetPasswordFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is swapped in around init_ so the listener registration there
        // reaches it; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The reset-password layout is inflated only when the superclass supplies no view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.reset_password_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // The field is dropped with the view, and onViewChanged assigns it again for the next
        // view.
        etMailPassword = null;
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        checkMail = resources_.getString(R.string.check_mail);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(getActivity());
        resetPasswordTask = ResetPasswordTask_.getInstance_(getActivity());
        // Must be set before onSendClicked or the reset event handlers run, since they call it
        // without a null check.
        progressManager = MinimalisticProgressDialogManager_.getInstance_(getActivity());
        webServiceErrorLogic = WebServiceErrorLogic_.getInstance_(getActivity());
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        etMailPassword = ((FilteredEditText) hasViews.internalFindViewById(R.id.et_mail_password));
        {
            // Tapping send calls onSendClicked, which validates the field against checkMail before
            // it starts the reset task.
            View view = hasViews.internalFindViewById(R.id.tv_send);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ResetPasswordFragment_. this.onSendClicked();
                    }

                }
                );
            }
        }
        {
            TextView view = ((TextView) hasViews.internalFindViewById(R.id.et_mail_password));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {


                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Here the handler runs from onTextChanged, where the text is already
                        // updated, so emailForNewPassword holds the trimmed field value after each
                        // keystroke.
                        ResetPasswordFragment_. this.onEmailForNewPasswordChanged();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }

                }
                );
            }
        }
        afterViews$();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in restoreSavedInstanceState_.
        outState.putString("emailForNewPassword", emailForNewPassword);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return ;
        }
        // Restored before afterInject$ runs. A missing key sets the field to null.
        emailForNewPassword = savedInstanceState.getString("emailForNewPassword");
    }

    @Override
    public void showError(final int error) {
        // Posted to the UI thread with zero delay; onResetPasswordFailed and other callers reach
        // the superclass showError there.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ResetPasswordFragment_.super.showError(error);
            }

        }
        , 0);
    }

    @Override
    public void showError(final String error) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ResetPasswordFragment_.super.showError(error);
            }

        }
        , 0);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ResetPasswordFragment_ .FragmentBuilder_, ResetPasswordFragment>
    {


        @Override
        public ResetPasswordFragment build() {
            // Returns the subclass, so that its injection and view binding run, with the builder's
            // args attached as its arguments.
            ResetPasswordFragment_ fragment_ = new ResetPasswordFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
