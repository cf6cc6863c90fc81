/*
 * One shared ViewTranslationCallback that swaps a TextView's text for its translation and later
 * restores it. Showing saves the current text for each view before setting the translation; hiding
 * and clearing take that saved text out and set it back. The saved texts sit in a WeakHashMap
 * whose keys are held weakly.
 */
package com.android.launcher3;

import android.view.View;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationCallback;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows a TextView's translated text and puts its original text back on hide or clear.
 */
public final class DefaultTranslationCallback implements ViewTranslationCallback {
    public static final DefaultTranslationCallback instance = new DefaultTranslationCallback();

    private final Map<View, CharSequence> originals = new WeakHashMap<>();

    private DefaultTranslationCallback() {
    }

    @Override
    public boolean onShowTranslation(View view) {
        ViewTranslationResponse response = view.getViewTranslationResponse();
        // Returns false for anything other than a TextView whose response carries a text key.
        if (!(view instanceof TextView) || response == null
                || !response.getKeys().contains(ViewTranslationRequest.ID_TEXT)) {
            return false;
        }
        TranslationResponseValue value = ApiCompatUtils.getTranslationResponseValue(response);
        CharSequence translated = ApiCompatUtils.getTranslatedText(value);
        if (translated == null) {
            return false;
        }
        TextView textView = (TextView) view;
        // putIfAbsent keeps the first saved text across repeated shows, so hiding restores the
        // text from before any translation rather than an earlier translation.
        originals.putIfAbsent(view, textView.getText());
        textView.setText(translated);
        return true;
    }

    @Override
    public boolean onHideTranslation(View view) {
        CharSequence original = originals.remove(view);
        // With nothing saved, there was no show for this view and there is nothing to restore.
        if (original == null) {
            return false;
        }
        ((TextView) view).setText(original);
        return true;
    }

    @Override
    public boolean onClearTranslation(View view) {
        return onHideTranslation(view);
    }
}
