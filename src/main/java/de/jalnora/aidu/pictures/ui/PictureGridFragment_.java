/*
 * Concrete PictureGridFragment that fills the argument fields, obtains a WebServiceErrorDelegate,
 * binds the list view and runs the after-view hooks. In onCreate it temporarily installs its own
 * view-change notifier, and init_ registers this fragment as a listener on it. onViewCreated then
 * triggers onViewChanged, which finds absListPictures in the inflated root before calling
 * afterViews$ and afterViews. The nested builder writes pictureList and position into the argument
 * bundle under the keys that injectFragmentArguments_ reads. Both showError overloads run the
 * superclass call on the UI thread.
 */
package de.jalnora.aidu.pictures.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.pictures.model.Picture;
import de.jalnora.commons.webservice.WebServiceErrorDelegate_;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PictureGridFragment_
    extends PictureGridFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Bundle keys shared by the builder, injectFragmentArguments_ and
     * PictureGridFragment.setUserVisibleHint. The injection code reads them as literal strings, so
     * a renamed key must be changed there too.
     */
    public final static String PICTURE_LIST_ARG = "pictureList";
    public final static String POSITION_ARG = "position";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installing this notifier before init_ makes the registerOnViewChangedListener call
        // inside init_ bind to it. Restoring the previous notifier leaves other components
        // unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.
                replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.pictures_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Also clears the list reference, so nothing keeps the destroyed hierarchy until
        // onViewChanged binds the new one.
        absListPictures = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are injected before afterInject$ runs, and all of this happens before
        // super.onCreate, so pictureList and position are set before any view is bound.
        injectFragmentArguments_();
        webServiceErrorDelegate = WebServiceErrorDelegate_.getInstance_(getActivity(), this);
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

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> clazz) {
        return ((T)(beans_.get(clazz)));
    }

    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The lookup goes through internalFindViewById, which yields null without a root, so
        // absListPictures is valid only from onViewCreated on. afterViews$ runs before this
        // class's afterViews, which builds the adapter.
        absListPictures = ((AbsListView) hasViews.internalFindViewById(R.id.abs_list_pictures));
        afterViews$();
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = this.getArguments();
        if (args_!= null) {
            // Missing keys leave the fields unchanged, which for a new instance means a null list
            // and position 0.
            if (args_.containsKey("pictureList")) {
                pictureList = args_.getParcelableArrayList("pictureList");
            }
            if (args_.containsKey("position")) {
                position = args_.getInt("position");
            }
        }
    }

    public void showError(final int messageResourceId) {
        // Posted with an empty id and zero delay, so the superclass message runs on the UI thread
        // even when showError is called from a background thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                PictureGridFragment_.super.showError(messageResourceId);
            }
        }
        , 0L);
    }

    public void showError(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                PictureGridFragment_.super.showError(message);
            }
        }
        , 0L);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, PictureGridFragment>
    {


        @Override
        public PictureGridFragment build() {
            // The builder's bundle becomes the fragment's arguments, which
            // injectFragmentArguments_ reads during onCreate.
            PictureGridFragment_ fragment_ = new PictureGridFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ pictureList(ArrayList<Picture> pictureList) {
            args.putParcelableArrayList(PICTURE_LIST_ARG, pictureList);
            return this;
        }

        public FragmentBuilder_ position(int position) {
            args.putInt(POSITION_ARG, position);
            return this;
        }

    }

}
