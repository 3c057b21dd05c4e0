package com.meltevel.community.common.weiget.vehicle;

import android.view.View;

import com.meltevel.community.common.weiget.vehicle.view.InputView;
import com.meltevel.community.common.weiget.vehicle.view.KeyboardView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import keyboard.KeyboardInputListener;

/**
 * Joins a plate InputView to a KeyboardView: the keys follow the selected cell, a key types into
 * it, and the listeners hear the plate after each change and on done.
 */
public class KeyboardController {

    /** The kind of plate (normal / new energy) shown beside the input, and its switch. */
    public interface TypeChangeListener {
        void onEnergyChanged(boolean showEnergy);

        void setOnClickListener(View.OnClickListener listener);
    }

    /** Province, letter, then 5 letters/digits (the last may be 学警港澳挂); new energy: 6. */
    private static final Pattern NORMAL = Pattern.compile("^[\\u4e00-\\u9fa5][A-HJ-NP-Z][A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9学警港澳挂]$");
    private static final Pattern ENERGY = Pattern.compile("^[\\u4e00-\\u9fa5][A-HJ-NP-Z][A-HJ-NP-Z0-9]{6}$");

    private final KeyboardView keyboardView;
    private final InputView inputView;
    private final List<KeyboardInputListener> listeners = new ArrayList<>();
    private boolean checkNumber;
    private boolean carTypeSwitchable = true;
    private TypeChangeListener typeChangeListener;

    private KeyboardController(KeyboardView keyboardView, InputView inputView) {
        this.keyboardView = keyboardView;
        this.inputView = inputView;
    }

    public static KeyboardController bind(KeyboardView keyboardView, InputView inputView) {
        return new KeyboardController(keyboardView, inputView);
    }

    /** Starts listening to both views. */
    public KeyboardController register() {
        inputView.addInputViewListener(new InputView.InputViewListener() {
            @Override
            public void onFieldSelected(int focusedIndex) {
                keyboardView.update(focusedIndex, inputView.is8thVisible() ? 8 : 7);
            }
        });
        keyboardView.setOnKeyListener(new KeyboardView.OnKeyListener() {
            @Override
            public void onTextKey(String text) {
                inputView.updateSelectedCharAndSelectNext(text);
                notifyChanged();
            }

            @Override
            public void onDeleteKey() {
                inputView.removeLastCharOfNumber();
                notifyChanged();
            }

            @Override
            public void onConfirmKey() {
                String number = inputView.getNumber();
                for (KeyboardInputListener l : listeners) {
                    l.onInputFinished(number, isCarNumber(number));
                }
            }
        });
        keyboardView.update(inputView.getSelectedIndex(), 7);
        return this;
    }

    private void notifyChanged() {
        String number = inputView.getNumber();
        for (KeyboardInputListener l : listeners) {
            l.onInputChanged(number, isCarNumber(number));
        }
    }

    /** A whole plate; with number checking off any completed input counts. */
    boolean isCarNumber(String number) {
        if (!inputView.isCompleted()) {
            return false;
        }
        if (!checkNumber) {
            return true;
        }
        return (inputView.is8thVisible() ? ENERGY : NORMAL).matcher(number).matches();
    }

    public KeyboardController setCheckNumber(boolean checkNumber) {
        this.checkNumber = checkNumber;
        return this;
    }

    public KeyboardController setCarTypeSwitchable(boolean switchable) {
        this.carTypeSwitchable = switchable;
        return this;
    }

    /** Shows the current kind; a tap on it switches normal / new energy when switchable. */
    public KeyboardController setTypeChangeListener(final TypeChangeListener listener) {
        this.typeChangeListener = listener;
        listener.onEnergyChanged(inputView.is8thVisible());
        listener.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!carTypeSwitchable) {
                    return;
                }
                inputView.set8thVisible(!inputView.is8thVisible());
                typeChangeListener.onEnergyChanged(inputView.is8thVisible());
                keyboardView.update(inputView.getSelectedIndex(), inputView.is8thVisible() ? 8 : 7);
            }
        });
        return this;
    }

    public KeyboardController addKeyboardInputListener(KeyboardInputListener listener) {
        listeners.add(listener);
        return this;
    }
}
