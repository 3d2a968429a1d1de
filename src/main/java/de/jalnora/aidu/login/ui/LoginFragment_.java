/*
 * Wires LoginFragment to the androidannotations API. In onCreate it makes its own
 * OnViewChangedNotifier current, loads strings and singleton helpers, and restores saved fields.
 * After onViewCreated, the notifier calls onViewChanged, which looks up the views, attaches click,
 * check and text listeners that call the parent's handlers, and then runs initForgotPasswordText.
 * onDestroyView clears the view references, and several methods are overridden to run on the UI
 * thread through UiThreadExecutor. builder().build() creates instances of this subclass with the
 * builder's arguments.
 */
package de.jalnora.aidu.login.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.WebServiceResponseError;
import de.jalnora.aidu.login.model.AccountData;
import de.jalnora.commons.ui.dialogs.MinimalisticProgressDialogManager_;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class LoginFragment_
    extends LoginFragment
    implements HasViews,
        OnViewChangedListener
{

    {
        // The instance initializer sets the final notifier before any constructor body runs, so
        // each fragment has its own.
        onViewChangedNotifier_ = new OnViewChangedNotifier();
    }

    private final OnViewChangedNotifier onViewChangedNotifier_;
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier the current one so that registerOnViewChangedListener in
        // init_ registers on it, then restores the previous notifier so other instances are
        // unaffected. init_ runs before super.onCreate, so the restored fields are set before the
        // base class sees them.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view is created and after onDestroyView, which is why
        // onViewChanged null-checks the views it binds listeners to.
        return ((contentView_ == null)?null:((T) contentView_ .findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // login_fragment is inflated only if super returns no view. attachToRoot is false because
        // the fragment's view is added to the container by the framework, not here.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.login_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the view fields lets setSuccessNote detect, through tvSuccess == null, that no
        // view is present and skip the view update.
        contentView_ = null;
        tvSuccess = null;
        tvLoginMessage = null;
        etMailLogin = null;
        etPassword = null;
        tvLoginErrorNote = null;
        cbKeepLoggedIn = null;
        tvForgotPassword = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Needs an attached activity, which holds when called from onCreate.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        checkMail = resources_.getString(R.string.check_mail);
        errorCheckInput = resources_.getString(R.string.error_check_input);
        emailAddressNonexistent = resources_.getString(R.string.email_address_nonexistent);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(getActivity());
        minimalisticProgressDialogManager = MinimalisticProgressDialogManager_.getInstance_(getActivity());
        // Runs after the helpers are injected, and a restored accountData replaces the default
        // empty instance.
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so that the base class has finished setting up the view before
        // onViewChanged binds views and listeners.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id missing from the layout gives null for that field.
        tvSuccess = ((TextView) hasViews.internalFindViewById(R.id.tv_success));
        tvLoginMessage = ((TextView) hasViews.internalFindViewById(R.id.tv_login_message));
        etMailLogin = ((EditText) hasViews.internalFindViewById(R.id.et_mail_login));
        etPassword = ((EditText) hasViews.internalFindViewById(R.id.et_password));
        tvLoginErrorNote = ((TextView) hasViews.internalFindViewById(R.id.tv_login_error_note));
        cbKeepLoggedIn = ((CheckBox) hasViews.internalFindViewById(R.id.cb_keep_logged_in));
        tvForgotPassword = ((TextView) hasViews.internalFindViewById(R.id.tv_forgot_password));
        View view_tv_login = hasViews.internalFindViewById(R.id.tv_login);
        View view_tv_register = hasViews.internalFindViewById(R.id.tv_register);
        if (view_tv_login!= null) {
            view_tv_login.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginFragment_.this.onLoginClicked();
                }

            }
            );
        }
        if (view_tv_register!= null) {
            view_tv_register.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginFragment_.this.onRegisterClicked();
                }

            }
            );
        }
        if (tvForgotPassword!= null) {
            tvForgotPassword.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginFragment_.this.onForgotPasswordClicked();
                }

            }
            );
        }
        // Fires on every change of the checked state, including a programmatic setChecked in
        // getUserData, so each change is written to SecureStorage.
        if (cbKeepLoggedIn!= null) {
            cbKeepLoggedIn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    LoginFragment_.this.onSaveUserNameClicked();
                }

            }
            );
        }
        {
            TextView view_et_mail_login = hasViews.internalFindViewById(R.id.et_mail_login);
            if (view_et_mail_login!= null) {
                view_et_mail_login.addTextChangedListener(new TextWatcher() {


                    @Override
                    public void afterTextChanged(Editable s) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Fires on every edit, including setText from getUserData, so a prefilled
                        // username also reaches accountData.
                        LoginFragment_.this.onEmailAddressForLoginChanged();
                    }

                }
                );
            }
        }
        {
            TextView view_et_password = hasViews.internalFindViewById(R.id.et_password);
            if (view_et_password!= null) {
                view_et_password.addTextChangedListener(new TextWatcher() {


                    @Override
                    public void afterTextChanged(Editable s) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        LoginFragment_.this.onPasswordChanged();
                    }

                }
                );
            }
        }
        afterViews$();
        // Runs last because it needs tvForgotPassword and tvSuccess already bound.
        initForgotPasswordText();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys must match restoreSavedInstanceState_. 'visible' is not saved, so it resets
        // after recreation.
        outState.putParcelable("accountData", accountData);
        outState.putBoolean("shouldShowRegistrationNote", shouldShowRegistrationNote);
        outState.putInt("messageId", messageId);
        outState.putParcelable("webServiceResponseError", webServiceResponseError);
        outState.putString("loginUrl", loginUrl);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A null bundle means a first creation, so the field defaults stay.
        if (savedInstanceState == null) {
            return ;
        }
        accountData = savedInstanceState.getParcelable("accountData");
        shouldShowRegistrationNote = savedInstanceState.getBoolean("shouldShowRegistrationNote");
        messageId = savedInstanceState.getInt("messageId");
        webServiceResponseError = savedInstanceState.getParcelable("webServiceResponseError");
        loginUrl = savedInstanceState.getString("loginUrl");
    }

    @Override
    public void showError(final int errorResource) {
        // The call is handed to UiThreadExecutor so the base showError runs on the main thread
        // whatever thread called it.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                LoginFragment_.super.showError(errorResource);
            }

        }, 0L);
    }

    @Override
    public void showError(final String errorMessage) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                LoginFragment_.super.showError(errorMessage);
            }

        }, 0L);
    }

    @Override
    protected void hideProgress() {
        // Delayed 50 ms. In onLoginClicked the progress is shown at once and the hide is scheduled
        // at least 50 ms later, on the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                LoginFragment_.super.hideProgress();
            }

        }, 50L);
    }

    @Override
    void updateLoginErrorState(final WebServiceResponseError error) {
        // Runs on the UI thread. From initialize, this means the error note appears after onResume
        // has returned.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                LoginFragment_.super.updateLoginErrorState(error);
            }

        }, 0L);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, LoginFragment>
    {


        @Override
        public LoginFragment build() {
            // Creates the subclass, not LoginFragment, so the wiring above applies, and passes the
            // builder's arguments as fragment arguments.
            LoginFragment_ fragment_ = new LoginFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
