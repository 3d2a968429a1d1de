/*
 * Subclass of FileLoaderDialog that fills its string fields from resources and keeps its state
 * across recreation. onCreate runs init_ before the superclass. As a result, the button labels and
 * message templates are present, and fileName, fileUri and loadingFinished are restored from the
 * saved Bundle, by the time onCreateDialog builds the views. onSaveInstanceState writes those
 * three values under the same keys that restoreSavedInstanceState_ reads. It also keeps a view
 * reference between onCreateView and onDestroyView, a per-instance bean map keyed by class, and a
 * builder that creates instances with the builder's arguments.
 */
package de.jalnora.commons.ui;

import android.content.res.Resources;
import android.net.Uri;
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

public final class FileLoaderDialog_ extends FileLoaderDialog implements BeanHolder, HasViews {
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
    
    @Override
    public void onCreate(Bundle bundle) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }
    
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return contentView_ = super.onCreateView(layoutInflater, viewGroup, bundle);
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }
    
    private void init_(Bundle bundle) {
        // getActivity is available here because onCreate runs after the fragment is attached, and
        // the strings must be loaded before onCreateDialog formats them.
        Resources resources_ = getActivity().getResources();
        cancel = resources_.getString(R.string.cancel);
        fileLoaded = resources_.getString(R.string.file_loaded);
        showFile = resources_.getString(R.string.show_file);
        fileLoadingTpl = resources_.getString(R.string.file_loading_tpl);
        restoreSavedInstanceState_(bundle);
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
    @SuppressWarnings("unchecked")
    public <T extends Object> T getBean(Class<T> beanClass_) {
        return ((T) beans_.get(beanClass_));
    }
    
    @Override
    public <T extends Object> void putBean(Class<T> beanClass_, T bean) {
        beans_.put(beanClass_, bean);
    }
    
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("fileName", fileName);
        bundle.putParcelable("fileUri", fileUri);
        // These keys must match those in restoreSavedInstanceState_, or the values are lost on
        // recreation.
        bundle.putBoolean("loadingFinished", loadingFinished);
    }
    
    private void restoreSavedInstanceState_(Bundle bundle) {
        // A null bundle means a fresh creation, so the fields keep their defaults: a null name and
        // uri, and loadingFinished false.
        if (bundle == null) {
            return;
        }
        fileName = ((String) bundle.getString("fileName"));
        fileUri = ((Uri) bundle.getParcelable("fileUri"));
        // getBoolean yields false if the key is missing.
        loadingFinished = bundle.getBoolean("loadingFinished");
    }
    
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, FileLoaderDialog> {
        
        @Override
        public FileLoaderDialog build() {
            FileLoaderDialog_ fragment_ = new FileLoaderDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
    
}
