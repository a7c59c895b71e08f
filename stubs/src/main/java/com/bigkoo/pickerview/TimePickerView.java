// Stand-in for PickerView 3.2.x (com.bigkoo.pickerview): a dialog with one number wheel per shown
// field (year, month, day, hour, minute, second) and cancel / submit buttons; submit passes the
// picked time, kept within the range, to onTimeSelect.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /** Calendar fields of the six wheels, in setType / setLabel order. */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    private TimePickerView(Builder builder) {
        Context context = builder.context;
        Calendar start = builder.startDate != null ? builder.startDate : defaultStart();
        Calendar end = builder.endDate != null ? builder.endDate : defaultEnd();
        Calendar shown = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText(builder.cancelText);
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(builder.titleColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleSize);
        Button submit = new Button(context);
        submit.setText(builder.submitText);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        float contentPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentSize,
                context.getResources().getDisplayMetrics());
        for (int i = 0; i < FIELDS.length; i++) {
            // Each wheel here is a platform NumberPicker, unlike PickerView, which draws its own
            // wheel views.
            NumberPicker wheel = new NumberPicker(context);
            wheel.setTextSize(contentPx);
            wheels[i] = wheel;
            if (!builder.type[i]) {
                continue;
            }
            row.addView(wheel);
            TextView label = new TextView(context);
            label.setText(builder.labels[i]);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentSize);
            row.addView(label);
        }
        root.addView(row);

        setRange(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR), shown.get(Calendar.YEAR));
        setRange(1, 1, 12, shown.get(Calendar.MONTH) + 1);
        setRange(2, 1, shown.getActualMaximum(Calendar.DAY_OF_MONTH), shown.get(Calendar.DAY_OF_MONTH));
        setRange(3, 0, 23, shown.get(Calendar.HOUR_OF_DAY));
        setRange(4, 0, 59, shown.get(Calendar.MINUTE));
        setRange(5, 0, 59, shown.get(Calendar.SECOND));
        // The day wheel follows the month's length.
        NumberPicker.OnValueChangeListener monthLength = (picker, oldValue, newValue) -> {
            Calendar month = Calendar.getInstance();
            month.clear();
            month.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
            wheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
        };
        wheels[0].setOnValueChangedListener(monthLength);
        wheels[1].setOnValueChangedListener(monthLength);

        dialog = new Dialog(context);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            builder.listener.onTimeSelect(pickedTime(start, end), v);
        });
    }

    public void show() {
        dialog.show();
    }

    private void setRange(int wheel, int min, int max, int value) {
        wheels[wheel].setMinValue(min);
        wheels[wheel].setMaxValue(max);
        wheels[wheel].setValue(value);
    }

    /** The wheels' time (hidden wheels keep the shown date's value), clamped to the range. */
    private Date pickedTime(Calendar start, Calendar end) {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        if (picked.before(start)) {
            return start.getTime();
        }
        if (picked.after(end)) {
            return end.getTime();
        }
        return picked.getTime();
    }

    private static Calendar defaultStart() {
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(1900, Calendar.JANUARY, 1);
        return start;
    }

    private static Calendar defaultEnd() {
        Calendar end = Calendar.getInstance();
        end.clear();
        end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        return end;
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String cancelText = "Cancel";
        private String submitText = "OK";
        private int contentSize = 18;
        private int titleSize = 18;
        private int titleColor = Color.BLACK;
        private boolean outSideCancelable = true;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private String[] labels = {"", "", "", "", "", ""};

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute, second have a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        /** Wheel and label text size, in sp. */
        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        /** The time the wheels show first. */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /** The earliest and latest time that can be picked. */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /** The unit labels shown after the year, month, day, hour, minute and second wheels. */
        public Builder setLabel(String year, String month, String day, String hours, String minutes, String seconds) {
            this.labels = new String[]{year, month, day, hours, minutes, seconds};
            return this;
        }

        /**
         * Whether the label shows only beside the centre row. Here each wheel has one label
         * beside it, so the choice changes nothing.
         */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
