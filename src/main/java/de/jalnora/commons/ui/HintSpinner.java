/*
 * Spinner that reserves position 0 for a hint and shifts the caller's data by DATA_OFFSET. The
 * caller's adapter and the hint are combined into a HintSpinnerAdapter, styled with colors and
 * sizes read from layout attributes, and set on the base spinner only once both exist.
 * Item-selected listeners are wrapped so they see data positions and are not called for the hint.
 * setSelectedItem selects a data position and selectHint selects the hint.
 */
package de.jalnora.commons.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import de.jalnora.commons.R;
import de.jalnora.commons.ui.adapters.HintSpinnerAdapter;

/**
 * The <code>HintSpinner</code> displays a hint text at the beginning.
 */
@SuppressWarnings("deprecation")
public class HintSpinner extends AppCompatSpinner {
    
    private String hint;
    
    /**
     * The caller's adapter, kept so it can be wrapped again whenever the hint changes; the base
     * spinner only ever receives the wrapper.
     */
    private SpinnerAdapter adapter;
    
    private static final int DATA_OFFSET = 1;
    
    /**
     * ARGB color int for opaque white, used when no hint text color attribute is given.
     */
    private int hintViewTextColor = 0xFFFFFFFF;
    
    private float hintViewTextSize = 0;
    
    private float itemViewTextSize = 0;
    
    public HintSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public HintSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HintSpinner(Context context) {
        super(context);
        init(context, null);
    }
    
    public void setHint(String hint) {
        this.hint = hint;
        initAdapter();
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        this.adapter = adapter;
        // With a null hint nothing reaches the base spinner, so the adapter only shows up after
        // setHint.
        initAdapter();
    }
    
    @Override
    public void setOnItemSelectedListener(android.widget.AdapterView.OnItemSelectedListener listener) {
        // A null listener clears the base listener instead of being wrapped.
        super.setOnItemSelectedListener(listener == null ? null : new OnItemSelectedListenerWrapper(listener));
    }
    
    @Override
    @Deprecated
    public void setSelection(int position) {
        // Passes the position unchanged, so here 0 is the hint and 1 is the first data item.
        super.setSelection(position);
    }
    
    @Override
    @Deprecated
    public void setSelection(int position, boolean animate) {
        super.setSelection(position + DATA_OFFSET, animate);
    }
    
    public void setSelectedItem(int position) {
        // Data position 2 becomes spinner position 3.
        super.setSelection(position + DATA_OFFSET);
    }
    
    public void selectHint() {
        super.setSelection(0);
    }
    
    private void init(Context context, AttributeSet attrs) {
        
        // Without attrs the hint stays null and both sizes stay 0, so initAdapter wraps nothing
        // until setHint supplies a hint.
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HintSpinner);
            try {
                hint = a.getString(R.styleable.HintSpinner_hintText);
                hintViewTextColor = a.getColor(R.styleable.HintSpinner_aiduHintTextColor, 0xFFFFFFFF);
                hintViewTextSize = a.getDimension(R.styleable.HintSpinner_hintTextSize, 0);
                itemViewTextSize = a.getDimension(R.styleable.HintSpinner_itemTextSize, 0);
            } finally {
                a.recycle();
            }
        }
        
        initAdapter();
    }
    
    private void initAdapter() {
        if (adapter != null && hint != null) {
            super.setAdapter(new HintSpinnerAdapter(getContext(),
                                                    adapter,
                                                    hint, itemViewTextSize, hintViewTextSize,
                                                    hintViewTextColor));
        }
    }

    @Override
    public Object getSelectedItem() {
        // Returns the wrapping adapter's item at the raw selected position, without removing
        // DATA_OFFSET.
        return super.getSelectedItem();
    }

    private static class OnItemSelectedListenerWrapper implements android.widget.AdapterView.OnItemSelectedListener {
        
        public OnItemSelectedListenerWrapper(android.widget.AdapterView.OnItemSelectedListener listener) {
            this.listener = listener;
        }
        
        private android.widget.AdapterView.OnItemSelectedListener listener;
        
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // A selection of the hint at position 0 is swallowed; a selection at position 3
            // reaches the listener as 2.
            if (position >= DATA_OFFSET) {
                listener.onItemSelected(parent, view, position - DATA_OFFSET, id);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            listener.onNothingSelected(parent);
        }
    } 
}
