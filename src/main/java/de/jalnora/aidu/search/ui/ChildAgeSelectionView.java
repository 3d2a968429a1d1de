package de.jalnora.aidu.search.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.commons.ui.BaseFragmentActivity;
import de.jalnora.commons.ui.HintSpinner;
import de.jalnora.commons.ui.adapters.SimpleSpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Extension View which unfolds a set of {@link Spinner}s for the selection of each child's age.
 * </p>
 */
public class ChildAgeSelectionView extends TableLayout {

    /**
     * Spinners fill rows left to right, NUM_COLUMNS per row.
     */
    public static final int NUM_COLUMNS = 2;

    private List<Integer> ageOptions = new ArrayList<Integer>();

    private List<Spinner> spinners = new ArrayList<Spinner>();

    private List<TableRow> rows = new ArrayList<TableRow>();

    /**
     * With space_normal at 16px, each spinner gets 8px on its inner side, so two neighbours sit
     * 16px apart.
     */
    private int halfColumnSpacingPx;

    private String hintPrefix;

    /**
     * Listeners.
     */
    private Callback callback;
    private float textSize;

    /**
     * Callback used to communicate state changes to the owner of the view.
     */
    public interface Callback {

        /**
         * Call on every selection change.
         *
         * @param childIndex
         *            The position of the select in the list of all selects
         * @param age
         *            The newly selected age
         */
        void onAgeChanged(int childIndex, int age);
    }

    public ChildAgeSelectionView(Context context) {
        super(context);
        init();
    }

    public ChildAgeSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Removes any children first, so the table holds only rows added by this class.
     */
    private void init() {
        removeAllViews();
        hintPrefix = getResources().getString(R.string.age_child);
        halfColumnSpacingPx = getResources().getDimensionPixelSize(R.dimen.space_normal) / 2;
        textSize = getResources().getDimension(R.dimen.font_large);
        setStretchAllColumns(true);
        setShrinkAllColumns(true);
    }

    /**
     * @return true if age options have been provided, false otherwise.
     */
    private boolean canBuildSpinners() {
        return !ageOptions.isEmpty();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Set the available age options per child.
     *
     * @param ageOptions The list of available ages per child.
     */
    public void setAgeOptions(List<Integer> ageOptions) {
        this.ageOptions = ageOptions;
    }

    /**
     * <p>
     * Fill the view with data.
     * </p>
     *
     * Note: Subsequent calls will reset all selected values.
     *
     * @param data The list of ages to pre select.
     */
    public void setData(List<Integer> data) {
        buildSpinners(data);
    }

    /**
     * Creates new spinners until the number of spinners equals the number of entries in the data
     * list.
     */
    private void buildSpinners(List<Integer> data) {
        // Without age options there is nothing to list, so no spinners are built.
        if (!canBuildSpinners()) {
            return;
        }

        // Continues from the current spinner count, so only the missing spinners are created.
        for (int i = spinners.size(); i < data.size(); i++) {
            Spinner spinner = createSpinner(i, data.get(i));
            spinners.add(spinner);

            // add view to correct table row
            int rowIdx = (i - i % NUM_COLUMNS) / NUM_COLUMNS;
            if (rowIdx > (rows.size() - 1)) {
                addNewTableRow();
            }
            rows.get(rowIdx).addView(spinner);
        }

        // remove all ChildAgeSpinner which are too much
        while (spinners.size() > data.size()) {
            int index = spinners.size() - 1;
            removeSpinner(index);
        }

        // update spinners
        for (int i = 0; i < spinners.size(); i++) {
            // indexOf gives -1 when the age is not among the options, and that value is passed on
            // as is.
            int selectedPosition = ageOptions.indexOf(data.get(i));
            HintSpinner spinner = (HintSpinner) spinners.get(i);
            spinner.setSelectedItem(selectedPosition);
        }

        // adapt the width of the first spinner if only one spinner is displayed
        if (spinners.size() > 0) {
            adjustSingleChildSpinnerWidth(spinners.get(0), data.size() != 1);
        }
    }

    private void removeSpinner(int index) {
        Spinner spinner = spinners.remove(index);
        // Detaches the listener so a removed spinner no longer reports age changes.
        spinner.setOnItemSelectedListener(null);
        TableRow parent = (TableRow) spinner.getParent();
        parent.removeView(spinner);
        // A row left with no spinners is removed from both the table and the row list, so rowIdx
        // stays aligned with rows.
        if (parent.getChildCount() == 0) {
            ((TableLayout) parent.getParent()).removeView(parent);
            rows.remove(parent);
        }
    }

    /**
     * Sets or removes the margin to the right side of the spinner.
     */
    private void adjustSingleChildSpinnerWidth(Spinner spinner, boolean isRightSpaceNeeded) {
        TableRow.LayoutParams params = (TableRow.LayoutParams) spinner.getLayoutParams();
        params.rightMargin = isRightSpaceNeeded ? halfColumnSpacingPx : 0;
    }

    private void addNewTableRow() {
        TableRow row = new TableRow(getContext());
        rows.add(row);
        addView(row);
    }

    private Spinner createSpinner(int index, Integer selectedAge) {
        LayoutInflater layoutInflater = BaseFragmentActivity.from(getContext()).getLayoutInflater();
        // Inflated without a parent. The TableRow layout params are set explicitly below.
        HintSpinner spinner = (HintSpinner) layoutInflater.inflate(R.layout.child_age_hint_spinner,
                null);
        TableRow.LayoutParams spinnerLayoutParams = new TableRow.LayoutParams(
                0, LayoutParams.WRAP_CONTENT);
        // Left-column spinners get the half gap on their right, right-column spinners on their
        // left.
        if (index % NUM_COLUMNS == 0) {
            spinnerLayoutParams.rightMargin = halfColumnSpacingPx;
        } else {
            spinnerLayoutParams.leftMargin = halfColumnSpacingPx;
        }
        spinner.setLayoutParams(spinnerLayoutParams);
        spinner.setAdapter(new SimpleIntegerSpinnerAdapter(getContext(), ageOptions));
        spinner.setOnItemSelectedListener(new OnAgeChangeListener(index));
        // Hints are numbered from 1: index 0 shows the prefix followed by 1.
        spinner.setHint(hintPrefix + (index + 1));
        if (selectedAge != null) {
            if (ageOptions == null) {
                throw new IllegalStateException("ageOptions has not been set yet");
            }
            int selectedPosition = ageOptions.indexOf(selectedAge);
            spinner.setSelectedItem(selectedPosition);
        }

        return spinner;
    }

    /**
     * Marks the spinner at the given position with an error.
     */
    public void setError(int position) {
        // set a blank error on the first text view of the spinner
        Spinner spinner = spinners.get(position);
        // Relies on the spinner's first child being a TextView.
        TextView textView = (TextView) spinner.getChildAt(0);
        // An empty message still counts for hasError, which tests only for a non-null error.
        textView.setError("");
        // focus the parent of all spinners
        ((ViewGroup) getParent()).requestFocus();

    }

    /**
     * Checks all spinners if there is an error set.
     *
     * @return True, if at least one spinner has an error set.
     */
    public Boolean hasError() {
        for (Spinner spinner : spinners) {
            TextView textView = (TextView) spinner.getChildAt(0);
            if (textView.getError() != null) {
                return true;
            }
        }

        return false;
    }

    /**
     * childIndex is fixed at creation. The position reported by the spinner indexes ageOptions,
     * the same list given to its adapter.
     */
    private class OnAgeChangeListener implements OnItemSelectedListener {

        private int childIndex;

        public OnAgeChangeListener(int childIndex) {
            this.childIndex = childIndex;
        }

        @Override
        public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position,
                long id) {
            if (callback != null) {
                callback.onAgeChanged(childIndex, ageOptions.get(position));
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parentView) {
            // do nothing
        }
    }

    private class SimpleIntegerSpinnerAdapter extends SimpleSpinnerAdapter<Integer> {

        public SimpleIntegerSpinnerAdapter(Context context, List<Integer> values) {
            super(context, values, 0F, Color.BLACK);
        }

        @Override
        protected CharSequence getLabel(Integer t) {
            CharSequence label;

            // Unboxes t, so a null age in the options throws NullPointerException.
            if (t == 1) {
                // display '<2' for age '1'
                label = "<2";
            } else {
                label = String.valueOf(t);
            }

            return label;
        }

        @Override
        public View getView(Integer item, View convertView) {
            View view = super.getView(item, convertView);
            TextView viewText = (TextView) view.findViewById(android.R.id.text1);
            // textSize comes from getDimension, which returns pixels, so the unit is set to
            // pixels.
            viewText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            return view;
        }
    }
}
