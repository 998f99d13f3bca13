/*
 * Drives the lucky-spin screen. It shows the remaining spin count from the UserData preferences
 * and connects the spin button and the watch-ad panel to their listeners. getLabelForAngle maps
 * the wheel's final angle to a prize label, and addPoints credits the won points to both the total
 * and the temporary balance. The colour of the spin counter shows whether any spins remain, and it
 * is checked again on each resume.
 */
package daily.watch.video.status.ActivityUIData;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.ads.AdManager;

import java.util.Random;

public class SpinWheelActivity extends AppCompatActivity {
    /**
     * There are twelve labels in wheel order, one for each 30-degree slice starting at 15 degrees.
     * Index 0 is "02" and the last one is "01".
     */
    private static final String[] wheelLabels = {"02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "01"};
    public static LinearLayout watchAdsLayout;
    public static TextView timeText;
    public static TextView watchAdText;
    /**
     * One generator shared by every instance of the activity.
     */
    static final Random random = new Random();
    Activity activity;
    ImageView wheelImage;
    Dialog confirmDialog;
    Dialog resultDialog;
    Dialog limitDialog;
    int lastSpin = 0;
    int rotation = 0;

    ImageView spinButton;
    TextView spinsText;
    String firstTimeLogin = "false";

    // Each label covers a 30 degree slice, the first one starting at 15 degrees.
    final String getLabelForAngle(int degrees) {
        // Slice i covers [(2i+1)*15, (2i+3)*15). For 100 degrees, i=2 gives 75 to 105, which
        // returns "04", and 360 returns "01". Angles below 15, or 375 and above, match nothing and
        // return null.
        int i = 0;
        String label = null;
        do {
            int j = i * 2;
            float angle = degrees;
            if ((angle >= (j + 1) * 15.0F)
                    && (angle < (j + 3) * 15.0F)) {
                try {
                    label = wheelLabels[i];
                } catch (Exception e) {
                    System.out.println("HHH..." + e.toString());
                }
            }
            i++;
        }
        while ((label == null) && (i < wheelLabels.length));
        return label;
    }

    public void addPoints(int points) {
        // Both balances are stored as strings, so each one is parsed, increased by points and
        // written back. For example, a stored point value of "40" plus 5 becomes "45". A
        // non-numeric stored value throws NumberFormatException.
        int i = Integer.parseInt(AppPreferences.getTempPoint()) + points;
        AppPreferences.putString("point", String.valueOf(Integer.parseInt(AppPreferences.getPoint()) + points));
        AppPreferences.putString("tempPoint", String.valueOf(i));
        // This is called after both writes, so anything the toolbar reads from the preferences
        // sees the new balances.
        AppPreferences.setToolbar(this.activity, getResources().getString(R.string.luckySpinner), true);
    }

    @Override
    public void onBackPressed() {
        AdManager.finishWithAd(this);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin_wheel);
        this.activity = this;

        AdManager.loadAds(this, "Fail");

        AdManager.loadRewardedAd(this, "Fail");

        AppPreferences.openPreferences("UserData");
        AppPreferences.setToolbar(this.activity, getResources().getString(R.string.luckySpinner), true);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.firstTimeLogin = extras.getString("firstTimeLogin");
        }
        this.spinsText = findViewById(R.id.tvSpin);
        timeText = findViewById(R.id.tvTime);
        watchAdsLayout = findViewById(R.id.llWatchVideoAds);
        watchAdText = findViewById(R.id.tvWatchVideoAd);
        watchAdsLayout.setOnClickListener(new SpinWatchAdClickListener(this));
        this.wheelImage = findViewById(R.id.imgLuckyWheel);
        this.spinButton = findViewById(R.id.imgSpinButton);
        this.spinsText.setText("Spin Left: " + AppPreferences.getSpinLeft());
        AppPreferences.animateView(this.spinButton);
        // The exact string "0" selects the red counter background. Any other value gets light
        // gray.
        if (AppPreferences.getSpinLeft().equals("0")) {
            this.spinsText.getBackground().setColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
            this.spinsText.setTextColor(getResources().getColor(R.color.black));
        } else {
            this.spinsText.getBackground().setColorFilter(getResources().getColor(R.color.lightGray), PorterDuff.Mode.SRC_ATOP);
            this.spinsText.setTextColor(getResources().getColor(R.color.black));
        }
        this.spinButton.setOnClickListener(new SpinWheelClickListener(this));
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Checked again on every resume so the counter colour follows spin count changes made
        // while the user was away. The "Spin Left" text itself is set only in onCreate.
        if (AppPreferences.getSpinLeft().equals("0")) {
            this.spinsText.getBackground().setColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
            this.spinsText.setTextColor(getResources().getColor(R.color.white));
        } else {
            this.spinsText.getBackground().setColorFilter(getResources().getColor(R.color.lightGray), PorterDuff.Mode.SRC_ATOP);
            this.spinsText.setTextColor(getResources().getColor(R.color.black));
        }
    }
}
