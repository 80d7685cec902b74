// A small stand-in for the unserved library ToggleSwitch (com.llollox.androidtoggleswitch), written from the app's calls.
package com.llollox.androidtoggleswitch.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal row of labelled toggle buttons, one checked at a time. Labels come from
 * {@code android:entries} (a string-array) in XML or from {@link #setEntries(List)} in code.
 * Setting the checked position from code does not call the listener; a tap that changes the
 * position does.
 */
public class ToggleSwitch extends LinearLayout {

    public interface OnChangeListener {
        void onToggleSwitchChanged(int position);
    }

    /**
     * These colours are fixed in this stub, while the real widget takes them from XML attributes
     * such as checkedBackgroundColor and checkedTextColor.
     */
    private static final int CHECKED_BACKGROUND = Color.rgb(0x19, 0x76, 0xD2);
    private static final int CHECKED_TEXT = Color.WHITE;
    private static final int UNCHECKED_BACKGROUND = Color.rgb(0xE0, 0xE0, 0xE0);
    private static final int UNCHECKED_TEXT = Color.rgb(0x21, 0x21, 0x21);

    private final List<String> entries = new ArrayList<>();
    private final List<TextView> buttons = new ArrayList<>();
    private Integer checkedPosition = null;
    private OnChangeListener onChangeListener;

    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        if (attrs != null) {
            // Only android:entries is read here; the real widget also reads textToggleLeft,
            // textToggleCenter and textToggleRight, along with its styling attributes.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
            CharSequence[] labels = a.getTextArray(0);
            a.recycle();
            if (labels != null) {
                List<String> fromXml = new ArrayList<>();
                for (CharSequence label : labels) {
                    fromXml.add(label.toString());
                }
                setEntries(fromXml);
            }
        }
    }

    public List<String> getEntries() {
        return new ArrayList<>(entries);
    }

    /** Copies the labels and rebuilds the buttons; the checked position stays if still in range. */
    public void setEntries(List<String> entries) {
        this.entries.clear();
        this.entries.addAll(entries);
        removeAllViews();
        buttons.clear();
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < this.entries.size(); i++) {
            final int position = i;
            TextView button = new TextView(getContext());
            button.setText(this.entries.get(i));
            button.setGravity(Gravity.CENTER);
            button.setPadding(padding, padding, padding, padding);
            button.setClickable(true);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonTapped(position);
                }
            });
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            addView(button, params);
            buttons.add(button);
        }
        if (checkedPosition != null && checkedPosition >= this.entries.size()) {
            checkedPosition = null;
        }
        updateButtons();
    }

    public Integer getCheckedPosition() {
        return checkedPosition;
    }

    public void setCheckedPosition(Integer checkedPosition) {
        this.checkedPosition = checkedPosition;
        updateButtons();
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    private void onButtonTapped(int position) {
        if (checkedPosition != null && checkedPosition == position) {
            return;
        }
        checkedPosition = position;
        updateButtons();
        if (onChangeListener != null) {
            onChangeListener.onToggleSwitchChanged(position);
        }
    }

    private void updateButtons() {
        for (int i = 0; i < buttons.size(); i++) {
            TextView button = buttons.get(i);
            boolean checked = checkedPosition != null && checkedPosition == i;
            button.setSelected(checked);
            button.setBackgroundColor(checked ? CHECKED_BACKGROUND : UNCHECKED_BACKGROUND);
            button.setTextColor(checked ? CHECKED_TEXT : UNCHECKED_TEXT);
        }
    }
}
