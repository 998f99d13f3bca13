/*
 * Tests the spin-wheel screen. A spin credits the label of the slice it stops on to both point and
 * tempPoint and spends one spin. A 30-second wait blocks the next spin, and running out of spins
 * offers a video that refills them. getLabelForAngle maps angles to 30-degree slices. The wheel's
 * shared random source is seeded so the landing angle is fixed.
 */
package daily.watch.video.status.ActivityUIData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.repperappzone.original.casinogames.watchvideo.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import daily.watch.video.status.AppTestBase;
import daily.watch.video.status.CommonClass.AppPreferences;

public class SpinTest extends AppTestBase {

    /** The wheel turns for 7 seconds, moved frame by frame as the display would. */
    private static void turn(SpinWheelActivity spin) {
        // The animation is moved by hand. A frame at its start time is followed by 8 seconds of
        // looper time and then a frame past its 7-second length, so it reaches its end and
        // whatever follows the spin runs.
        Animation turn = spin.wheelImage.getAnimation();
        long start = AnimationUtils.currentAnimationTimeMillis();
        turn.getTransformation(start, new Transformation());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        turn.getTransformation(start + 8000, new Transformation());
        step();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void aSpinCreditsTheLabelItLandsOnAndTakesOneSpin() throws Exception {
        AppPreferences.putString("point", "100");
        AppPreferences.putString("tempPoint", "0");
        AppPreferences.putString("spin", "3");
        SpinWheelActivity spin = openFromDashboard(R.id.llLuckySpinner, SpinWheelActivity.class);
        assertEquals("Spin Left: 3", spin.spinsText.getText().toString());

        // With seed 3 the wheel turns 7174 degrees and rests at 174: the pointer reads 186, in the
        // sixth slice (165 to 195), "07".
        SpinWheelActivity.random.setSeed(3);
        click(spin, R.id.imgSpinButton);
        turn(spin);
        // 100 plus the 7 from the "07" slice gives 107, and tempPoint goes from 0 to 7.
        assertEquals("107", AppPreferences.getPoint());
        assertEquals("7", AppPreferences.getTempPoint());
        assertEquals("Spin Left: 2", spin.spinsText.getText().toString());
        assertEquals("107", ((TextView) spin.findViewById(R.id.tvPointToolbar)).getText().toString());

        // The wait timer runs: no spin until it ends.
        assertTrue(SpinWheelActivity.timeText.getText().toString().startsWith("Time Left: 2"));
        click(spin, R.id.imgSpinButton);
        // Spinning during the wait shows the wait dialog instead of turning the wheel.
        assertEquals("Please wait until 30 seconds to finish.", text(ShadowDialog.getLatestDialog(), R.id.tvDescription));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // 30 seconds of looper time run the timer out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("Time Left: 00", SpinWheelActivity.timeText.getText().toString());
        click(spin, R.id.imgSpinButton);
        turn(spin);
        assertEquals("Spin Left: 1", spin.spinsText.getText().toString());
    }

    @Test
    public void outOfSpinsTheDialogOffersAVideoThatRefillsThem() throws Exception {
        SpinWheelActivity spin = openFromDashboard(R.id.llLuckySpinner, SpinWheelActivity.class);
        assertEquals("Spin Left: 0", spin.spinsText.getText().toString());
        click(spin, R.id.imgSpinButton);
        Dialog outOfSpins = ShadowDialog.getLatestDialog();
        assertTrue(outOfSpins.isShowing());
        // With no spins left, the wheel is never animated.
        assertNull(spin.wheelImage.getAnimation());
        // btnLetter only closes the out-of-spins dialog.
        outOfSpins.findViewById(R.id.btnLetter).performClick();
        assertFalse(outOfSpins.isShowing());

        click(spin, R.id.imgSpinButton);
        // The dialog's watch button sets the spins to 10 and disables the watch-ads layout for 30
        // seconds.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnWatch).performClick();
        step();
        assertEquals("10", AppPreferences.getSpinLeft());
        assertEquals("Spin Left: 10", spin.spinsText.getText().toString());
        assertFalse(SpinWheelActivity.watchAdsLayout.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(SpinWheelActivity.watchAdsLayout.isEnabled());

        // Out of spins while the timer runs: the wait dialog.
        AppPreferences.putString("spin", "0");
        click(spin, R.id.llWatchVideoAds);
        AppPreferences.putString("spin", "0");
        click(spin, R.id.imgSpinButton);
        assertEquals("Please wait until 30 seconds to finish.", text(ShadowDialog.getLatestDialog(), R.id.tvDescription));
    }

    @Test
    public void theLabelFollowsThirtyDegreeSlicesFromFifteenDegrees() {
        SpinWheelActivity spin = new SpinWheelActivity();
        // Slices begin at 15 degrees: 15 to 44 reads "02" and 45 to 74 reads "03". The wrap round
        // 360 is covered by 345 to 374, reading "01", so angles below 15 have no label. For
        // example, 186 falls in 165 to 194, the sixth slice, "07".
        assertNull(spin.getLabelForAngle(14));
        assertEquals("02", spin.getLabelForAngle(15));
        assertEquals("02", spin.getLabelForAngle(44));
        assertEquals("03", spin.getLabelForAngle(45));
        assertEquals("12", spin.getLabelForAngle(344));
        assertEquals("01", spin.getLabelForAngle(345));
        assertEquals("01", spin.getLabelForAngle(374));
    }
}
