/*
 * Binds a BookingSummaryViewModel to the login-information layout. The layout has three link text
 * views whose visibility depends on whether the user is new, and two included header-text bindings
 * for the email and password labels. Setters and invalidation record bits in mDirtyFlags and
 * request a rebind. executeBindings takes a snapshot of those bits, clears them, reads every value
 * from the view model in one go, then writes visibility, link text and the nested view models. A
 * new user sees only the create-password link, while any other user sees the forgot-password and
 * login links. The two nested bindings are local fields 0 and 1, share the lifecycle owner and
 * invalidation, and have their pending work run at the end of every pass.
 */
package de.quarevio.aidu.booking.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.quarevio.aidu.booking.BR;
import de.quarevio.aidu.booking.R;
import de.quarevio.aidu.booking.models.app.UserInformation;
import de.quarevio.aidu.booking.ui.headertextview.HeaderTextViewModel;
import de.quarevio.aidu.booking.viewmodels.BookingSummaryViewModel;
import de.quarevio.core.databinding.BindingAdaptersKt;

public class ContentBookingSummaryLoginInformationBindingImpl extends ContentBookingSummaryLoginInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are ten slots in total. The two header_text_view includes sit under view index 1,
        // the LinearLayout, and take slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1
                , new String[]{"header_text_view", "header_text_view"}
                , new int[]{5, 6}
                , new int[]{R.layout.header_text_view, R.layout.header_text_view});
        // Views without expressions are located by id into slots 7 to 9 so the base class can
        // expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginInformation_guidelineStart, 7);
        sViewsWithIds.put(R.id.loginInformation_guidelineEnd, 8);
        sViewsWithIds.put(R.id.loginInformation_header, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the email binding changed, 0x2 the password binding changed, 0x4 the view
     * model was replaced and 0x8 everything is invalid. Bits 0x10 to 0x80 only ever appear in the
     * local copy inside executeBindings. The start value -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public ContentBookingSummaryLoginInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ContentBookingSummaryLoginInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, which are the two header bindings. The
        // start guideline comes from slot 7, the end guideline from slot 8 and the header from
        // slot 9, matching sViewsWithIds.
        super(bindingComponent, root, 2, (LinearLayout) bindings[1], (Guideline) bindings[8], (Guideline) bindings[7], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (HeaderTextViewBinding) bindings[5], (HeaderTextViewBinding) bindings[6]);
        this.loginInformationContent.setTag(null);
        this.loginInformationLinkCreatePassword.setTag(null);
        this.loginInformationLinkForgotPassword.setTag(null);
        this.loginInformationLinkLogin.setTag(null);
        // Both header bindings are linked to this one as their container.
        setContainedBinding(this.loginInformationUserEmail);
        setContainedBinding(this.loginInformationUserPassword);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Guarantees that the first pass writes every view, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 falls inside the 0xc mask, so the next pass rewrites all views. Each nested
            // binding is then invalidated on its own flags.
            mDirtyFlags = 0x8L;
        }
        loginInformationUserEmail.invalidateAll();
        loginInformationUserPassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this binding or either nested binding has outstanding bits.
        if (loginInformationUserEmail.hasPendingBindings()) {
            return true;
        }
        if (loginInformationUserPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled. Other ids return false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((BookingSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookingSummaryViewModel ViewModel) {
        // Bit 0x4 marks a replaced model. The field is written first, so the pass scheduled by
        // requestRebind sees the new value.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both nested bindings follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        loginInformationUserEmail.setLifecycleOwner(lifecycleOwner);
        loginInformationUserPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the email binding and 1 is the password binding, matching the count of
        // 2 in the constructor. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLoginInformationUserEmail((HeaderTextViewBinding) object, fieldId);
            case 1:
                return onChangeLoginInformationUserPassword((HeaderTextViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoginInformationUserEmail(HeaderTextViewBinding LoginInformationUserEmail, int fieldId) {
        // Only BR._all counts. Bit 0x1 lies outside 0xc, so this change skips the view writes and
        // leads only to executeBindingsOn at the end.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginInformationUserPassword(HeaderTextViewBinding LoginInformationUserPassword, int fieldId) {
        // This works the same way as for email, but with bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock lets changes that arrive mid-pass set bits for the
        // following pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or its userInformation is null. newUser then
        // stays false.
        int viewModelUserInformationNewUserViewVISIBLEViewGONE = 0;
        SpannableString viewModelResetPasswordLink = null;
        int viewModelUserInformationNewUserNotViewVISIBLEViewGONE = 0;
        BookingSummaryViewModel viewModel = mViewModel;
        boolean viewModelUserInformationNewUser = false;
        boolean viewModelUserInformationNewUserNot = false;
        SpannableString viewModelLoginLink = null;
        UserInformation viewModelUserInformation = null;
        SpannableString viewModelCreatePasswordLabel = null;
        HeaderTextViewModel viewModelUserPasswordLabel = null;
        HeaderTextViewModel viewModelUserEmailLabel = null;

        // The mask 0xc is 0x4 | 0x8. After setViewModel the flags are 0x4, so the block runs. A
        // change from only the password binding gives 0x2 & 0xc = 0, so it is skipped.
        if ((dirtyFlags & 0xcL) != 0) {


            if (viewModel != null) {
                // read viewModel.loginLink
                viewModelLoginLink = viewModel.getLoginLink();
                // read viewModel.userPasswordLabel
                viewModelUserPasswordLabel = viewModel.getUserPasswordLabel();
                // read viewModel.createPasswordLabel
                viewModelCreatePasswordLabel = viewModel.getCreatePasswordLabel();
                // read viewModel.userEmailLabel
                viewModelUserEmailLabel = viewModel.getUserEmailLabel();
                // read viewModel.resetPasswordLink
                viewModelResetPasswordLink = viewModel.getResetPasswordLink();
                // read viewModel.userInformation
                viewModelUserInformation = viewModel.getUserInformation();
            }


            // A null userInformation leaves newUser false. That shows the forgot-password and
            // login links and hides the create-password link.
            if (viewModelUserInformation != null) {
                // read viewModel.userInformation.newUser
                viewModelUserInformationNewUser = viewModelUserInformation.isNewUser();
            }
            // Records which branch was taken, 0x20 for a new user and 0x10 otherwise. Only the
            // local copy changes, not mDirtyFlags.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModelUserInformationNewUser) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read viewModel.userInformation.newUser ? View.VISIBLE : View.GONE
            viewModelUserInformationNewUserViewVISIBLEViewGONE = ((viewModelUserInformationNewUser) ? (View.VISIBLE) : (View.GONE));
            // read !viewModel.userInformation.newUser
            viewModelUserInformationNewUserNot = !viewModelUserInformationNewUser;
            // Records the negated branch in the local copy, 0x80 when the user is not new and 0x40
            // when they are.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModelUserInformationNewUserNot) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read !viewModel.userInformation.newUser ? View.VISIBLE : View.GONE
            viewModelUserInformationNewUserNotViewVISIBLEViewGONE = ((viewModelUserInformationNewUserNot) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // When newUser is true, create-password is VISIBLE and the other two links are GONE.
            // When it is false, the reverse holds. GONE also frees the space the view occupied.
            this.loginInformationLinkCreatePassword.setVisibility(viewModelUserInformationNewUserViewVISIBLEViewGONE);
            BindingAdaptersKt.setClickableHtmlSpan(this.loginInformationLinkCreatePassword, viewModelCreatePasswordLabel);
            // Forgot-password and login take the same value, so they always appear or vanish
            // together.
            this.loginInformationLinkForgotPassword.setVisibility(viewModelUserInformationNewUserNotViewVISIBLEViewGONE);
            BindingAdaptersKt.setClickableHtmlSpan(this.loginInformationLinkForgotPassword, viewModelResetPasswordLink);
            this.loginInformationLinkLogin.setVisibility(viewModelUserInformationNewUserNotViewVISIBLEViewGONE);
            BindingAdaptersKt.setClickableHtmlSpan(this.loginInformationLinkLogin, viewModelLoginLink);
            // The label models go to the nested bindings and are null when there is no view model.
            this.loginInformationUserEmail.setViewModel(viewModelUserEmailLabel);
            this.loginInformationUserPassword.setViewModel(viewModelUserPasswordLabel);
        }
        // Both nested passes run every time, including when only bit 0x1 or 0x2 was set.
        executeBindingsOn(loginInformationUserEmail);
        executeBindingsOn(loginInformationUserPassword);
    }
}
