/*
 * Injects VoucherFragment's dependencies and binds its views. onCreate runs init_, which sets up
 * preferences, tasks, helpers and the error string, restores saved voucher information and
 * attaches the fetch handlers. onCreateView inflates the layout, and onViewCreated triggers
 * onViewChanged, which binds the views, wires the confirm button and then runs the fragment's task
 * and dialog checks. onDestroyView drops the view references, and both showError variants run
 * their superclass call through the UI thread executor.
 */
package de.jalnora.aidu.voucher;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import de.jalnora.aidu.ApplicationPreferences_;
import de.jalnora.aidu.R;
import de.jalnora.aidu.crm.CrmTrackingIdUpdateTask_;
import de.jalnora.aidu.voucher.model.VoucherInformation;
import de.jalnora.aidu.voucher.model.VoucherPreferences_;
import de.jalnora.aidu.webservice.CreateVoucherTask_;
import de.jalnora.aidu.webservice.MediaDeliveryControlPermissionTask_;
import de.jalnora.aidu.webservice.VoucherInformationTask_;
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

public final class VoucherFragment_
    extends VoucherFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is installed while init_ runs, so the
        // registerOnViewChangedListener call inside it registers this fragment there. The previous
        // notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View>T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no view, so every lookup yields
        // null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the superclass takes precedence; voucher_fragment is inflated only
        // when it returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.voucher_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view hierarchy is no longer referenced; onViewChanged binds
        // fresh views for the next one.
        contentView_ = null;
        tvVoucherTitle = null;
        tvVoucherSubtitle = null;
        etVoucherMail = null;
        cbVoucherTerms = null;
        svVoucherContent = null;
        llVoucherLayout = null;
        pbLoading = null;
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getActivity().getResources();
        voucherPreferences = new VoucherPreferences_(getActivity());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        errorCheckInput = resources_.getString(R.string.error_check_input);
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(getActivity(), this);
        voucherInformationTask = VoucherInformationTask_.getInstance_(getActivity(), this);
        createVoucherTask = CreateVoucherTask_.getInstance_(getActivity(), this);
        scrollToInputErrorHelper = ScrollToInputErrorHelper_.getInstance_(getActivity(), this);
        crmTrackingTask = CrmTrackingIdUpdateTask_.getInstance_(getActivity());
        mediaDeliveryControlPermissionTask = MediaDeliveryControlPermissionTask_.getInstance_(getActivity(), this);
        preferences = ((ApplicationPreferences_) ApplicationPreferences_.getInstance_(getActivity()));
        // Restoring before onViewChanged matters: checkVoucherTasks then finds voucherInformation
        // set and shows the content instead of starting a new fetch.
        restoreSavedInstanceState_(savedInstanceState);
        afterInject$();
        initVoucherTasks();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // contentView_ is already set by onCreateView at this point, so internalFindViewById can
        // resolve every id.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static VoucherFragment_.FragmentBuilder_ builder() {
        return new VoucherFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T>T getBean(Class<T> beanClass) {
        // Beans are stored one per class; a second putBean with the same class replaces the first.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T>void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvVoucherTitle = ((TextView) hasViews.internalFindViewById(R.id.tv_voucher_title));
        tvVoucherSubtitle = ((TextView) hasViews.internalFindViewById(R.id.tv_voucher_subtitle));
        etVoucherMail = ((EditText) hasViews.internalFindViewById(R.id.et_voucher_mail));
        cbVoucherTerms = ((CheckBox) hasViews.internalFindViewById(R.id.cb_voucher_terms));
        svVoucherContent = ((ScrollView) hasViews.internalFindViewById(R.id.sv_voucher_content));
        llVoucherLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_voucher_layout));
        pbLoading = ((ProgressBar) hasViews.internalFindViewById(R.id.pb_loading));
        View view_tv_voucher_confirm = hasViews.internalFindViewById(R.id.tv_voucher_confirm);
        // The listener is attached only if the layout contains the confirm view.
        if (view_tv_voucher_confirm!= null) {
            view_tv_voucher_confirm.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VoucherFragment_.this.onConfirmClicked();
                }
            });
        }
        // Views are bound before checkVoucherTasks because showContent writes into them.
        // restoreDialogs reattaches the OK handler to a success dialog that survived recreation;
        // without it that button would post nothing.
        afterViews$();
        checkVoucherTasks();
        restoreDialogs();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in restoreSavedInstanceState_.
        outState.putParcelable("voucherInformation", voucherInformation);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return ;
        }
        voucherInformation = savedInstanceState.getParcelable("voucherInformation");
    }

    @Override
    public void showError(final int messageResourceId) {
        // Task error handlers call this, so the superclass call is handed to the UI thread with no
        // delay.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                VoucherFragment_.super.showError(messageResourceId);
            }
        }
        , 0L);
    }

    @Override
    public void showError(final String message) {
        // Same UI thread hand-off as the resource-id variant, for a literal message.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                VoucherFragment_.super.showError(message);
            }
        }
        , 0L);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<VoucherFragment_.FragmentBuilder_, VoucherFragment>
    {


        @Override
        public VoucherFragment build() {
            // Callers of the builder receive this injecting subclass with the collected arguments,
            // never a bare VoucherFragment.
            VoucherFragment_ fragment_ = new VoucherFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
