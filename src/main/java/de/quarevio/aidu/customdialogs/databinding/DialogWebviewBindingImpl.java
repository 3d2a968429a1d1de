/*
 * Concrete web view dialog binding that pushes the presenter's content into the web view through
 * loadContent. setPresenter and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the flags under the object lock; when either bit is set,
 * it reads presenter.getContent() and passes the result on. The progress bar is only held as a
 * field and gets no bound value.
 */
package de.quarevio.aidu.customdialogs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.quarevio.aidu.customdialogs.BR;
import de.quarevio.aidu.customdialogs.R;
import de.quarevio.aidu.customdialogs.webviewdialog.WebViewDialogPresenter;

public class DialogWebviewBindingImpl extends DialogWebviewBinding {

    /**
     * No included layouts. Only the progress bar, which carries no expression, needs an id lookup.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The progress bar has no expression, so it is found by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webViewDialog_progressBar, 2);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public DialogWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root FrameLayout at 0, the web view at 1 and the progress bar at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * bindings comes from mapBindings in the slot order noted above: the super call takes the
     * progress bar from slot 2 and the web view from slot 1.
     */
    private DialogWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The binding tags on the mapped views are cleared once they are resolved, and setRootTag
        // then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.webviewDialogWebview.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings even before any presenter is set, so loadContent is first
        // called with null content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 stands for a full refresh, and it alone passes
                // the 0x3 test in executeBindings, so dropping a pending 0x1 changes nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones before the constructor's invalidateAll, so a binding is
            // reported as pending from the start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.presenter (4) is accepted; any other id returns false and changes nothing. An
        // object for id 4 that is not a WebViewDialogPresenter fails the cast.
        if (BR.presenter == variableId) {
            setPresenter((WebViewDialogPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable WebViewDialogPresenter Presenter) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // presenter. notifyPropertyChanged then informs the listeners of the @Bindable field.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable fields are registered and
        // none of their changes is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset take the same lock as the setters, so a flag set while this pass runs
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterContent = null;
        WebViewDialogPresenter presenter = mPresenter;

        // Mask 0x3 covers the presenter bit and the full-refresh bit. For example, 0x2 after
        // invalidateAll and 0x1 after setPresenter both lead to a load, while 0 leaves the web
        // view untouched.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null presenter leaves presenterContent null, and that null is still handed to
                // loadContent below.
                if (presenter != null) {
                    // read presenter.content
                    presenterContent = presenter.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            de.quarevio.aidu.customdialogs.webviewdialog.BindingAdaptersKt.loadContent(this.webviewDialogWebview, presenterContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
