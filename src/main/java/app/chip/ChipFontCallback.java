/*
 * Passes font-load results on to one of two targets, chosen by kind. With kind 0 the target is a
 * Chip. A retrieved typeface makes it set its text again, using the stored state text when
 * useStateText is set and its current text otherwise, then request layout and redraw so it is
 * measured with the new font; a failure is ignored. Any other kind treats the target as a
 * FontLoaderState, marks it finished and calls onFontReady on the callback if the reference still
 * holds one.
 */
package app.chip;

import android.graphics.Typeface;

import app.resources.DimensionUtils;
import app.text.FontCallback;
import app.text.FontLoaderState;

import com.google.android.material.chip.Chip;

public final class ChipFontCallback extends DimensionUtils {
    public final int kind;
    public final Object target;

    public ChipFontCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        switch (kind) {
            case 0:
                Chip chip = (Chip) target;
                ChipState state = chip.s;
                CharSequence text = state.useStateText ? state.stateText : chip.getText();
                chip.setText(text);
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // A font resolved synchronously does nothing here; only an asynchronous result
                // marks the loader finished.
                if (!fontResolvedSynchronously) {
                    FontLoaderState fontLoaderState = (FontLoaderState) target;
                    fontLoaderState.finished = true;
                    FontCallback callback = (FontCallback) fontLoaderState.callbackRef.get();
                    if (callback != null) {
                        callback.onFontReady();
                    }
                }
        }
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        switch (kind) {
            case 0:
                return;
            default:
                FontLoaderState fontLoaderState = (FontLoaderState) target;
                fontLoaderState.finished = true;
                FontCallback callback = (FontCallback) fontLoaderState.callbackRef.get();
                if (callback != null) {
                    callback.onFontReady();
                }
        }
    }
}
