/*
 * Stand-in for CollapsibleCalendarView's CollapsibleCalendar (com.shrikanthravi.collapsiblecalendarview), which no
 * registry here serves: a month grid of days built in code; tapping the title collapses it to one week and back.
 */
package com.shrikanthravi.collapsiblecalendarview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shrikanthravi.collapsiblecalendarview.data.Day;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CollapsibleCalendar extends LinearLayout {

    public interface CalendarListener {
        void onDaySelect();

        void onItemClick(View view);

        void onDataUpdate();

        void onMonthChange();

        void onWeekChange(int position);
    }

    private final Calendar shown = Calendar.getInstance();
    private final TextView title;
    private final LinearLayout grid;
    private CalendarListener listener;
    private Day selectedDay;
    private int selectedItemPosition = -1;
    private int selectedItemTextColor = Color.WHITE;
    private Drawable selectedItemBackgroundDrawable;
    private boolean expanded = true;
    private int weekShown;

    public CollapsibleCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0xFF3F51B5);
        selectedItemBackgroundDrawable = circle;

        Calendar today = Calendar.getInstance();
        selectedDay = new Day(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        shown.set(Calendar.DAY_OF_MONTH, 1);
        weekShown = (offset() + selectedDay.getDay() - 1) / 7;

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView prev = cell("\u2039");
        TextView next = cell("\u203A");
        title = cell("");
        title.setTypeface(Typeface.DEFAULT_BOLD);
        header.addView(prev, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5f));
        header.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        prev.setOnClickListener(v -> step(-1));
        next.setOnClickListener(v -> step(1));
        title.setOnClickListener(v -> {
            expanded = !expanded;
            showRows();
        });
        addView(header);

        LinearLayout names = new LinearLayout(context);
        SimpleDateFormat weekday = new SimpleDateFormat("EEE", Locale.getDefault());
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY + i);
            names.addView(cell(weekday.format(c.getTime())), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(names);

        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        build();
    }

    public int getMonth() {
        return shown.get(Calendar.MONTH);
    }

    public int getYear() {
        return shown.get(Calendar.YEAR);
    }

    public Day getSelectedDay() {
        return selectedDay;
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        build();
    }

    public void setSelectedItemBackgroundDrawable(Drawable drawable) {
        selectedItemBackgroundDrawable = drawable;
        build();
    }

    public void setCalendarListener(CalendarListener listener) {
        this.listener = listener;
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 16, 0, 16);
        view.setText(text);
        return view;
    }

    /** Blank cells before the 1st, Sunday first. */
    private int offset() {
        return shown.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private int rowCount() {
        return (offset() + shown.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
    }

    /** Expanded: the next/previous month; collapsed: the next/previous week, crossing into the next month. */
    private void step(int direction) {
        if (expanded) {
            shown.add(Calendar.MONTH, direction);
            weekShown = 0;
            build();
            if (listener != null) {
                listener.onDataUpdate();
                listener.onMonthChange();
            }
            return;
        }
        weekShown += direction;
        boolean monthChanged = false;
        if (weekShown < 0 || weekShown >= rowCount()) {
            shown.add(Calendar.MONTH, direction);
            weekShown = direction < 0 ? rowCount() - 1 : 0;
            monthChanged = true;
        }
        build();
        if (listener != null) {
            if (monthChanged) {
                listener.onDataUpdate();
                listener.onMonthChange();
            }
            listener.onWeekChange(weekShown);
        }
    }

    private void build() {
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(shown.getTime()));
        grid.removeAllViews();
        int offset = offset();
        int days = shown.getActualMaximum(Calendar.DAY_OF_MONTH);
        int year = getYear();
        int month = getMonth();
        boolean selectedHere = selectedDay.getYear() == year && selectedDay.getMonth() == month;
        selectedItemPosition = selectedHere ? offset + selectedDay.getDay() - 1 : -1;
        for (int row = 0; row < rowCount(); row++) {
            LinearLayout week = new LinearLayout(getContext());
            for (int col = 0; col < 7; col++) {
                final int position = row * 7 + col;
                final int day = position - offset + 1;
                TextView view = cell(day >= 1 && day <= days ? String.valueOf(day) : "");
                if (day >= 1 && day <= days) {
                    if (position == selectedItemPosition) {
                        view.setTextColor(selectedItemTextColor);
                        view.setBackground(selectedItemBackgroundDrawable);
                    }
                    final int weekRow = row;
                    view.setOnClickListener(v -> select(new Day(year, month, day), position, weekRow, v));
                }
                week.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            grid.addView(week);
        }
        showRows();
    }

    private void select(Day day, int position, int row, View view) {
        selectedDay = day;
        weekShown = row;
        build();
        if (listener != null) {
            listener.onItemClick(view);
            listener.onDaySelect();
        }
    }

    /** Collapsed, only the week in weekShown stays visible. */
    private void showRows() {
        for (int row = 0; row < grid.getChildCount(); row++) {
            // This stub shows or hides the rows at once when the calendar expands or collapses.
            // The CollapsibleCalendarView library animates that change over a duration.
            grid.getChildAt(row).setVisibility(expanded || row == weekShown ? VISIBLE : GONE);
        }
    }
}
