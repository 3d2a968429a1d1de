// Stand-in for the times-square fork the date picker was built on (com.squareup.timessquare), which
// no registry serves: the served android-times-square 1.6.5 has no RANGE_START/RANGE_END modes and
// no setSelectionMode/getSelectionMode. Written from the callers (DatePickerFragment); it replaces
// the served CalendarPickerView class, the rest of that AAR stays unused.
package com.squareup.timessquare;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A scrolling list of months between a minimum (inclusive) and a maximum date (exclusive). In the
 * range modes the selection is one range of days: RANGE_START makes a tapped day the start of the
 * range, RANGE_END its end (the other end follows when the range would turn over), RANGE starts a
 * new range on a tap after a complete range and ends it on the next one.
 */
public class CalendarPickerView extends ListView {

    public enum SelectionMode {
        SINGLE, MULTIPLE, RANGE, RANGE_START, RANGE_END
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    private static final int DAYS_PER_WEEK = 7;

    private static final int SELECTED_COLOR = 0xFF0A6EB4;

    private final List<Calendar> months = new ArrayList<>();

    private final MonthAdapter adapter = new MonthAdapter();

    private Calendar minDay;

    private Calendar maxDay;

    private Calendar rangeStart;

    private Calendar rangeEnd;

    private SelectionMode selectionMode = SelectionMode.SINGLE;

    private OnDateSelectedListener onDateSelectedListener;

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
    }

    /**
     * Shows the months from minDate up to the day before maxDate, with nothing selected.
     */
    public FluentInitializer init(Date minDate, Date maxDate) {
        // No checks here: times-square throws IllegalArgumentException for a null date or a
        // minimum after the maximum, while this stub then just shows no months.
        minDay = startOfDay(minDate);
        maxDay = startOfDay(maxDate);
        rangeStart = null;
        rangeEnd = null;
        months.clear();
        Calendar month = (Calendar) minDay.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        while (month.before(maxDay)) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        setAdapter(adapter);
        return new FluentInitializer();
    }

    public class FluentInitializer {

        public FluentInitializer inMode(SelectionMode mode) {
            selectionMode = mode;
            return this;
        }

        /**
         * The earliest and the latest of the dates become the selected range; days outside the
         * shown months are ignored.
         */
        public FluentInitializer withSelectedDates(Collection<Date> selectedDates) {
            // Out-of-range dates are skipped silently and any number of dates is accepted;
            // times-square throws IllegalArgumentException for a date outside the bounds and for
            // too many dates in SINGLE or RANGE mode.
            for (Date date : selectedDates) {
                Calendar day = startOfDay(date);
                if (!isSelectable(day)) {
                    continue;
                }
                if (rangeStart == null || day.before(rangeStart)) {
                    rangeStart = day;
                }
                if (rangeEnd == null || day.after(rangeEnd)) {
                    rangeEnd = day;
                }
            }
            adapter.notifyDataSetChanged();
            if (rangeStart != null) {
                setSelection(monthIndexOf(rangeStart));
            }
            return this;
        }
    }

    public void setSelectionMode(SelectionMode selectionMode) {
        this.selectionMode = selectionMode;
    }

    public SelectionMode getSelectionMode() {
        return selectionMode;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    /**
     * Every selected day, from the start of the range to its end.
     */
    public List<Date> getSelectedDates() {
        List<Date> selectedDates = new ArrayList<>();
        if (rangeStart == null) {
            return selectedDates;
        }
        Calendar day = (Calendar) rangeStart.clone();
        while (!day.after(rangeEnd)) {
            selectedDates.add(day.getTime());
            day.add(Calendar.DATE, 1);
        }
        return selectedDates;
    }

    /**
     * Keeps the current size, so that a dialog does not shrink or grow with the shown months.
     */
    public void fixDialogDimens() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = getMeasuredWidth();
        layoutParams.height = getMeasuredHeight();
        setLayoutParams(layoutParams);
    }

    private void onDayClicked(Calendar day) {
        switch (selectionMode) {
        case RANGE_START:
            rangeStart = day;
            if (rangeEnd == null || rangeEnd.before(day)) {
                rangeEnd = day;
            }
            break;
        case RANGE_END:
            rangeEnd = day;
            if (rangeStart == null || rangeStart.after(day)) {
                rangeStart = day;
            }
            break;
        case RANGE:
            if (rangeStart == null || !rangeStart.equals(rangeEnd) || day.before(rangeStart)) {
                rangeStart = day;
            }
            rangeEnd = day;
            break;
        // MULTIPLE falls through to this single-day case, and onDateUnselected is never called; in
        // times-square, MULTIPLE keeps several separate days and a tap on a selected one unselects
        // it.
        default:
            rangeStart = day;
            rangeEnd = day;
            break;
        }
        adapter.notifyDataSetChanged();
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(day.getTime());
        }
    }

    private boolean isSelectable(Calendar day) {
        return !day.before(minDay) && day.before(maxDay);
    }

    private boolean isSelected(Calendar day) {
        return rangeStart != null && !day.before(rangeStart) && !day.after(rangeEnd);
    }

    private int monthIndexOf(Calendar day) {
        for (int i = 0; i < months.size(); i++) {
            Calendar month = months.get(i);
            if (month.get(Calendar.YEAR) == day.get(Calendar.YEAR) && month.get(Calendar.MONTH) == day.get(Calendar.MONTH)) {
                return i;
            }
        }
        return 0;
    }

    private static Calendar startOfDay(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    /**
     * One list row per month: its title, the weekday names and the weeks, Monday first.
     */
    private class MonthAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return months.size();
        }

        @Override
        public Object getItem(int position) {
            return months.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            Calendar month = months.get(position);
            LinearLayout monthView = new LinearLayout(context);
            monthView.setOrientation(LinearLayout.VERTICAL);

            TextView title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, 24, 0, 8);
            title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
            monthView.addView(title);

            LinearLayout header = newWeekRow(context);
            SimpleDateFormat weekdayFormat = new SimpleDateFormat("EE", Locale.getDefault());
            Calendar weekday = (Calendar) month.clone();
            // Weeks always start on Monday here; times-square takes the first weekday from the
            // locale's calendar.
            weekday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            for (int i = 0; i < DAYS_PER_WEEK; i++) {
                header.addView(newCell(context, weekdayFormat.format(weekday.getTime())));
                weekday.add(Calendar.DATE, 1);
            }
            monthView.addView(header);

            // Monday is column 0: DAY_OF_WEEK runs from Sunday (1) to Saturday (7).
            int leadingBlanks = (month.get(Calendar.DAY_OF_WEEK) + 5) % DAYS_PER_WEEK;
            int daysInMonth = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            LinearLayout week = newWeekRow(context);
            for (int i = 0; i < leadingBlanks; i++) {
                week.addView(newCell(context, ""));
            }
            for (int dayOfMonth = 1; dayOfMonth <= daysInMonth; dayOfMonth++) {
                Calendar day = (Calendar) month.clone();
                day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                week.addView(newDayCell(context, day));
                if (week.getChildCount() == DAYS_PER_WEEK) {
                    monthView.addView(week);
                    week = newWeekRow(context);
                }
            }
            if (week.getChildCount() > 0) {
                while (week.getChildCount() < DAYS_PER_WEEK) {
                    week.addView(newCell(context, ""));
                }
                monthView.addView(week);
            }
            return monthView;
        }

        private LinearLayout newWeekRow(Context context) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            return row;
        }

        private TextView newCell(Context context, String text) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, 16, 0, 16);
            cell.setText(text);
            cell.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            return cell;
        }

        private TextView newDayCell(Context context, final Calendar day) {
            TextView cell = newCell(context, String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            boolean selectable = isSelectable(day);
            cell.setEnabled(selectable);
            cell.setSelected(isSelected(day));
            if (isSelected(day)) {
                cell.setBackgroundColor(SELECTED_COLOR);
                cell.setTextColor(Color.WHITE);
            } else if (!selectable) {
                cell.setTextColor(Color.LTGRAY);
            }
            if (selectable) {
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClicked(day);
                    }
                });
            }
            return cell;
        }
    }
}
