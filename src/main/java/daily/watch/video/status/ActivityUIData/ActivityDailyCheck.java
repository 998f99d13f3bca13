/*
 * Grants a fixed daily bonus on opening and reports the outcome in a dialog. A key made from the
 * year and day of year is kept in AppPreferences and compared on every create. The points are
 * credited only when the stored key differs from today's. Leaving the screen goes through
 * AdManager.
 */
package daily.watch.video.status.ActivityUIData;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.ads.AdManager;

import java.util.Calendar;

/**
 * Credits the daily bonus once per calendar day and says so in a dialog.
 */
public class ActivityDailyCheck extends AppCompatActivity {
    /**
     * Points added to the stored point balance on the first open of each day.
     */
    static final int DAILY_BONUS = 50;

    @Override
    public void onBackPressed() {
        // Finishing goes through AdManager; the slide transition is then set for the exit.
        AdManager.finishWithAd(this);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_check);
        AdManager.loadAds(this, "Fail");
        Calendar now = Calendar.getInstance();
        // Year times 1000 plus day of year, e.g. day 45 gives year*1000+45. Days never exceed 366,
        // so keys never collide across years.
        long today = now.get(Calendar.YEAR) * 1000L + now.get(Calendar.DAY_OF_YEAR);
        String message;
        // The default 0 never equals a real key, so a first-ever open always credits.
        if (AppPreferences.getLong("dailyCheck", 0L) == today) {
            message = "You have already taken today's bonus. Come back tomorrow.";
        } else {
            // The day is stored before the points, and the whole check runs in onCreate.
            // Recreating the screen the same day, e.g. on rotation, shows the already-taken
            // message.
            AppPreferences.putLong("dailyCheck", today);
            // The stored point value must be a decimal integer string, or parseInt throws and the
            // screen fails to open.
            AppPreferences.putString("point", String.valueOf(Integer.parseInt(AppPreferences.getPoint()) + DAILY_BONUS));
            message = DAILY_BONUS + " points credited to your wallet.";
        }
        AppPreferences.setToolbar(this, "Daily Check", true);
        // Reuses the spin timer dialog layout, which has the tvDescription text and the btnOk
        // button.
        Dialog dialog = new Dialog(this, R.style.PopupDialog);
        dialog.setContentView(R.layout.layout_dialog_spin_timer);
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) dialog.findViewById(R.id.tvDescription)).setText(message);
        Button okButton = dialog.findViewById(R.id.btnOk);
        okButton.setOnClickListener(new DailyCheckDialogDismissListener(this, okButton, dialog));
        dialog.show();
    }
}
