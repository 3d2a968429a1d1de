/*
 * Subclass of the search params store that binds its shared preferences to a context and moves
 * each write onto a background executor, while reads stay on the caller's thread. Each
 * getInstance_ call builds a new instance.
 */
package de.jalnora.aidu.search;

import android.content.Context;

import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.search.model.SearchParamsSharedPreferences_;

import org.androidannotations.api.BackgroundExecutor;

public final class SearchParamsDao_
    extends SearchParamsDao {

    private Object rootFragment_;
    private Context context_;

    private SearchParamsDao_(Context context) {
        context_ = context;
        // Shared preferences are created from the given context before the instance is handed out,
        // so reads work right away.
        init_();
    }

    private SearchParamsDao_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static SearchParamsDao_ getInstance_(Context context) {
        return new SearchParamsDao_(context);
    }

    public static SearchParamsDao_ getInstance_(Context context, Object rootFragment) {
        return new SearchParamsDao_(context, rootFragment);
    }

    private void init_() {
        searchParamsSharedPreferences = new SearchParamsSharedPreferences_(context_);
        context = context_;
    }

    /**
     * Rebuilds the preferences against a new context, for example after the previous one has gone.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void writeSearchParams(final SearchParams searchParams) {
        // The write returns at once; a read issued right after may still see the old JSON.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    SearchParamsDao_.super.writeSearchParams(searchParams);
                } catch (Throwable e) {
                    // Errors thrown off the caller's thread are handed to the default uncaught
                    // exception handler instead of being lost on the executor thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }
}
