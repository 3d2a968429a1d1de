/*
 * A relative layout holding a text label and a switch, reading the label text and the initial
 * checked state from the LabelSwitch styled attributes. The constructor only stores them. The
 * child views are assigned later by the generated subclass, which then calls applyLabel and
 * applyState. isChecked, setChecked and listener registration therefore work only after inflation.
 */
package de.jalnora.aidu.commons.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import de.jalnora.aidu.R;

public class LabelSwitch extends RelativeLayout {
    
    /**
     * Package-private so the generated subclass can assign it after inflating the layout.
     */
    TextView tvSwitchLabel;
    
    Switch swSwitch;

    private String label;
    
    private boolean activated;

    public LabelSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = null;
        try {
            ta = context.obtainStyledAttributes(attrs, R.styleable.LabelSwitch);
            // Indices follow the styleable's attribute order: 1 is the label and 0 the initial
            // state, which defaults to unchecked.
            label = ta.getString(1);
            activated = ta.getBoolean(0, false);
        } finally {
            if (ta != null)
                ta.recycle();
        }
    }
    
    void applyLabel() {
        tvSwitchLabel.setText(label);
    }

    void applyState() {
        setChecked(activated);
    }

    public boolean isChecked() {
        return swSwitch.isChecked();
    }
    
    public void setChecked(boolean isChecked) {
        swSwitch.setChecked(isChecked);
    }
    
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        swSwitch.setOnCheckedChangeListener(onCheckedChangeListener);
    }
    
}
