/*
 * Drives the scratch-card screen with synthetic touch strokes and checks the points, the scratch
 * count and the visible layouts against the stored preferences. The scratch helper swipes whole
 * rows, so the area scratched is set by how many rows are passed. The tests read the static views
 * that ScratchCardActivity exposes and rely on AppTestBase's main-looper stepping to move its
 * timers.
 */
package daily.watch.video.status.ActivityUIData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.repperappzone.original.casinogames.watchvideo.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import daily.watch.video.status.AppTestBase;
import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.CommonClass.ScratchCard;

public class ScratchTest extends AppTestBase {

    /** A finger drawn across the card along the given rows (as shares of its height). */
    private static void scratch(ScratchCard card, float... rows) {
        long time = SystemClock.uptimeMillis();
        for (float row : rows) {
            float y = card.getHeight() * row;
            card.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0, y, 0));
            // A step of width/20 gives 21 move points from 0 up to the full width, so every row
            // crosses the card edge to edge.
            for (int x = 0; x <= card.getWidth(); x += card.getWidth() / 20) {
                card.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0));
            }
            card.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, card.getWidth(), y, 0));
        }
        // The step lets the card's reveal, the point credit and the result dialog run before the
        // caller asserts.
        step();
    }

    @Test
    public void scratchingRevealsAndCreditsThePointsAndTakesOneScratch() throws Exception {
        AppPreferences.putString("point", "100");
        AppPreferences.putString("scratch", "2");
        ScratchCardActivity screen = openFromDashboard(R.id.ll_ScratchCard, ScratchCardActivity.class);
        step();
        // The points are kept as a string and drawn from 1 to 20.
        int shown = Integer.parseInt(screen.points);
        assertTrue(shown >= 1 && shown <= 20);
        assertEquals(shown + " Pt", ((TextView) screen.findViewById(R.id.tvPoints)).getText().toString());
        assertEquals("Scratch Left: 2", screen.scratchText.getText().toString());

        // A little scratching credits nothing.
        scratch(ScratchCardActivity.scratchCard, 0.15f);
        assertEquals("100", AppPreferences.getPoint());

        // Two more rows, three in all, reveal the card. The shown points are added and one scratch
        // is spent; for example, 100 becomes 107 for a 7-point card, and 2 scratches become 1.
        scratch(ScratchCardActivity.scratchCard, 0.45f, 0.75f);
        assertEquals(String.valueOf(100 + shown), AppPreferences.getPoint());
        assertEquals("1", AppPreferences.getScratchLeft());
        assertEquals("Scratch Left: 1", screen.scratchText.getText().toString());
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("You won " + shown + " points.", ((TextView) result.findViewById(R.id.tvDescription)).getText().toString());
        // OK dismisses the result dialog.
        result.findViewById(R.id.btnOk).performClick();
        assertFalse(result.isShowing());

        // The last scratch leaves the 0-left message and its refill button.
        scratch(ScratchCardActivity.scratchCard, 0.15f, 0.45f, 0.75f);
        assertEquals("0", AppPreferences.getScratchLeft());
        assertEquals(View.VISIBLE, ScratchCardActivity.messageLayout.getVisibility());
        assertEquals(View.GONE, ScratchCardActivity.scratchCard.getVisibility());
        // The watch button refills the count to 10 and brings the card back.
        click(screen, R.id.btnWatch);
        assertEquals("10", AppPreferences.getScratchLeft());
        assertEquals("Scratch Left: 10", screen.scratchText.getText().toString());
        assertEquals(View.VISIBLE, ScratchCardActivity.scratchCard.getVisibility());
    }

    @Test
    public void withNoScratchLeftTheMessageShows() throws Exception {
        // No scratch preference is set here, so the count starts at 0 and the message replaces the
        // card from the start.
        ScratchCardActivity screen = openFromDashboard(R.id.ll_ScratchCard, ScratchCardActivity.class);
        assertEquals(View.VISIBLE, ScratchCardActivity.messageLayout.getVisibility());
        assertEquals("You have 0 scratch left, Please watch video to get more scratch.", ScratchCardActivity.messageText.getText().toString());
        assertEquals(View.GONE, ScratchCardActivity.scratchCard.getVisibility());
        assertEquals("Scratch Left: 0", screen.scratchText.getText().toString());
    }

    @Test
    public void watchingTheVideoGivesFiftyPointsAndStartsTheWait() throws Exception {
        AppPreferences.putString("point", "100");
        ScratchCardActivity screen = openFromDashboard(R.id.ll_ScratchCard, ScratchCardActivity.class);
        step();
        // Watching the video adds 50 points (100 becomes 150) and disables the button while a wait
        // of about 30 seconds runs.
        click(screen, R.id.llWatchVideo);
        step();
        assertEquals("150", AppPreferences.getPoint());
        assertFalse(ScratchCardActivity.watchVideoLayout.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // After 10 seconds the label reads 19 or 20, allowing for the tick falling on either side
        // of the stepped time. The next 21 seconds pass the end of the wait and re-enable the
        // button.
        assertTrue(ScratchCardActivity.timeScratchText.getText().toString().matches("Time Left: (19|20)"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals("Time Left: 00", ScratchCardActivity.timeScratchText.getText().toString());
        assertTrue(ScratchCardActivity.watchVideoLayout.isEnabled());
    }
}
