/*
 * Runs the scratch-card reward screen. onCreate loads the ads, reads the firstTimeLogin extra and
 * looks up the card, message and watch-video views, storing several of them in static fields. The
 * remaining scratch count, read as a string from the UserData preferences, decides whether the
 * card or the "watch video" message is shown. onPostResume repeats that check each time the screen
 * comes back. One random point value is drawn per creation and tied to the card's scratch
 * listener.
 */
package daily.watch.video.status.ActivityUIData;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.CommonClass.ScratchCard;
import daily.watch.video.status.OldDataPack.ads.AdHelper;
import daily.watch.video.status.OldDataPack.ads.AdManager;

import java.util.Random;

public class ScratchCardActivity extends AppCompatActivity {
    /**
     * These fields are static, so they hold the views of the most recently created instance and
     * are shared by every instance.
     */
    public static Button watchButton;
    public static LinearLayout messageLayout;
    public static LinearLayout watchVideoLayout;
    public static ScratchCard scratchCard;
    public static TextView messageText;
    public static TextView timeScratchText;
    public static TextView watchVideoText;
    Activity activity;
    TextView scratchText;
    String points;
    private TextView pointsText;

    /**
     * Defaults to "false" and is replaced by the intent's firstTimeLogin extra when there are
     * extras. If the extras exist but lack that key, it becomes null.
     */
    String firstTimeLogin = "false";

    /**
     * Draws a value from 1 to 20 inclusive, since nextInt(20) gives 0 to 19 and 1 is added. It
     * shows the value as, for example, "7 Pt" and returns the bare "7".
     */
    final String generatePoints() {
        String str = String.valueOf(new Random().nextInt(20) + 1);
        this.pointsText.setText(str + " Pt");
        return str;
    }

    @Override
    public void onBackPressed() {
        AdManager.finishWithAd(this);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch_card);
        this.activity = this;

        AdManager.loadAds(this, "Fail");

        AdManager.loadRewardedAd(this, "Fail");

        // Opened here, ahead of the getScratchLeft reads further down.
        AppPreferences.openPreferences("UserData");
        AppPreferences.setToolbar(this.activity, getResources().getString(R.string.scratchCard), true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.firstTimeLogin = bundle.getString("firstTimeLogin");
        }
        // This is for banner ad.
        AdHelper.loadBannerAd(this,
                (RelativeLayout) findViewById(R.id.BannerAdsContainer));

        scratchCard = findViewById(R.id.scratchCard);
        this.pointsText = findViewById(R.id.tvPoints);
        this.scratchText = findViewById(R.id.tvScratch);
        timeScratchText = findViewById(R.id.tvTimeScratch);
        watchVideoLayout = findViewById(R.id.llWatchVideo);
        watchVideoText = findViewById(R.id.tvWatchVideo);
        messageLayout = findViewById(R.id.llMessage);
        messageText = findViewById(R.id.tvMessage);
        watchButton = findViewById(R.id.btnWatch);
        // The count is compared with the exact string "0". When it is zero, the card is hidden and
        // the counter is tinted red with white text. Otherwise the counter is light gray with
        // black text.
        if (AppPreferences.getScratchLeft().equals("0")) {
            messageLayout.setVisibility(View.VISIBLE);
            messageText.setText("You have 0 scratch left, Please watch video to get more scratch.");
            watchButton.setVisibility(View.VISIBLE);
            scratchCard.setVisibility(View.GONE);

            this.scratchText.getBackground().setColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
            this.scratchText.setTextColor(getResources().getColor(R.color.white));
        } else {
            messageLayout.setVisibility(View.GONE);
            scratchCard.setVisibility(View.VISIBLE);

            this.scratchText.getBackground().setColorFilter(getResources().getColor(R.color.lightGray), PorterDuff.Mode.SRC_ATOP);
            this.scratchText.setTextColor(getResources().getColor(R.color.black));
        }
        watchButton.setOnClickListener(new ScratchCardClickListener(this));

        watchVideoLayout.setOnClickListener(new ScratchPlayClickListener(this));
        scratchCard.setScratchDrawable(getResources().getDrawable(R.drawable.ic_scratch_main));
        // generatePoints writes to pointsText, which is assigned above. points is fixed for this
        // instance, and a new value is drawn only when the activity is created again.
        this.points = generatePoints();
        this.scratchText.setText("Scratch Left: " + AppPreferences.getScratchLeft());
        scratchCard.setOnScratchListener(new ScratchCompleteListener(this));
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Same branch as in onCreate, run again on every resume. Only visibility and colours
        // change here, and the "Scratch Left" label keeps the text set in onCreate.
        if (AppPreferences.getScratchLeft().equals("0")) {
            messageLayout.setVisibility(View.VISIBLE);
            messageText.setText("You have 0 scratch left, Please watch video to get more scratch.");
            watchButton.setVisibility(View.VISIBLE);
            scratchCard.setVisibility(View.GONE);

            this.scratchText.getBackground().setColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
            this.scratchText.setTextColor(getResources().getColor(R.color.white));
        } else {
            messageLayout.setVisibility(View.GONE);
            scratchCard.setVisibility(View.VISIBLE);

            this.scratchText.getBackground().setColorFilter(getResources().getColor(R.color.lightGray), PorterDuff.Mode.SRC_ATOP);
            this.scratchText.setTextColor(getResources().getColor(R.color.black));
        }
    }
}
