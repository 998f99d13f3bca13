/*
 * Runs the dashboard screen: it loads ads and a banner, opens the "UserData" preferences, shows
 * the stored points and routes nine tile layouts to one click handler. Each tap first needs a
 * network, then applies a click effect and opens the tile's screen through
 * AdManager.openActivityWithAd. The coin and profile tiles may instead show an interstitial with a
 * follow-up action object. A horizontal recent-payments list is set up with two scroll listeners
 * and a main-looper Handler that runs PeriodicUpdateRunnable. loadPayments requests a page of
 * point history and passes the reply to DashboardDataCallback. The points label is refreshed again
 * in onResume and onPostResume.
 */
package daily.watch.video.status.ActivityUIData;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.repperappzone.original.casinogames.watchvideo.R;

import app.videolist.adapter.RecentPaymentAdapter;
import app.videolist.model.PaymentItem;

import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.Invite_User;
import daily.watch.video.status.OldDataPack.Melvo_Vadhare_Coin;
import daily.watch.video.status.OldDataPack.PaisaUpado_Home;
import daily.watch.video.status.OldDataPack.ProfileActivity;
import daily.watch.video.status.OldDataPack.Rate_AppHome;
import daily.watch.video.status.OldDataPack.User_Detail;
import daily.watch.video.status.OldDataPack.ads.AdHelper;
import daily.watch.video.status.OldDataPack.ads.AdManager;

import java.util.ArrayList;

public class DashboardNewActivity extends AppCompatActivity implements View.OnClickListener {

    private Activity activity;
    private LinearLayout videoStatusLayout, luckySpinnerLayout, dailyCheckLayout;

    private LinearLayout getCoinLayout, rateUsLayout, inviteLayout, newOffersLayout, myProfileLayout;
    private LinearLayout scratchCardLayout;
    /**
     * Starts true for every new instance, so onCreate requests payment page "1" once per instance
     * and then clears the flag.
     */
    boolean firstLoad = true;

    private TextView pointsText;

    RecyclerView recentPaymentsView;
    LinearLayoutManager paymentLayoutManager;
    RecentPaymentAdapter paymentAdapter;
    long refreshDelay = 10;

    /**
     * Starts empty and is the list handed to RecentPaymentAdapter in onCreate.
     */
    ArrayList<PaymentItem> paymentItems = new ArrayList<>();
    int scrollStep = 10;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sets the slide-right transition after super.onBackPressed has started finishing the
        // screen.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {
        // The whole switch runs only with a network; without one, every tile tap ends in this
        // method's final toast. The inner checks repeat the test at the same moment.
        if (AppPreferences.isNetworkAvailable(this)) {
            switch (v.getId()) {
                case R.id.llVideoStatus:
                    AppPreferences.applyClickEffect(videoStatusLayout);
                    if (AppPreferences.isNetworkAvailable(this)) {
                        AdManager.openActivityWithAd(this, WatchVideoActivity.class, "false");
                    } else {
                        Toast.makeText(this, "Check Your Internet Connection...", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.llGetCoin:
                    AppPreferences.applyClickEffect(getCoinLayout);
                    // An empty profile id makes this tile do nothing beyond the click effect,
                    // because the if is skipped and the case breaks.
                    if (!AppPreferences.getProfileId().equals("")) {
                        // Unless an interstitial is still loading, one is shown first, with
                        // DashboardUserDetailAction passed as the follow-up action.
                        if (!AdManager.interstitialLoading) {
                            AdManager.showFullAdWithoutCounter(this, "true", new DashboardUserDetailAction(this));
                        } else {
                            if (AppPreferences.isNetworkAvailable(this)) {
                                AdManager.openActivityWithAd(this, PaisaUpado_Home.class, "false");
                            } else {
                                Toast.makeText(this, "Check Your Internet Connection...", Toast.LENGTH_SHORT).show();
                            }
                            // This break leaves the switch, with the same effect as the break
                            // after the if.
                            break;
                        }
                    }
                    break;
                case R.id.llLuckySpinner:
                    AppPreferences.applyClickEffect(luckySpinnerLayout);
                    if (AppPreferences.isNetworkAvailable(this)) {
                        AdManager.openActivityWithAd(this, SpinWheelActivity.class, "false");
                    } else {
                        Toast.makeText(this, "Check Your Internet Connection...", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.llDailyCheck:
                    AppPreferences.applyClickEffect(dailyCheckLayout);
                    if (AppPreferences.isNetworkAvailable(this)) {
                        AdManager.openActivityWithAd(this, ActivityDailyCheck.class, "false");
                    } else {
                        Toast.makeText(this, "Check Your Internet Connection...", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.ll_ScratchCard:
                    AppPreferences.applyClickEffect(scratchCardLayout);
                    if (AppPreferences.isNetworkAvailable(this)) {
                        AdManager.openActivityWithAd(this, ScratchCardActivity.class, "false");
                    } else {
                        Toast.makeText(this, "Check Your Internet Connection...", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.ll_RateUs:
                    AppPreferences.applyClickEffect(rateUsLayout);
                    if (AppPreferences.isNetworkAvailable(this)) {
                        AdManager.openActivityWithAd(this, Rate_AppHome.class, "false");
                    } else {
                        Toast.makeText(this, "Check Your Internet Connection...", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.ll_Invite:
                    AppPreferences.applyClickEffect(inviteLayout);
                    if (AppPreferences.isNetworkAvailable(this)) {
                        AdManager.openActivityWithAd(this, Invite_User.class, "false");
                    } else {
                        Toast.makeText(this, "Check Your Internet Connection...", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.ll_NewOffers:
                    AppPreferences.applyClickEffect(newOffersLayout);
                    if (AppPreferences.isNetworkAvailable(this)) {
                        AdManager.openActivityWithAd(this, Melvo_Vadhare_Coin.class, "false");
                    } else {
                        Toast.makeText(this, "Check Your Internet Connection...", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.ll_MyProfile:
                    AppPreferences.applyClickEffect(myProfileLayout);
                    // An empty profile id leads to User_Detail. Any other id leads to
                    // ProfileActivity, with an interstitial first unless one is still loading.
                    if (AppPreferences.getProfileId().equals("")) {
                        if (AppPreferences.isNetworkAvailable(this)) {
                            AdManager.openActivityWithAd(this, User_Detail.class, "false");
                        } else {
                            Toast.makeText(this, "Check Your Internet Connection...", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (!AdManager.interstitialLoading) {
                            AdManager.showFullAdWithoutCounter(this, "true", new DashboardProfileAction(this));
                        } else {
                            if (AppPreferences.isNetworkAvailable(this)) {
                                AdManager.openActivityWithAd(this, ProfileActivity.class, "false");
                            } else {
                                Toast.makeText(this, "Check Your Internet Connection...", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    break;
            }
        } else {
            Toast.makeText(this, "Check Your Internet Connection...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_new);

        // Stored so the layout manager and adapter below receive this Activity as their context.
        activity = this;

        AdManager.loadAds(this, "Fail");

        // The "UserData" store is opened before any getPoint read in this method.
        AppPreferences.openPreferences("UserData");
        // Integer.parseInt throws NumberFormatException when the stored points are not a decimal
        // integer, which ends onCreate here. The parsed value is not kept.
        Integer.parseInt(AppPreferences.getPoint());

        pointsText = findViewById(R.id.tvPoints);

        AppPreferences.isNetworkAvailable(this);

        // The container view is cast to RelativeLayout, so the layout must declare
        // BannerAdsContainer as one, or a ClassCastException is thrown.
        AdHelper.loadBannerAd(this, (RelativeLayout) findViewById(R.id.BannerAdsContainer));

        videoStatusLayout = findViewById(R.id.llVideoStatus);
        luckySpinnerLayout = findViewById(R.id.llLuckySpinner);
        dailyCheckLayout = findViewById(R.id.llDailyCheck);
        scratchCardLayout = findViewById(R.id.ll_ScratchCard);
        getCoinLayout = findViewById(R.id.llGetCoin);
        rateUsLayout = findViewById(R.id.ll_RateUs);
        inviteLayout = findViewById(R.id.ll_Invite);
        newOffersLayout = findViewById(R.id.ll_NewOffers);
        myProfileLayout = findViewById(R.id.ll_MyProfile);
        // The points label shows the same stored points that were parsed above.
        pointsText.setText(AppPreferences.getPoint());

        // All nine tiles share this activity's onClick, which tells them apart by view id.
        videoStatusLayout.setOnClickListener(this);
        getCoinLayout.setOnClickListener(this);
        luckySpinnerLayout.setOnClickListener(this);
        dailyCheckLayout.setOnClickListener(this);
        scratchCardLayout.setOnClickListener(this);
        rateUsLayout.setOnClickListener(this);
        inviteLayout.setOnClickListener(this);
        newOffersLayout.setOnClickListener(this);
        myProfileLayout.setOnClickListener(this);

        recentPaymentsView = findViewById(R.id.rvRecentPayment);
        // Horizontal and not reversed, so item 0 sits at the start edge.
        paymentLayoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        recentPaymentsView.setLayoutManager(paymentLayoutManager);
        // Built around paymentItems. loadPayments supplies the data through DashboardDataCallback.
        paymentAdapter = new RecentPaymentAdapter(activity, paymentItems);

        // RecyclerView keeps the listener given to setOnScrollListener separately from those added
        // with addOnScrollListener. Both ShuffleScrollListener and DashboardScrollListener
        // therefore receive scroll events.
        recentPaymentsView.setOnScrollListener(new ShuffleScrollListener(this, paymentLayoutManager));

        // Bound to the main looper, so the posted runnable runs on the UI thread.
        final Handler paymentRefreshHandler = new Handler(Looper.getMainLooper());

        // The runnable receives the same handler, and the scroll listener below receives both.
        // That way all three act on one shared schedule.
        final PeriodicUpdateRunnable updateRunnable = new PeriodicUpdateRunnable(this, paymentRefreshHandler);

        recentPaymentsView.addOnScrollListener(new DashboardScrollListener(this, paymentRefreshHandler, updateRunnable));

        // First run is after 1000 ms.
        paymentRefreshHandler.postDelayed(updateRunnable, 1000);

        if (firstLoad) {
            firstLoad = false;
            // The page number is passed as a string; the first request asks for "1".
            loadPayments("1");
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onPostResume() {
        super.onPostResume();
        // Parsing again throws NumberFormatException on a non-integer stored value before the
        // label is set.
        Integer.parseInt(AppPreferences.getPoint());
        // onPostResume runs after onResume, so the label gets the stored points twice on each
        // resume.
        pointsText.setText(AppPreferences.getPoint());
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onResume() {
        super.onResume();
        pointsText.setText(AppPreferences.getPoint());
    }

    /**
     * Takes a page as a string, for example "1", and calls the shared SplashActivity.apiService
     * with SplashActivity.pointApi, the page, the stored user id and the fixed type "CR". enqueue
     * makes the request asynchronous, so this returns at once and DashboardDataCallback gets the
     * result later.
     */
    public void loadPayments(String page) {
        SplashActivity.apiService.getPointHistory(
                SplashActivity.pointApi,
                page,
                AppPreferences.getUserId(),
                "CR").enqueue(new DashboardDataCallback(this));
    }
}
