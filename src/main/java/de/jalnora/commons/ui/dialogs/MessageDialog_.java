/*
 * Adds a builder and state handling to MessageDialog by filling the dialog's protected fields from
 * the fragment arguments and the saved state. Data flows like this: builder() collects values into
 * an arguments Bundle, build() attaches that Bundle to a new instance, and onCreate copies it into
 * the fields. A saved state then overwrites those fields, and BaseDialog and MessageDialog later
 * read them when they build the dialog. The same string keys tie the builder, the argument
 * injection, onSaveInstanceState and the restore together. The class also keeps the created
 * content view for view lookups and holds a per-instance bean map keyed by class.
 */
package de.jalnora.commons.ui.dialogs;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MessageDialog_
    extends MessageDialog
    implements BeanHolder, HasViews
{

    /**
     * These constants repeat the keys that the Bundle calls below write as string literals, so
     * renaming a constant does not change the keys actually stored or read.
     */
    public final static String TITLE_ARG = "title";
    public final static String POSITIVE_TEXT_ARG = "positiveText";
    public final static String NEGATIVE_TEXT_ARG = "negativeText";
    public final static String TITLE_COLOR_RES_ID_ARG = "titleColorResId";
    public final static String POSITIVE_BUTTON_EVENT_OBJECT_ARG = "positiveButtonEventObject";
    public final static String NEGATIVE_BUTTON_EVENT_OBJECT_ARG = "negativeButtonEventObject";
    public final static String MESSAGE_RES_ID_ARG = "messageResId";
    public final static String MESSAGE_ARG = "message";
    public final static String MESSAGE_AS_HTML_CONTENT_ARG = "messageAsHtmlContent";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // For the length of init and super.onCreate, this instance's notifier becomes the current
        // one, and the previous notifier is put back afterwards so it does not stay in place.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Running init_ before super.onCreate means every field is already set when the base
        // onCreate runs and when onCreateDialog later reads them.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // The view is null before onCreateView and after onDestroyView, so lookups in those phases
        // return null instead of failing.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Whatever the base returns is kept, even null, and internalFindViewById works only on
        // that value.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        injectFragmentArguments_();
        // Arguments are applied first and saved state second, so after recreation the saved values
        // win: if the builder set title 5 and the saved state holds 7, the title ends up as 7.
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners registered on this notifier run only after the base class has finished its own
        // view setup.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MessageDialog_.FragmentBuilder_ builder() {
        return new MessageDialog_.FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T >T getBean(Class<T> beanClass) {
        // The lookup returns null for a class that was never put, and the cast is not checked
        // against the stored object.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // Without arguments, the fields keep 0, null and false, so BaseDialog hides the title and
        // adds neither button.
        if (args!= null) {
            // A key is read only when it is present, so a missing key leaves the field's current
            // value as it is instead of resetting it.
            if (args.containsKey("title")) {
                title = args.getInt("title");
            }
            if (args.containsKey("positiveText")) {
                positiveText = args.getInt("positiveText");
            }
            if (args.containsKey("negativeText")) {
                negativeText = args.getInt("negativeText");
            }
            if (args.containsKey("titleColorResId")) {
                titleColorResId = args.getInt("titleColorResId");
            }
            if (args.containsKey("positiveButtonEventObject")) {
                positiveButtonEventObject = ((Parcelable) args.getParcelable("positiveButtonEventObject"));
            }
            if (args.containsKey("negativeButtonEventObject")) {
                negativeButtonEventObject = ((Parcelable) args.getParcelable("negativeButtonEventObject"));
            }
            if (args.containsKey("messageResId")) {
                messageResId = args.getInt("messageResId");
            }
            if (args.containsKey("message")) {
                message = args.getString("message");
            }
            if (args.containsKey("messageAsHtmlContent")) {
                messageAsHtmlContent = args.getBoolean("messageAsHtmlContent");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Every field is written, including null strings and event objects, so the restore below
        // always finds each key.
        super.onSaveInstanceState(outState);
        outState.putInt("title", title);
        outState.putInt("positiveText", positiveText);
        outState.putInt("negativeText", negativeText);
        outState.putInt("titleColorResId", titleColorResId);
        outState.putParcelable("positiveButtonEventObject", positiveButtonEventObject);
        outState.putParcelable("negativeButtonEventObject", negativeButtonEventObject);
        outState.putInt("messageResId", messageResId);
        outState.putString("message", message);
        outState.putBoolean("messageAsHtmlContent", messageAsHtmlContent);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A null state means this is a first creation, and the fields keep the argument values.
        if (savedInstanceState == null) {
            return ;
        }
        // Nothing here checks containsKey, so a key missing from the state would reset its field
        // to 0, null or false.
        title = savedInstanceState.getInt("title");
        positiveText = savedInstanceState.getInt("positiveText");
        negativeText = savedInstanceState.getInt("negativeText");
        titleColorResId = savedInstanceState.getInt("titleColorResId");
        positiveButtonEventObject = ((Parcelable) savedInstanceState.getParcelable("positiveButtonEventObject"));
        negativeButtonEventObject = ((Parcelable) savedInstanceState.getParcelable("negativeButtonEventObject"));
        messageResId = savedInstanceState.getInt("messageResId");
        message = savedInstanceState.getString("message");
        messageAsHtmlContent = savedInstanceState.getBoolean("messageAsHtmlContent");
    }

    /**
     * Each setter writes one key into the inherited args Bundle and returns the builder, so calls
     * can be chained before build().
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<MessageDialog_.FragmentBuilder_, MessageDialog >
    {


        @Override
        public MessageDialog build() {
            MessageDialog_ fragment_ = new MessageDialog_();
            // The arguments are only read in onCreate, so the values take effect when the
            // framework creates the fragment, not at this call.
            fragment_.setArguments(args);
            return fragment_;
        }

        public MessageDialog_.FragmentBuilder_ title(int title) {
            args.putInt("title", title);
            return this;
        }

        public MessageDialog_.FragmentBuilder_ positiveText(int positiveText) {
            args.putInt("positiveText", positiveText);
            return this;
        }

        public MessageDialog_.FragmentBuilder_ negativeText(int negativeText) {
            args.putInt("negativeText", negativeText);
            return this;
        }

        public MessageDialog_.FragmentBuilder_ titleColorResId(int titleColorResId) {
            args.putInt("titleColorResId", titleColorResId);
            return this;
        }

        public MessageDialog_.FragmentBuilder_ positiveButtonEventObject(Parcelable positiveButtonEventObject) {
            args.putParcelable("positiveButtonEventObject", positiveButtonEventObject);
            return this;
        }

        public MessageDialog_.FragmentBuilder_ negativeButtonEventObject(Parcelable negativeButtonEventObject) {
            args.putParcelable("negativeButtonEventObject", negativeButtonEventObject);
            return this;
        }

        public MessageDialog_.FragmentBuilder_ messageResId(int messageResId) {
            args.putInt("messageResId", messageResId);
            return this;
        }

        /**
         * This string is shown only while messageResId is 0, because MessageDialog checks the
         * resource id first.
         */
        public MessageDialog_.FragmentBuilder_ message(String message) {
            args.putString("message", message);
            return this;
        }

        public MessageDialog_.FragmentBuilder_ messageAsHtmlContent(boolean messageAsHtmlContent) {
            args.putBoolean("messageAsHtmlContent", messageAsHtmlContent);
            return this;
        }

    }

}
