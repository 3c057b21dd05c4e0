package com.meltevel.community.common.weiget.vehicle.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The plate as a row of cells, one character each: 7 cells, 8 for a new-energy plate. A tap
 * selects a cell; the keyboard types into the selected cell and moves on.
 */
public class InputView extends LinearLayout {

    public interface InputViewListener {
        void onFieldSelected(int focusedIndex);
    }

    private static final int MAX = 8;
    private final List<TextView> cells = new ArrayList<>();
    private final List<InputViewListener> listeners = new ArrayList<>();
    private int size = 7;
    private int selected;

    public InputView(Context context) {
        super(context);
        init();
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        for (int i = 0; i < MAX; i++) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            cell.setTextColor(Color.parseColor("#333333"));
            LayoutParams lp = new LayoutParams(0, (int) (44 * getResources().getDisplayMetrics().density), 1);
            lp.setMargins(4, 0, 4, 0);
            final int index = i;
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            cells.add(cell);
            addView(cell, lp);
        }
        applySize();
    }

    public void addInputViewListener(InputViewListener listener) {
        listeners.add(listener);
    }

    /** Shows the 8th cell for a new-energy plate. */
    public void set8thVisible(boolean visible) {
        size = visible ? 8 : 7;
        if (!visible) {
            cells.get(7).setText("");
        }
        if (selected >= size) {
            selected = size - 1;
        }
        applySize();
    }

    public boolean is8thVisible() {
        return size == 8;
    }

    public int getSelectedIndex() {
        return selected;
    }

    public void select(int index) {
        selected = Math.max(0, Math.min(size - 1, index));
        applySize();
        for (InputViewListener l : listeners) {
            l.onFieldSelected(selected);
        }
    }

    /** Types into the selected cell and selects the next one. */
    public void updateSelectedCharAndSelectNext(String c) {
        cells.get(selected).setText(c);
        if (selected < size - 1) {
            select(selected + 1);
        } else {
            applySize();
        }
    }

    /** Puts a whole plate into the cells (an 8-character plate shows the 8th cell); null clears them. */
    public void updateNumber(String number) {
        String n = number == null ? "" : number;
        set8thVisible(n.length() > 7);
        for (int i = 0; i < MAX; i++) {
            cells.get(i).setText(i < n.length() ? String.valueOf(n.charAt(i)) : "");
        }
        select(Math.min(n.length(), size - 1));
    }

    /** Clears the selected cell, or the one before it when it is empty. */
    public void removeLastCharOfNumber() {
        if (cells.get(selected).length() == 0 && selected > 0) {
            selected--;
        }
        cells.get(selected).setText("");
        select(selected);
    }

    public String getNumber() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size; i++) {
            sb.append(cells.get(i).getText());
        }
        return sb.toString();
    }

    /** Every cell of the plate holds a character. */
    public boolean isCompleted() {
        for (int i = 0; i < size; i++) {
            if (cells.get(i).length() == 0) {
                return false;
            }
        }
        return true;
    }

    private void applySize() {
        for (int i = 0; i < MAX; i++) {
            TextView cell = cells.get(i);
            cell.setVisibility(i < size ? VISIBLE : GONE);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(6);
            bg.setColor(Color.WHITE);
            bg.setStroke(i == selected ? 4 : 2, i == selected ? Color.parseColor("#1E88E5") : Color.parseColor("#BDBDBD"));
            cell.setBackground(bg);
        }
    }
}
