/*
 * RecyclerView decoration for a MaterialCalendar grid that paints a band behind each selected
 * range. For every complete start and end pair, it converts both ends to grid positions and then
 * walks the grid rows between them. It draws a rectangle per visible row, clipped to the middle of
 * the first and last cells.
 */
package obfuscated;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

import java.util.Calendar;
import java.util.Iterator;

public final class MaterialCalendarItemDecoration extends RecyclerView.ItemDecoration {
    public final MaterialCalendar calendar;
    /**
     * These two calendars are reused on every draw instead of being allocated per range; onDraw
     * overwrites their time before each read.
     */
    public final Calendar startCalendar = UtcCalendars.calendarOf(null);
    public final Calendar endCalendar = UtcCalendars.calendarOf(null);

    public MaterialCalendarItemDecoration(MaterialCalendar calendar) {
        super();
        this.calendar = calendar;
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView view, @NonNull RecyclerView.State state) {
        // Nothing is drawn unless the adapter and layout manager are of these exact types.
        if (view.getAdapter() instanceof com.google.android.material.datepicker.g
                && view.getLayoutManager() instanceof GridLayoutManager) {
            com.google.android.material.datepicker.g adapter = (com.google.android.material.datepicker.g) view.getAdapter();
            GridLayoutManager layoutManager = (GridLayoutManager) view.getLayoutManager();
            for (Iterator iterator = calendar.p.t().iterator(); iterator.hasNext();) {
                ObjectPair range = (ObjectPair) iterator.next();
                Object start = range.first;
                // Ranges missing either end are skipped.
                if (start != null && range.second != null) {
                    this.startCalendar.setTimeInMillis((Long) start);
                    endCalendar.setTimeInMillis((Long) range.second);
                    // Calendar field 1 is the year, so each end maps to the adapter position of
                    // its year.
                    int startPosition = adapter.a(this.startCalendar.get(1));
                    int endPosition = adapter.a(endCalendar.get(1));
                    View startView = layoutManager.u(startPosition);
                    View endView = layoutManager.u(endPosition);
                    int spanCount = layoutManager.I;
                    // Example: with a spanCount of 3, a start at 4 and an end at 8, the start is
                    // in row 1 and the end in row 2. Row 1 runs from the middle of cell 4 to the
                    // view's right edge, and row 2 from 0 to the middle of cell 8.
                    int firstRow = startPosition / spanCount;
                    int lastRow = endPosition / spanCount;
                    for (int row = firstRow; row <= lastRow; row++) {
                        View rowView = layoutManager.u(layoutManager.I * row);
                        // Rows that have no laid-out first view are skipped.
                        if (rowView != null) {
                            // The top and bottom are inset by the calendar's stored insets, so the
                            // band sits inside the cells.
                            int top = rowView.getTop() + calendar.t.d.a.top;
                            int bottom = rowView.getBottom() - calendar.t.d.a.bottom;
                            int startX;
                            if (row == firstRow) {
                                int left = startView.getLeft();
                                startX = startView.getWidth() / 2 + left;
                            } else {
                                startX = 0;
                            }
                            int endX;
                            if (row == lastRow) {
                                int left = endView.getLeft();
                                endX = endView.getWidth() / 2 + left;
                            } else {
                                endX = view.getWidth();
                            }
                            float f = top;
                            float f1 = endX;
                            float f2 = bottom;
                            // Painted with the calendar's paint behind the items, since onDraw
                            // runs before the children are drawn.
                            canvas.drawRect(startX, f, f1, f2, calendar.t.h);
                        }
                    }
                }
            }
        }
    }
}
