/*
 * Fills a RadioGroup with one button per constant of InsuranceOption or BookingInsuranceOption, in
 * declaration order. It then checks the button whose constant equals the given state and installs
 * the listener. Each button carries its constant as its tag, which is how the initial state is
 * matched.
 */
package de.jalnora.aidu.payment.ui;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import de.jalnora.aidu.R;

/**
 * Initializer for {@link RadioGroup} configured using {@link InsuranceOption} or {@link BookingInsuranceOption}
 * 
 */
public class InsuranceOptionRadioGroupInitializer {

    /**
     * Buttons are appended to whatever the group already holds, so running this twice on one group
     * adds a second set.
     */
    public InsuranceOptionRadioGroupInitializer(RadioGroup radioGroup, InsuranceOption state,
        RadioGroup.OnCheckedChangeListener listener) {

        for (InsuranceOption option : InsuranceOption.values()) {
            radioGroup.addView(createRadioButton(radioGroup.getContext(), option, option.getLabelResId()));
        }

        initGroup(radioGroup, state, listener);
    }

    public InsuranceOptionRadioGroupInitializer(RadioGroup radioGroup, BookingInsuranceOption state,
        RadioGroup.OnCheckedChangeListener listener) {

        for (BookingInsuranceOption option : BookingInsuranceOption.values()) {
            radioGroup.addView(createRadioButton(radioGroup.getContext(), option, option.getLabelResId()));
        }

        initGroup(radioGroup, state, listener);
    }

    /**
     * The listener is set after checking, so it is not told about the initial state; a null state
     * checks nothing.
     */
    private void initGroup(RadioGroup radioGroup, Object state, RadioGroup.OnCheckedChangeListener listener) {
        if (state != null) {
            checkRadioButton(radioGroup, state);
        }

        radioGroup.setOnCheckedChangeListener(listener);
    }

    /**
     * Assumes every child is a RadioButton, since the cast fails for any other child. Matching
     * uses equals against each tag, and the first match wins.
     */
    private void checkRadioButton(RadioGroup radioGroup, Object state) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            if (state.equals(radioButton.getTag())) {
                radioButton.setChecked(true);
                break;
            }
        }
    }

    /**
     * Buttons fill the group's width and get the state constant as their tag, so a listener can
     * read the chosen option through getTag.
     */
    private View createRadioButton(Context context, Object state, int labelResId) {
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT,
            RadioGroup.LayoutParams.WRAP_CONTENT);

        RadioButton radioButton = new RadioButton(context);
        radioButton.setLayoutParams(layoutParams);
        radioButton.setButtonDrawable(R.drawable.aidu_btn_radio_holo_light);
        radioButton.setText(labelResId);
        radioButton.setTag(state);

        return radioButton;
    }

}
