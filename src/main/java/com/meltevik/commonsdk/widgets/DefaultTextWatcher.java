package com.meltevik.commonsdk.widgets;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher whose callbacks all do nothing, so a subclass overrides only what it needs.
 */
public class DefaultTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
