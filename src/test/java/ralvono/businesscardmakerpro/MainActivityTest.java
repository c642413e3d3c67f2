/*
 * Robolectric tests that drive the editor through its buttons and dialogs and check the card's
 * children, background, saved file and toasts. Each test starts a fresh activity in startEditor.
 * The click and addText helpers press a button and let the main looper run so any dialog appears.
 * addText then fills in the text dialog.
 */
package ralvono.businesscardmakerpro;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.larswerkman.holocolorpicker.ColorPicker;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ViewGroup card;

    @Before
    public void startEditor() {
        // The clip-art loader's background work runs at once, so the tray is filled on idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        card = activity.findViewById(R.id.card);
    }

    private Dialog click(int buttonId) {
        activity.findViewById(buttonId).performClick();
        // Idling lets the dialog's show complete. The returned dialog is the latest one shown,
        // which stays the same when a click opens nothing.
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private TextView addText(String text) {
        Dialog dialog = click(R.id.text);
        ((EditText) dialog.findViewById(R.id.user_text)).setText(text);
        dialog.findViewById(R.id.set).performClick();
        // The new text is the card's last child because onComponentAdded appends it with addView.
        return (TextView) card.getChildAt(card.getChildCount() - 1);
    }

    @Test
    public void addsText() {
        assertEquals("Jane Doe", addText("Jane Doe").getText().toString());
    }

    @Test
    public void editsTheTappedText() {
        TextView first = addText("Jane");
        TextView second = addText("Bob");
        // Tapping the first text makes it the selection again, even though the second was added
        // after it.
        first.performClick();
        Dialog dialog = click(R.id.edit);
        ((EditText) dialog.findViewById(R.id.user_text)).setText("Janet");
        dialog.findViewById(R.id.set).performClick();
        assertEquals("Janet", first.getText().toString());
        assertEquals("Bob", second.getText().toString());
    }

    @Test
    public void colorsSelectedText() {
        TextView text = addText("Jane");
        ColorPicker picker = click(R.id.color).findViewById(R.id.picker);
        // No confirm button is pressed, so the color must reach the text as the picker changes.
        // The expected value is read back from the picker.
        picker.setColor(0xff2040c0);
        assertEquals(picker.getColor(), text.getCurrentTextColor());
    }

    @Test
    public void setsFontOfTappedRow() {
        TextView text = addText("Jane");
        ListView list = click(R.id.font).findViewById(R.id.font_list);
        View row = list.getChildAt(2);
        // assertSame below needs the text to get the very Typeface object the tapped row displays,
        // not just an equal font.
        list.performItemClick(row, 2, 2);
        assertSame(((TextView) row.findViewById(R.id.font_view)).getTypeface(), text.getTypeface());
    }

    @Test
    public void setsBase() {
        GridView grid = click(R.id.base).findViewById(R.id.base);
        // The thumbnails keep the 350x200 bases' aspect ratio.
        Bitmap thumb = ((BitmapDrawable) ((ImageView) grid.getChildAt(1)).getDrawable()).getBitmap();
        // A 350x200 base becomes 150x86, a ratio of about 1.744 against 1.75, inside the 0.02
        // tolerance.
        assertEquals(350f / 200, (float) thumb.getWidth() / thumb.getHeight(), 0.02);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals(Constants.BASES[1], shadowOf(card.getBackground()).getCreatedFromResId());
    }

    @Test
    public void trayAddsClipArt() {
        ViewGroup tray = activity.findViewById(R.id.tray);
        assertEquals(Constants.ITEMS.length, tray.getChildCount());
        tray.getChildAt(0).performClick();
        ImageView item = (ImageView) card.getChildAt(0);
        // The first tray child must add the last entry of ITEMS, so the tray lists the items in
        // reverse order.
        assertEquals(Constants.ITEMS[Constants.ITEMS.length - 1], shadowOf(item.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void savesCardAsPng() {
        addText("Jane");
        click(R.id.save);
        File[] saved = new File(Environment.getExternalStorageDirectory(), "MY Business cards").listFiles();
        // Exactly one file is expected after a single save, and the image keeps the card's pixel
        // width.
        assertEquals(1, saved.length);
        assertEquals(card.getWidth(), BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
        assertEquals(activity.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void textDialogsNeedSelectedText() {
        // The latest dialog before any click, possibly none. Each refused click must leave it
        // unchanged and show the select-text toast.
        Dialog shown = ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.edit, R.id.color, R.id.font}) {
            assertSame(shown, click(id));
            assertEquals(activity.getString(R.string.select_text), ShadowToast.getTextOfLatestToast());
        }
        // A clip-art image is selected, but it is no text.
        ((ViewGroup) activity.findViewById(R.id.tray)).getChildAt(0).performClick();
        assertSame(shown, click(R.id.edit));
    }
}
