/*
 * Tests the saved-cards screen as reached from the editor. Cards are saved with the editor's Save
 * button, and openMyCards starts MyCardsActivity with the same intent the editor fired for My
 * cards, so both screens are tested together.
 */
package ralvono.businesscardmakerpro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MyCardsActivityTest {
    private MainActivity editor;

    @Before
    public void startEditor() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        editor = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private MyCardsActivity openMyCards() {
        editor.findViewById(R.id.my_cards).performClick();
        // The intent is only recorded, not launched, so the test builds the activity from it.
        Intent intent = shadowOf(editor).getNextStartedActivity();
        return Robolectric.buildActivity(MyCardsActivity.class, intent).setup().get();
    }

    @Test
    public void sharesTheCardShownInThePager() {
        // Saving an empty card twice must create two files, since each save gets a unique name.
        editor.findViewById(R.id.save).performClick();
        editor.findViewById(R.id.save).performClick();
        MyCardsActivity cards = openMyCards();
        GridView grid = cards.findViewById(R.id.grid);
        assertEquals(2, grid.getAdapter().getCount());

        // Tapping the second thumbnail should open the pager at index 1.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        ViewPager pager = cards.findViewById(R.id.pager);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(1, pager.getCurrentItem());

        cards.findViewById(R.id.share).performClick();
        // createChooser wraps the send intent, so it is read back from EXTRA_INTENT.
        Intent send = shadowOf(cards).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Takes the second listed file as the card at pager index 1, relying on the folder listing
        // matching the adapters' order.
        File second = new File(Environment.getExternalStorageDirectory(), "MY Business cards").listFiles()[1];
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(Uri.fromFile(second), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void gridIsEmptyWithoutFolder() {
        // No card is saved here, and the grid must come up empty instead of failing.
        GridView grid = openMyCards().findViewById(R.id.grid);
        assertEquals(0, grid.getAdapter().getCount());
        assertEquals(0, grid.getChildCount());
    }
}
