/*
 * Builds InsuranceInfoFormatter instances through static factories and loads their format string,
 * both link labels and the link color from the given context's resources. This happens in the
 * constructor, so the fields are set before initInsuranceInfoAndAvbLinks is called. rebind
 * replaces the context and reloads all four values from the new one.
 */
package de.jalnora.aidu.commons.ui.listeners;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import de.jalnora.aidu.R;

/**
 * Generated subclass of {@link InsuranceInfoFormatter} that injects its resource values.
 *
 */
public final class InsuranceInfoFormatter_
    extends InsuranceInfoFormatter
{

    public static InsuranceInfoFormatter_ getInstance_(Context context) {
        return new InsuranceInfoFormatter_(context);
    }

    public static InsuranceInfoFormatter_ getInstance_(Context context, Object rootFragment) {
        return new InsuranceInfoFormatter_(context, rootFragment);
    }

    private Context context_;
    private Object rootFragment_;

    private InsuranceInfoFormatter_(Context context) {
        context_ = context;
        init_();
    }

    private InsuranceInfoFormatter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    @SuppressWarnings("all")
    private void init_() {
        Resources resources_ = context_.getResources();
        insuranceInfoAndAvb = resources_.getString(R.string.insurance_info_and_avb);
        insuranceInfo = resources_.getString(R.string.insurance_info);
        insuranceAvb = resources_.getString(R.string.insurance_avb);
        // ContextCompat.getColor resolves the color resource into a packed ARGB int that the
        // clickable spans use.
        aiduColor = ContextCompat.getColor(context_, R.color.primary);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
