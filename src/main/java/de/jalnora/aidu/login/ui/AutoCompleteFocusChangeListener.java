package de.jalnora.aidu.login.ui;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class AutoCompleteFocusChangeListener implements View.OnFocusChangeListener {

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus changes that arrive while the window lacks focus are ignored, so the list opens
        // only when the window itself is focused.
        if (v.hasWindowFocus()) {
            if (hasFocus) {
                // show the suggestions as soon as the field gains focus
                ((AutoCompleteTextView) v).showDropDown();
            }
        }
    }

}
