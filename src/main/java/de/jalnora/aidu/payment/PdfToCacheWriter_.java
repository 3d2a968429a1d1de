/*
 * Creates PdfToCacheWriter instances bound to a Context; init_ copies the stored Context into the
 * inherited context field, once on construction and again on every rebind.
 */
package de.jalnora.aidu.payment;

import android.content.Context;

public class PdfToCacheWriter_
        extends PdfToCacheWriter {

    private Context context_;

    private PdfToCacheWriter_(Context context) {
        context_ = context;
        init_();
    }

    public static PdfToCacheWriter_ getInstance_(Context context) {
        return new PdfToCacheWriter_(context);
    }

    private void init_() {
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
