/*
 * Backs the voucher preferences with a private Android SharedPreferences file named
 * "VoucherPreferences". It exposes its two boolean flags for reading and, through edit(), for
 * writing. The readers and the editor use the same key strings, so a key renamed in one place must
 * be renamed in the other. Both flags read as false until stored.
 */
package de.jalnora.aidu.voucher.model;

import android.content.Context;
import android.content.SharedPreferences;

import org.androidannotations.api.sharedpreferences.BooleanPrefEditorField;
import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

public final class VoucherPreferences_
        extends SharedPreferencesHelper {

    public VoucherPreferences_(Context context_) {
        super(context_.getSharedPreferences("VoucherPreferences", Context.MODE_PRIVATE));
    }

    /**
     * Each call returns a new editor over the same preferences; staged values are not visible to
     * the readers until the editor is applied.
     */
    public VoucherPreferencesEditor_ edit() {
        return new VoucherPreferencesEditor_(getSharedPreferences());
    }

    public BooleanPrefField dialogShown() {
        // Returns false until the dialog flag has been stored as true.
        return booleanField("dialogShown", false);
    }

    public BooleanPrefField voucherCreated() {
        return booleanField("voucherCreated", false);
    }

    public static final class VoucherPreferencesEditor_
            extends EditorHelper<VoucherPreferencesEditor_> {

        VoucherPreferencesEditor_(SharedPreferences sharedPreferences_) {
            super(sharedPreferences_);
        }

        /**
         * Sets the same "dialogShown" key the reader uses and returns the editor for chaining.
         */
        public BooleanPrefEditorField<VoucherPreferencesEditor_> dialogShown() {
            return booleanField("dialogShown");
        }

        public BooleanPrefEditorField<VoucherPreferencesEditor_> voucherCreated() {
            return booleanField("voucherCreated");
        }

    }

}
