/*
 * Builds the cell styles and the range fill paint that a Material date picker calendar draws with,
 * all read once from the theme's MaterialCalendar style. The constructor resolves that style and
 * reads each style resource and the range fill color from one TypedArray, then recycles it. The
 * fields are final, so a theme change needs a new instance.
 */
package obfuscated;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.google.android.material.R;
import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarItemStyles {

    @NonNull
    public final CalendarCellStyle dayInvalidStyle;

    @NonNull
    public final CalendarCellStyle daySelectedStyle;

    @NonNull
    public final CalendarCellStyle dayStyle;

    @NonNull
    public final CalendarCellStyle dayTodayStyle;

    @NonNull
    public final Paint rangeFillColorPaint;

    @NonNull
    public final CalendarCellStyle yearSelectedStyle;

    @NonNull
    public final CalendarCellStyle yearStyle;

    @NonNull
    public final CalendarCellStyle yearTodayStyle;

    public CalendarItemStyles(@NonNull Context context) {
        // AttributeResolver.resolveOrThrow looks up materialCalendarStyle in the context's theme,
        // given MaterialCalendar's class name; obtainStyledAttributes then reads the
        // MaterialCalendar attributes from that style.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(AttributeResolver.resolveOrThrow(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()), R.styleable.MaterialCalendar);
        // getResourceId yields 0 for an unset attribute, and that 0 is what
        // CalendarCellStyle.create receives.
        this.dayStyle = CalendarCellStyle.create(context, typedArrayObtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0));
        this.dayInvalidStyle = CalendarCellStyle.create(context, typedArrayObtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0));
        this.daySelectedStyle = CalendarCellStyle.create(context, typedArrayObtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0));
        this.dayTodayStyle = CalendarCellStyle.create(context, typedArrayObtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0));
        // Read here, before recycle, since the TypedArray can't be used after it.
        ColorStateList colorStateList = StyleAttrUtils.getColorStateList(context, typedArrayObtainStyledAttributes, R.styleable.MaterialCalendar_rangeFillColor);
        this.yearStyle = CalendarCellStyle.create(context, typedArrayObtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0));
        this.yearSelectedStyle = CalendarCellStyle.create(context, typedArrayObtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0));
        this.yearTodayStyle = CalendarCellStyle.create(context, typedArrayObtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0));
        Paint paint = new Paint();
        this.rangeFillColorPaint = paint;
        // Only the state list's default color is used, so the range fill doesn't vary by state.
        paint.setColor(colorStateList.getDefaultColor());
        // Recycling returns the TypedArray to the system pool, so every read above must come
        // first.
        typedArrayObtainStyledAttributes.recycle();
    }
}
