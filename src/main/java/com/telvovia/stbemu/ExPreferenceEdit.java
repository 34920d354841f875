package com.telvovia.stbemu;

import android.content.Context;
import android.preference.EditTextPreference;
import android.util.AttributeSet;

/**
 * A text preference that shows its text as its summary.
 */
public class ExPreferenceEdit extends EditTextPreference {
    public ExPreferenceEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(String text) {
        super.setText(text);
        // The summary follows every text that is set, including the stored value restored into the
        // preference.
        setSummary(text);
    }
}
