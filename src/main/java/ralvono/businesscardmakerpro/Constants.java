/*
 * Shared tables of font asset paths and drawable ids. The tests pick entries by index, so a
 * position in a dialog's list or grid maps to the same index here.
 */
package ralvono.businesscardmakerpro;

public class Constants {
    /** Asset paths of the fonts that FontAdapter lists. */
    public static final String[] FONTS = {"fonts/DejaVuSans.ttf", "fonts/DejaVuSerif.ttf", "fonts/DejaVuSansMono.ttf"};
    /** Drawable ids of the card bases. */
    public static final int[] BASES = {R.drawable.base1, R.drawable.base2, R.drawable.base3};
    /** Drawable ids of the clip-art items of the editor's tray. */
    public static final int[] ITEMS = {R.drawable.item1, R.drawable.item2, R.drawable.item3};
}
