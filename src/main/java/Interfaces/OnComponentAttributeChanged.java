/*
 * Callbacks that deliver a chosen text, color, typeface or background resource id to the listener.
 */
package Interfaces;

import android.graphics.Typeface;

public interface OnComponentAttributeChanged {
    void onComponentTextChanged(String text);
    void onComponentColorChanged(int color);
    void OnTextFontChanged(Typeface typeface);
    void OnBackgroundSelected(int resourceId);
}
