/*
 * Creates IntentToSearchParameterConverter instances and wires in the start path, default params
 * task, search data proxy, e-mail converter and tracker from a Context. It then builds the
 * converter list, which depends on them.
 */
package de.jalnora.aidu.commons.deeplinking;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.deeplinking.converters.EmailConverter_;
import de.jalnora.aidu.searchdata.SearchDataProxy_;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.aidu.webservice.DefaultParamsTask_;

/**
 * Injects the dependencies of the {@link IntentToSearchParameterConverter}.
 */
public final class IntentToSearchParameterConverter_ extends IntentToSearchParameterConverter {

    private Context context;

    private Object rootFragment;

    private IntentToSearchParameterConverter_(Context context) {
        this.context = context;
        init_();
    }

    private IntentToSearchParameterConverter_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static IntentToSearchParameterConverter_ getInstance_(Context context) {
        return new IntentToSearchParameterConverter_(context);
    }

    public static IntentToSearchParameterConverter_ getInstance_(Context context, Object rootFragment) {
        return new IntentToSearchParameterConverter_(context, rootFragment);
    }

    /**
     * The assignments before initConverters must stay first. initConverters reads
     * defaultParamsTask for airports, extras, sport offers and hotel attributes, and it adds
     * emailConverter to the list.
     */
    private void init_() {
        startPath = context.getResources().getString(R.string.start_path);
        defaultParamsTask = DefaultParamsTask_.getInstance_(context);
        searchDataProxy = SearchDataProxy_.getInstance_(context);
        emailConverter = EmailConverter_.getInstance_(context, rootFragment);
        aiduTracker = AiduTracker_.getInstance_(context);
        // activity is assigned only here. For a non-Activity context it stays null on first
        // creation, and after a rebind it keeps the earlier Activity.
        if (context instanceof Activity) {
            activity = ((Activity) context);
        } else {
            Log.w("IntentToSearchParameter", "Due to Context class " + context.getClass().getSimpleName() + ", the @RootContext Activity won't be populated");
        }
        initConverters();
    }

    /**
     * Rebinding rebuilds every collaborator and the converter list for the new context while
     * keeping the root fragment.
     */
    public void rebind(Context context) {
        this.context = context;
        init_();
    }

}
