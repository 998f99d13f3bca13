/*
 * A card-pick reward screen: each tap on one of nine hidden slots draws a random 5 to 50 coins,
 * shows the amount on that slot and flips one of three progress images. On the third pick the
 * summed coins are added to the stored point balance, the time is saved under "get_extra_time",
 * and a reward dialog opens. onCreate checks that timestamp first; within 120 minutes of the last
 * third pick it opens the same dialog in a "Sorry" mode with a countdown. spinCount, totalCoins
 * and remainingMillis are shared by onClick, revealSlot, showRewardDialog and isCooldownActive, so
 * those calls must run in that order.
 */
package daily.watch.video.status.OldDataPack;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.ads.AdHelper;
import daily.watch.video.status.OldDataPack.ads.AdManager;

import java.util.Date;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class Melvo_Vadhare_Coin extends SadiActivity implements View.OnClickListener {

    ImageView spinImage0, spinImage1, spinImage2, spinImage3, spinImage4, spinImage5, spinImage6, spinImage7, spinImage8, backButton, optionImage1, optionImage2, optionImage3, dialogImage;
    TextView titleText, rewardText, spinText0, spinText1, spinText2, spinText3, spinText4, spinText5, spinText6, spinText7, spinText8, waitText;
    LinearLayout dialogButtonLayout;
    Dialog rewardDialog;
    /**
     * Counts every slot tap, including taps after the third; onClick only acts while it is below
     * 4.
     */
    int spinCount;
    final int spinLimit = 5;
    final int bonusThreshold = 50;
    /**
     * Set true only when onCreate finds the cooldown running; it switches showRewardDialog to the
     * waiting message.
     */
    Boolean hasExtraTime = false;
    /**
     * Sum of every amount spinCoins drew on this screen; it is added to the stored balance once,
     * when the reward dialog opens.
     */
    int totalCoins = 0;
    /**
     * Written as a side effect of isCooldownActive and later handed to the countdown timer.
     */
    long remainingMillis;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.melvo_bija_paisha);
        AdManager.loadAds(this, "Fail");
        AdHelper.loadBannerAd(this, (LinearLayout) findViewById(R.id.banner_container));

        // Runs before the slot views are bound, which works because the dialog only uses views
        // from its own layout.
        if (isCooldownActive("get_extra_time")) {
            hasExtraTime = true;
            showRewardDialog();
        }

        optionImage1 = (ImageView) findViewById(R.id.option1);
        optionImage2 = (ImageView) findViewById(R.id.option2);
        optionImage3 = (ImageView) findViewById(R.id.option3);
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setOnClickListener(new CoinBackListener(this));
        spinImage0 = (ImageView) findViewById(R.id.img_rotate);
        spinImage0.setOnClickListener(this);
        spinImage1 = (ImageView) findViewById(R.id.img_rotate1);
        spinImage1.setOnClickListener(this);
        spinImage2 = (ImageView) findViewById(R.id.img_rotate2);
        spinImage2.setOnClickListener(this);
        spinImage3 = (ImageView) findViewById(R.id.img_rotate3);
        spinImage3.setOnClickListener(this);
        spinImage4 = (ImageView) findViewById(R.id.img_rotate4);
        spinImage4.setOnClickListener(this);
        spinImage5 = (ImageView) findViewById(R.id.img_rotate5);
        spinImage5.setOnClickListener(this);
        spinImage6 = (ImageView) findViewById(R.id.img_rotate6);
        spinImage6.setOnClickListener(this);
        spinImage7 = (ImageView) findViewById(R.id.img_rotate7);
        spinImage7.setOnClickListener(this);
        spinImage8 = (ImageView) findViewById(R.id.img_rotate8);
        spinImage8.setOnClickListener(this);

        spinText0 = (TextView) findViewById(R.id.txt_rotate);
        spinText1 = (TextView) findViewById(R.id.txt_rotate1);
        spinText2 = (TextView) findViewById(R.id.txt_rotate2);
        spinText3 = (TextView) findViewById(R.id.txt_rotate3);
        spinText4 = (TextView) findViewById(R.id.txt_rotate4);
        spinText5 = (TextView) findViewById(R.id.txt_rotate5);
        spinText6 = (TextView) findViewById(R.id.txt_rotate6);
        spinText7 = (TextView) findViewById(R.id.txt_rotate7);
        spinText8 = (TextView) findViewById(R.id.txt_rotate8);

    }


    @Override
    public void onClick(View view) {
        // Incremented before the check, so the first tap makes it 1 and the fourth and later taps
        // draw nothing. A repeat tap on an already shown slot still counts, draws again and
        // replaces that slot's text.
        spinCount++;
        // only the first three picks are counted
        if (spinCount < 4) {

            switch (view.getId()) {

                case R.id.img_rotate:
                    spinText0.setVisibility(View.VISIBLE);
                    // spinCoins runs inside the label, so the amount shown is the same value it
                    // added to totalCoins.
                    spinText0.setText(spinCoins() + " coins");
                    // revealSlot reads spinCount to choose which progress image to flip, so the
                    // increment above has to come first.
                    revealSlot(spinImage0);
                    break;
                case R.id.img_rotate1:
                    spinText1.setVisibility(View.VISIBLE);
                    spinText1.setText(spinCoins() + " coins");
                    revealSlot(spinImage1);

                    break;
                case R.id.img_rotate2:
                    spinText2.setVisibility(View.VISIBLE);
                    spinText2.setText(spinCoins() + " coins");
                    revealSlot(spinImage2);
                    break;
                case R.id.img_rotate3:
                    spinText3.setVisibility(View.VISIBLE);
                    spinText3.setText(spinCoins() + " coins");
                    revealSlot(spinImage3);
                    break;
                case R.id.img_rotate4:
                    spinText4.setVisibility(View.VISIBLE);
                    spinText4.setText(spinCoins() + " coins");
                    revealSlot(spinImage4);
                    break;
                case R.id.img_rotate5:
                    spinText5.setVisibility(View.VISIBLE);
                    spinText5.setText(spinCoins() + " coins");
                    revealSlot(spinImage5);
                    break;
                case R.id.img_rotate6:
                    spinText6.setVisibility(View.VISIBLE);
                    spinText6.setText(spinCoins() + " coins");
                    revealSlot(spinImage6);
                    break;
                case R.id.img_rotate7:
                    spinText7.setVisibility(View.VISIBLE);
                    spinText7.setText(spinCoins() + " coins");
                    revealSlot(spinImage7);
                    break;
                case R.id.img_rotate8:
                    spinText8.setVisibility(View.VISIBLE);
                    spinText8.setText(spinCoins() + " coins");
                    revealSlot(spinImage8);
                    break;
                default:
                    break;
            }
        }
    }

    private int spinCoins(){
        // nextInt(46) yields 0 to 45, and adding 5 gives 5 to 50 inclusive; picks of 12, 30 and 47
        // leave totalCoins at 89.
        int rewardCoins = new Random().nextInt(50 - 5 + 1) + 5;
        totalCoins += rewardCoins;
        return rewardCoins;

    }

    /**
     * A stored value of 0 (the default) means no earlier third pick, so no cooldown. Example: last
     * play 30 minutes ago gives elapsed 1,800,000 ms, 7,200,000 minus that leaves 5,400,000
     * remaining, and the method returns true.
     */
    private boolean isCooldownActive(String key) {
        Long lastClickTime = AppPreferences.getLong(key, 0L);
        if (lastClickTime > 0) {
            long timeElapsed = getCurrentTime() - lastClickTime;
            long cooldownDuration = TimeUnit.MINUTES.toMillis(120);
            remainingMillis = cooldownDuration - timeElapsed;
            // At exactly zero remaining the cooldown still counts as active.
            return remainingMillis >= 0;
        }
        return false;
    }

    private void revealSlot(ImageView imageView) {
        // The first animator shrinks the slot's width to nothing. CoinCardAnimListener is handed
        // the second animator, so the grow-back step is chained off the shrink instead of being
        // started here.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 0f);
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(imageView, "scaleX", 0f, 1f);

        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator1.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.addListener(new CoinCardAnimListener(this, imageView, objectAnimator1));
        objectAnimator.start();

        // onClick only reaches this with spinCount 1 to 3, so the else branch is the third pick.
        if (spinCount == 1) {
            flipImage(optionImage1);
        } else if (spinCount == 2) {
            flipImage(optionImage2);
        } else {
            flipImage(optionImage3);
            // The time is saved before the dialog opens, so the 120-minute cooldown counts from
            // the third pick.
            AppPreferences.putLong("get_extra_time", getCurrentTime());
            showRewardDialog();
        }
    }

    private void flipImage(ImageView imageView) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 0f);
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(imageView, "scaleX", 0f, 1f);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator1.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.addListener(new CoinSecondCardAnimListener(this, imageView, objectAnimator1));
        objectAnimator.start();
    }

    private void showRewardDialog() {
        // Not cancelable, so only the button layout's CoinDismissListener closes it.
        rewardDialog = new Dialog(this, R.style.creativeDialogTheme);
        rewardDialog.setContentView(R.layout.bjp_dialog);
        rewardDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        rewardDialog.setCancelable(false);
        dialogImage = (ImageView) rewardDialog.findViewById(R.id.dialog_image);
        rewardText = (TextView) rewardDialog.findViewById(R.id.reward_text);
        titleText = (TextView) rewardDialog.findViewById(R.id.dialog_title);
        waitText = (TextView) rewardDialog.findViewById(R.id.dialog_wait_message);
        dialogButtonLayout = (LinearLayout) rewardDialog.findViewById(R.id.dialog_btn);
        rewardText.setText("You have earned " + totalCoins + " Coins");
        // The balance is stored as a string and parsed here; a non-numeric value throws
        // NumberFormatException. Example: "120" plus 89 coins is written back as "209".
        int currentPoints = Integer.parseInt(AppPreferences.getPoint()) + totalCoins;
        AppPreferences.putString("point", currentPoints + "");

        // In the cooldown path totalCoins is still 0, so the text says 0 coins and the balance
        // stays the same before the dialog switches to the "Sorry" look.
        if (hasExtraTime) {
            titleText.setText("Sorry");
            waitText.setVisibility(View.VISIBLE);
            waitText.setText("Please try after");
            dialogImage.setImageResource(R.drawable.ic_sorry_emoji);
            // Ticks once per second over the time left, as computed by isCooldownActive.
            startCountdown(remainingMillis, 1000);
        }
        dialogButtonLayout.setOnClickListener(new CoinDismissListener(this));
        rewardDialog.show();
    }


    public void startCountdown(long timeInMillis, long interval) {
        new CoinCountdownTimer(this, timeInMillis, interval).start();
    }

    /**
     * Wall-clock milliseconds, so changing the device clock shifts the cooldown.
     */
    private long getCurrentTime() {
        return new Date().getTime();
    }


}
