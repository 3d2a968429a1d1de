/*
 * Subclass of SubstringHighlighter that holds an Android context and an optional root fragment.
 * Each getInstance_ call creates a fresh object. init_ is empty, so the highlighting itself works
 * the same as in the parent class.
 */
package de.jalnora.commons.strings;

import android.content.Context;

public final class SubstringHighlighter_
    extends SubstringHighlighter
{

    private Context context;
    private Object rootFragment;

    private SubstringHighlighter_(Context context) {
        this.context = context;
        init_();
    }

    private SubstringHighlighter_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static SubstringHighlighter_ getInstance_(Context context) {
        return new SubstringHighlighter_(context);
    }

    public static SubstringHighlighter_ getInstance_(Context context, Object rootFragment) {
        return new SubstringHighlighter_(context, rootFragment);
    }

    private void init_() {
    }

    /**
     * Swaps the context only; rootFragment is left as it was.
     */
    public void rebind(Context context) {
        this.context = context;
        init_();
    }

}
