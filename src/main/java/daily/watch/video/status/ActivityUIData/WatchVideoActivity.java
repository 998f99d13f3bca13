/*
 * Shows status videos in a shuffled grid, with two rows of shortcuts above it. The language images
 * open LanguageVideoActivity with a list read from SplashActivity, and the category tiles refill
 * the grid in place. onCreate binds the toolbar and views, sizes the shortcut rows and makes the
 * activity the click listener for all of them. It then fills the grid from
 * SplashActivity.allVideos when AppController.videosLoaded is set, or hands AdLoader an object to
 * load first. Every refill goes through setupRecycler, which rebuilds the layout manager,
 * listeners and adapter, and then loadVideos, which fills the videos list given to that adapter.
 * Network state is checked at each step, and when offline the grid's layout is swapped for a
 * no-internet layout.
 */
package daily.watch.video.status.ActivityUIData;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.repperappzone.original.casinogames.watchvideo.R;

import app.videolist.adapter.ShuffledVideoAdapter;
import app.videolist.model.VideoItem;

import daily.watch.video.status.CommonClass.AdLoader;
import daily.watch.video.status.CommonClass.AppController;
import daily.watch.video.status.CommonClass.AppPreferences;

import daily.watch.video.status.OldDataPack.ads.AdHelper;
import daily.watch.video.status.OldDataPack.ads.AdManager;
import daily.watch.video.status.OldDataPack.ads.AdPreloader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * Acts as the one View.OnClickListener for every language image and category tile, so onClick
 * tells them apart only by view id. The grid fields below are bound in onCreate and read by
 * setupRecycler and loadVideos, so those methods assume onCreate has already run.
 */
public class WatchVideoActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Language shortcut images; each is registered with onClick in onCreate and passed to
     * AppPreferences.applyClickEffect when tapped.
     */
    private ImageView gujaratiImage;
    private ImageView hindiImage;
    private ImageView punjabiImage;
    private ImageView marathiImage;
    private ImageView tamilImage;
    private ImageView teluguImage;
    private ImageView bengaliImage;
    private ImageView kannadaImage;
    private ImageView kashmiriImage;
    private ImageView malayalamImage;
    private ImageView sindhiImage;
    private ImageView englishImage;
    /**
     * Category tiles; a click sets screenTitle and refills this screen's grid rather than opening
     * another activity.
     */
    private LinearLayout trendingLayout;
    private LinearLayout romanticLayout;
    private LinearLayout sadLayout;
    private LinearLayout cuteLayout;
    private LinearLayout emotionalLayout;
    private LinearLayout hindiLayout;
    private LinearLayout heartBrokenLayout;
    private LinearLayout funnyLayout;
    private LinearLayout gujaratiLayout;
    private LinearLayout weddingLayout;
    /**
     * Rows whose direct children adjustItemWidths resizes: ImageView children of the language row,
     * LinearLayout children of the category row.
     */
    private LinearLayout languageLayout;
    private LinearLayout categoryLayout;

    /**
     * Kept as a field so onPostResume can write the points again each time the activity resumes.
     */
    private TextView pointsText;

    /**
     * Replaced by a new instance on every setupRecycler call; loadVideos with isretry true calls
     * notifyDataSetChanged on whichever instance is current.
     */
    ShuffledVideoAdapter adapter;
    RecyclerView videoRecyclerView;
    /**
     * Held so the next setupRecycler call can remove it from the RecyclerView before adding a
     * fresh one; on the first call it is still null.
     */
    GoToTopScrollListener goToTopListener;
    /**
     * Same object as this; it is set first in onCreate because the view lookups and intents that
     * follow use it.
     */
    Activity activity;


    /**
     * mainLayout and noInternetLayout are shown as alternatives: onCreate and loadVideos make one
     * visible and the other gone, depending on network state.
     */
    LinearLayout mainLayout;
    LinearLayout noInternetLayout;
    TextView noInternetText;
    TextView retryText;
    LinearLayout goToTopLayout;
    /**
     * Reused across clicks; each language branch overwrites it with a fresh intent before starting
     * it.
     */
    Intent languageIntent;
    /**
     * Backing list passed to every adapter built in setupRecycler; loadVideos clears, appends to
     * and shuffles this same list in place.
     */
    ArrayList<VideoItem> videos = new ArrayList<>();
    /**
     * Title passed to the adapter. The default holds until a category tile is clicked, and a value
     * set there takes effect only when setupRecycler next builds an adapter.
     */
    String screenTitle = "Full Screen Video Status";


    /**
     * Used by onClick to log one event for each click.
     */
    FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, since every lookup reads from
        // it.
        setContentView(R.layout.activity_watch_video);

        activity = WatchVideoActivity.this;
        //...Initialise Variables.........
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        AdManager.loadAds(this,"Fail");
        AdPreloader.preloadAds(getApplicationContext(), null);

        //...Initialise Toolbar...........
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is read right after setSupportActionBar, so it refers to the toolbar
        // just installed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Navigation icon clicks are handled by a separate listener object built on this activity,
        // not by calling onBackPressed here.
        toolbar.setNavigationOnClickListener(new WatchVideoBackClickListener(this));

        // The container is cast to RelativeLayout, so the view with this id in
        // activity_watch_video must be a RelativeLayout or the cast throws ClassCastException.
        AdHelper.loadBannerAd(this, (RelativeLayout) findViewById(R.id.BannerAdsContainer));

        // ...Inflating  and binding View Records
        TextView screenTitleText = toolbar.findViewById(R.id.tvTitle);
        ImageView downloadedImage = toolbar.findViewById(R.id.imgDownloaded);
        pointsText = toolbar.findViewById(R.id.tvPointToolbar);

        // The listener is given the image view as well as the activity.
        downloadedImage.setOnClickListener(new WatchVideoDownloadedClickListener(this, downloadedImage));
        screenTitleText.setText(getString(R.string.videoStatus));
        // Points are written here and again in onPostResume, so the value is read afresh whenever
        // the activity resumes.
        pointsText.setText(AppPreferences.getPoint());

        // All shortcut views must be bound before adjustItemWidths and the setOnClickListener
        // calls below, which would throw NullPointerException on an unbound field.
        languageLayout = findViewById(R.id.llLanguage);
        categoryLayout = findViewById(R.id.llCategory);
        gujaratiImage = findViewById(R.id.imgGujarati);
        hindiImage = findViewById(R.id.imgHindi);
        englishImage = findViewById(R.id.imgEnglish);
        punjabiImage = findViewById(R.id.imgPunjabi);
        marathiImage = findViewById(R.id.imgMarathi);
        tamilImage = findViewById(R.id.imgTamil);
        teluguImage = findViewById(R.id.imgTelugu);
        bengaliImage = findViewById(R.id.imgBengali);
        kannadaImage = findViewById(R.id.imgKanada);
        kashmiriImage = findViewById(R.id.imgKashmiri);
        malayalamImage = findViewById(R.id.imgMalayala);
        sindhiImage = findViewById(R.id.imgSindhi);
        trendingLayout= findViewById(R.id.llTrending);
        romanticLayout=findViewById(R.id.llRomantic);
        cuteLayout=findViewById(R.id.llCute);
        emotionalLayout=findViewById(R.id.llEmotional);
        sadLayout=findViewById(R.id.llSad);
        hindiLayout=findViewById(R.id.llHindi);
        heartBrokenLayout=findViewById(R.id.llHeartBroken);
        funnyLayout=findViewById(R.id.llFunny);
        gujaratiLayout=findViewById(R.id.llGujarati);
        weddingLayout=findViewById(R.id.llWedding);

        // Runs in onCreate, before the first layout pass, so the widths it writes into the
        // children's LayoutParams are in place when the rows are first measured.
        adjustItemWidths();

        // Every shortcut routes to onClick; a view bound above but not registered here would not
        // respond to taps.
        gujaratiImage.setOnClickListener(WatchVideoActivity.this);
        hindiImage.setOnClickListener(WatchVideoActivity.this);
        englishImage.setOnClickListener(WatchVideoActivity.this);
        punjabiImage.setOnClickListener(WatchVideoActivity.this);
        marathiImage.setOnClickListener(WatchVideoActivity.this);
        tamilImage.setOnClickListener(WatchVideoActivity.this);
        teluguImage.setOnClickListener(WatchVideoActivity.this);
        bengaliImage.setOnClickListener(WatchVideoActivity.this);
        kannadaImage.setOnClickListener(WatchVideoActivity.this);
        kashmiriImage.setOnClickListener(WatchVideoActivity.this);
        malayalamImage.setOnClickListener(WatchVideoActivity.this);
        sindhiImage.setOnClickListener(WatchVideoActivity.this);
        trendingLayout.setOnClickListener(WatchVideoActivity.this);
        romanticLayout.setOnClickListener(WatchVideoActivity.this);
        cuteLayout.setOnClickListener(WatchVideoActivity.this);
        emotionalLayout.setOnClickListener(WatchVideoActivity.this);
        sadLayout.setOnClickListener(WatchVideoActivity.this);
        hindiLayout.setOnClickListener(WatchVideoActivity.this);
        heartBrokenLayout.setOnClickListener(WatchVideoActivity.this);
        funnyLayout.setOnClickListener(WatchVideoActivity.this);
        gujaratiLayout.setOnClickListener(WatchVideoActivity.this);
        weddingLayout.setOnClickListener(WatchVideoActivity.this);

        // These grid views must be bound before the branch below, because setupRecycler and
        // loadVideos use videoRecyclerView, goToTopLayout, retryText, mainLayout and
        // noInternetLayout.
        videoRecyclerView = activity.findViewById(R.id.recyclarView);
        mainLayout = activity.findViewById(R.id.ll_mainlinear);
        noInternetLayout = activity.findViewById(R.id.ll_nointernet);
        retryText = activity.findViewById(R.id.retry);
        noInternetText = activity.findViewById(R.id.nointernettext);
        goToTopLayout = activity.findViewById(R.id.ll_gototop);


        // There are three start paths. With videosLoaded set, the grid is filled from
        // SplashActivity.allVideos at once. Online without it, AdLoader.loadAllVideos is given a
        // WatchVideoAllVideosCallback built on this activity. Offline, the grid is still built
        // from SplashActivity.allVideos and the no-internet layout is shown.
        if (AppController.videosLoaded) {
            setupRecycler(SplashActivity.allVideos);
        }else {
            if (AppPreferences.isNetworkAvailable(getApplicationContext())) {
                new AdLoader(WatchVideoActivity.this, new WatchVideoAllVideosCallback(this)).loadAllVideos();
            } else {
                // setupRecycler also gives SplashActivity.allVideos to the listener on retryText,
                // even though no video is shown while offline.
                setupRecycler(SplashActivity.allVideos);
                mainLayout.setVisibility(View.GONE);
                noInternetLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Sizes the shortcut rows from the display width using integer division: each ImageView child
     * of languageLayout gets a third of it and each LinearLayout child of categoryLayout a fifth.
     * For a width of 1080 pixels that is 360 and 216; 1082 also gives 360 and 216, since
     * remainders are dropped. Children of other types keep their widths, and heights are left
     * untouched.
     */
    public void adjustItemWidths() {

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // Display.getSize writes the display's width into x and its height into y.
        display.getSize(size);
        int screenWidth = size.x;
        int screenHeight = size.y;
        // Only direct children are examined; views nested deeper inside the rows are not resized.
        for (int i = 0; i < languageLayout.getChildCount(); i++) {
            View child = languageLayout.getChildAt(i);
            if (child instanceof ImageView) {
                android.view.ViewGroup.LayoutParams params = child.getLayoutParams();
                params.width = screenWidth/3;
            }
        }
        for (int i = 0; i < categoryLayout.getChildCount(); i++) {
            View child = categoryLayout.getChildAt(i);
            if (child instanceof LinearLayout) {
                android.view.ViewGroup.LayoutParams params = child.getLayoutParams();
                params.width = screenWidth/5;
            }
        }
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        pointsText.setText(AppPreferences.getPoint());
    }


    @Override
    public void onBackPressed() {
        AdManager.finishWithAd(this);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {

        // The bundle's key and value are the same for every button, so the logged event does not
        // record which view was clicked.
        Bundle bundle = new Bundle();
        bundle.putString("ButtonClick", "watch_videos");
        firebaseAnalytics.logEvent("WatchVideoActivity", bundle);

        switch (v.getId()) {
            // Each language case checks the network before the loaded flag, so offline only the
            // toast shows, even when the lists are already loaded.
            case R.id.imgBengali:
                AppPreferences.applyClickEffect(bengaliImage);
                if (!AppPreferences.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                } else if (AppController.languageVideosLoaded) {
                    // Bengali, English and Hindi hand the click to showAdWithCounter with a
                    // callback unless an interstitial is still loading. Only while it loads do they
                    // open the screen here. The other languages always open directly once loaded.
                    if (!AdManager.interstitialLoading) {
                        AdManager.showAdWithCounter(activity, "false", new WatchVideoBengaliAction(this));
                    } else {
                        languageIntent = new Intent(activity, LanguageVideoActivity.class);
                        languageIntent.putExtra("list", SplashActivity.bengaliLanguageVideos);
                        languageIntent.putExtra("language", "Bengali");
                        startActivity(languageIntent);
                        // The left-slide transition is set right after startActivity so that it
                        // applies to this opening.
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    }
                } else {
                    // While the language lists are not loaded, AdLoader.loadLanguageVideos is
                    // given a per-language object and no screen is opened here. Bengali, English
                    // and Hindi pass a Gate object, while the other languages pass an Action
                    // object.
                    new AdLoader(WatchVideoActivity.this, new WatchVideoBengaliGate(this)).loadLanguageVideos();
                }
                break;

            case R.id.imgEnglish:
                AppPreferences.applyClickEffect(englishImage);
                if (!AppPreferences.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                } else if (AppController.languageVideosLoaded) {
                    if (!AdManager.interstitialLoading) {
                        AdManager.showAdWithCounter(activity, "false", new WatchVideoEnglishAction(this));
                    } else {
                        languageIntent = new Intent(activity, LanguageVideoActivity.class);
                        languageIntent.putExtra("list", SplashActivity.englishLanguageVideos);
                        languageIntent.putExtra("language", "English");
                        startActivity(languageIntent);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    }
                } else {
                    new AdLoader(WatchVideoActivity.this, new WatchVideoEnglishGate(this)).loadLanguageVideos();
                }
                break;

            case R.id.imgGujarati:
                AppPreferences.applyClickEffect(gujaratiImage);
                if (!AppPreferences.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                } else if (AppController.languageVideosLoaded) {
                    // Gujarati, like the languages that follow Hindi, opens LanguageVideoActivity
                    // at once when the lists are loaded, with no ad step in between.
                    languageIntent = new Intent(activity, LanguageVideoActivity.class);
                    languageIntent.putExtra("list", SplashActivity.gujaratiLanguageVideos);
                    languageIntent.putExtra("language", "Gujarati");
                    startActivity(languageIntent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                } else {
                    new AdLoader(WatchVideoActivity.this, new WatchVideoGujaratiAction(this)).loadLanguageVideos();
                }
                break;

            case R.id.imgHindi:
                AppPreferences.applyClickEffect(hindiImage);
                if (!AppPreferences.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                } else if (AppController.languageVideosLoaded) {
                    if (!AdManager.interstitialLoading) {
                        AdManager.showAdWithCounter(activity, "false", new WatchVideoHindiAction(this));
                    } else {
                        languageIntent = new Intent(activity, LanguageVideoActivity.class);
                        languageIntent.putExtra("list", SplashActivity.hindiLanguageVideos);
                        languageIntent.putExtra("language", "Hindi");
                        startActivity(languageIntent);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    }
                } else {
                    new AdLoader(WatchVideoActivity.this, new WatchVideoHindiGate(this)).loadLanguageVideos();
                }
                break;
            case R.id.imgKanada:
                AppPreferences.applyClickEffect(kannadaImage);
                if (!AppPreferences.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                } else if (AppController.languageVideosLoaded) {
                    languageIntent = new Intent(activity, LanguageVideoActivity.class);
                    languageIntent.putExtra("list", SplashActivity.kannadaLanguageVideos);
                    languageIntent.putExtra("language", "Kanada");
                    startActivity(languageIntent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                } else {
                    new AdLoader(WatchVideoActivity.this, new WatchVideoKanadaAction(this)).loadLanguageVideos();
                }
                break;
            case R.id.imgKashmiri:
                AppPreferences.applyClickEffect(kashmiriImage);
                if (!AppPreferences.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                } else if (AppController.languageVideosLoaded) {
                    languageIntent = new Intent(activity, LanguageVideoActivity.class);
                    languageIntent.putExtra("list", SplashActivity.kashmiriLanguageVideos);
                    languageIntent.putExtra("language", "Kashmiri");
                    startActivity(languageIntent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                } else {
                    new AdLoader(WatchVideoActivity.this, new WatchVideoKashmiriAction(this)).loadLanguageVideos();
                }
                break;
            case R.id.imgMalayala:
                AppPreferences.applyClickEffect(malayalamImage);
                if (!AppPreferences.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                } else if (AppController.languageVideosLoaded) {
                    languageIntent = new Intent(activity, LanguageVideoActivity.class);
                    languageIntent.putExtra("list", SplashActivity.malayalamLanguageVideos);
                    languageIntent.putExtra("language", "Malayalam");
                    startActivity(languageIntent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                } else {
                    new AdLoader(WatchVideoActivity.this, new WatchVideoMalayalamAction(this)).loadLanguageVideos();
                }
                break;
            case R.id.imgMarathi:
                AppPreferences.applyClickEffect(marathiImage);
                if (!AppPreferences.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                } else if (AppController.languageVideosLoaded) {
                    languageIntent = new Intent(activity, LanguageVideoActivity.class);
                    languageIntent.putExtra("list", SplashActivity.marathiLanguageVideos);
                    languageIntent.putExtra("language", "Marathi");
                    startActivity(languageIntent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                } else {
                    new AdLoader(WatchVideoActivity.this, new WatchVideoMarathiAction(this)).loadLanguageVideos();
                }
                break;
            case R.id.imgPunjabi:
                AppPreferences.applyClickEffect(punjabiImage);
                if (!AppPreferences.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                } else if (AppController.languageVideosLoaded) {
                    languageIntent = new Intent(activity, LanguageVideoActivity.class);
                    languageIntent.putExtra("list", SplashActivity.punjabiLanguageVideos);
                    languageIntent.putExtra("language", "Punjabi");
                    startActivity(languageIntent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                } else {
                    new AdLoader(WatchVideoActivity.this, new WatchVideoPunjabiAction(this)).loadLanguageVideos();
                }
                break;
            case R.id.imgSindhi:
                AppPreferences.applyClickEffect(sindhiImage);
                if (!AppPreferences.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                } else if (AppController.languageVideosLoaded) {
                    languageIntent = new Intent(activity, LanguageVideoActivity.class);
                    languageIntent.putExtra("list", SplashActivity.sindhiLanguageVideos);
                    languageIntent.putExtra("language", "Sindhi");
                    startActivity(languageIntent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                } else {
                    new AdLoader(WatchVideoActivity.this, new WatchVideoSindhiAction(this)).loadLanguageVideos();
                }
                break;
            case R.id.imgTamil:
                AppPreferences.applyClickEffect(tamilImage);
                if (!AppPreferences.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                } else if (AppController.languageVideosLoaded) {
                    languageIntent = new Intent(activity, LanguageVideoActivity.class);
                    languageIntent.putExtra("list", SplashActivity.tamilLanguageVideos);
                    languageIntent.putExtra("language", "Tamil");
                    startActivity(languageIntent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                } else {
                    new AdLoader(WatchVideoActivity.this, new WatchVideoTamilAction(this)).loadLanguageVideos();
                }
                break;
            case R.id.imgTelugu:
                AppPreferences.applyClickEffect(teluguImage);
                if (!AppPreferences.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                } else if (AppController.languageVideosLoaded) {
                    languageIntent = new Intent(activity, LanguageVideoActivity.class);
                    languageIntent.putExtra("list", SplashActivity.teluguLanguageVideos);
                    languageIntent.putExtra("language", "Telugu");
                    startActivity(languageIntent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                } else {
                    new AdLoader(WatchVideoActivity.this, new WatchVideoTeluguAction(this)).loadLanguageVideos();
                }
                break;
            // Category cases stay on this screen: they replace the grid's contents through
            // setupRecycler with the matching SplashActivity list.
            case R.id.llTrending:
                AppPreferences.applyClickEffect(trendingLayout);
                // screenTitle is set before the network check, so it changes even when only the
                // toast is shown. The next setupRecycler call, from any path, builds its adapter
                // with this title.
                screenTitle="Trending Video Status";
                if (!AppPreferences.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                } else if (AppController.categoryVideosLoaded) {
                    // setupRecycler builds a new layout manager, new listeners and a new adapter,
                    // and clears videos, so the grid then holds only this category, shuffled.
                    setupRecycler(SplashActivity.trendingVideos);
                } else {
                    // When the category lists are not loaded yet, AdLoader.loadCategoryVideos gets
                    // a category-specific object built on this activity, and the grid keeps its
                    // current contents for now.
                    new AdLoader(WatchVideoActivity.this, new WatchVideoTrendingCallback(this)).loadCategoryVideos();
                }
                break;
            case R.id.llRomantic:
                AppPreferences.applyClickEffect(romanticLayout);
                screenTitle="Romantic Video Status";
                if (!AppPreferences.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                } else if (AppController.categoryVideosLoaded) {
                    setupRecycler(SplashActivity.romanticVideos);
                } else {
                    new AdLoader(WatchVideoActivity.this, new WatchVideoRomanticCallback(this)).loadCategoryVideos();
                }
                break;
            case R.id.llCute:
                AppPreferences.applyClickEffect(cuteLayout);
                screenTitle="Cute Video Status";
                if (!AppPreferences.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                } else if (AppController.categoryVideosLoaded) {
                    setupRecycler(SplashActivity.cuteVideos);
                } else {
                    new AdLoader(WatchVideoActivity.this, new WatchVideoCuteCallback(this)).loadCategoryVideos();
                }
                break;
            case R.id.llSad:
                AppPreferences.applyClickEffect(sadLayout);
                screenTitle="Sad Full Screen";
                if (!AppPreferences.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                } else if (AppController.categoryVideosLoaded) {
                    setupRecycler(SplashActivity.sadVideos);
                } else {
                    new AdLoader(WatchVideoActivity.this, new WatchVideoSadCallback(this)).loadCategoryVideos();
                }
                break;
            case R.id.llEmotional:
                AppPreferences.applyClickEffect(emotionalLayout);
                screenTitle="Emotional Video Status";
                if (!AppPreferences.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                } else if (AppController.categoryVideosLoaded) {
                    setupRecycler(SplashActivity.emotionalVideos);
                } else {
                    new AdLoader(WatchVideoActivity.this, new WatchVideoEmotionalCallback(this)).loadCategoryVideos();
                }
                break;
            case R.id.llFunny:
                AppPreferences.applyClickEffect(funnyLayout);
                screenTitle="Funny Video Status";
                if (!AppPreferences.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                } else if (AppController.categoryVideosLoaded) {
                    setupRecycler(SplashActivity.funnyVideos);
                } else {
                    new AdLoader(WatchVideoActivity.this, new WatchVideoFunnyCallback(this)).loadCategoryVideos();
                }
                break;
            case R.id.llHindi:
                AppPreferences.applyClickEffect(hindiLayout);
                screenTitle="Hindi Video Status";
                if (!AppPreferences.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                } else if (AppController.categoryVideosLoaded) {
                    setupRecycler(SplashActivity.hindiVideos);
                } else {
                    new AdLoader(WatchVideoActivity.this, new WatchVideoHindiCallback(this)).loadCategoryVideos();
                }
                break;
            case R.id.llHeartBroken:
                AppPreferences.applyClickEffect(heartBrokenLayout);
                screenTitle="Heart Broken Status";
                if (!AppPreferences.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                } else if (AppController.categoryVideosLoaded) {
                    setupRecycler(SplashActivity.heartBrokenVideos);
                } else {
                    new AdLoader(WatchVideoActivity.this, new WatchVideoHeartBrokenCallback(this)).loadCategoryVideos();
                }
                break;
            case R.id.llGujarati:
                AppPreferences.applyClickEffect(gujaratiLayout);
                screenTitle="Gujarati Video Status";
                if (!AppPreferences.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                } else if (AppController.categoryVideosLoaded) {
                    setupRecycler(SplashActivity.gujaratiVideos);
                } else {
                    new AdLoader(WatchVideoActivity.this, new WatchVideoGujaratiCallback(this)).loadCategoryVideos();
                }
                break;
            case R.id.llWedding:
                AppPreferences.applyClickEffect(weddingLayout);
                screenTitle="Wedding Video Status";
                if (!AppPreferences.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                } else if (AppController.categoryVideosLoaded) {
                    setupRecycler(SplashActivity.weddingVideos);
                } else {
                    new AdLoader(WatchVideoActivity.this, new WatchVideoWeddingCallback(this)).loadCategoryVideos();
                }
                break;
        }
    }

    /**
     * Rebuilds the grid for videoRecords. It creates a fresh 8-span GridLayoutManager, scroll and
     * click listeners bound to that manager, and a new ShuffledVideoAdapter over the videos field
     * with the current screenTitle. It then calls loadVideos with isretry false. Each call is a
     * full reset rather than an update of the previous setup.
     */
    public void setupRecycler(Collection<? extends VideoItem> videoRecords) {
        // How many of the 8 spans each position takes is left to WatchVideoSpanSizeLookup, built
        // on this activity.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 8);
        layoutManager.setSpanSizeLookup(new WatchVideoSpanSizeLookup(this));
        videoRecyclerView.setLayoutManager(layoutManager);
        // The listener of an earlier call goes, so one stays however often this runs.
        videoRecyclerView.removeOnScrollListener(goToTopListener);
        // The new listener takes this call's layout manager, which is why it is created again
        // rather than reused.
        goToTopListener = new GoToTopScrollListener(this, layoutManager);
        videoRecyclerView.addOnScrollListener(goToTopListener);

        videoRecyclerView.setOnScrollListener(new WatchVideoPagingListener(this, layoutManager));
        goToTopLayout.setOnClickListener(new WatchVideoGoToTopClickListener(this));
        videoRecyclerView.setOnScrollListener(new WatchVideoPagingListenerAlt(this, layoutManager));
        // The retry listener holds the videoRecords passed to this call, which is the list most
        // recently used to build the grid.
        retryText.setOnClickListener(new WatchVideoRetryClickListener(this, videoRecords));

        // The adapter is built over the videos field before loadVideos clears and refills that
        // same list.
        adapter = new ShuffledVideoAdapter(activity, videos, screenTitle);
        loadVideos(videoRecords, false);
    }

    /**
     * Fills the grid when online. With isretry false it clears videos, adds videoRecords, shuffles
     * and attaches the adapter. With isretry true it appends without clearing, shuffles the
     * combined list and calls notifyDataSetChanged. For example, 12 items held plus 5 new records
     * give 17 items on a retry and 5 otherwise. Offline it only swaps to the no-internet layout.
     */
    public void loadVideos(Collection<? extends VideoItem> videoRecords, boolean isretry) {
        if (AppPreferences.isNetworkAvailable(getApplicationContext())) {
            mainLayout.setVisibility(View.VISIBLE);
            noInternetLayout.setVisibility(View.GONE);

            if (!isretry) {
                // Clearing happens only on the non-retry path, which is what makes a retry add to
                // the list instead of replacing it.
                videos.clear();
            }
            // addAll does not filter duplicates, so a record already in videos is added again.
            videos.addAll(videoRecords);

            // The whole list is shuffled each time, so on a retry the earlier items are reordered
            // too, not only the new ones.
            Collections.shuffle(videos);

            // A retry keeps the adapter already attached and only signals the change. The first
            // load attaches it with setAdapter, which is why setupRecycler passes false.
            if (isretry)
                adapter.notifyDataSetChanged();
            else {
                videoRecyclerView.setAdapter(adapter);
            }
        } else {
            // videos and the adapter are left as they were, so a later online call starts from the
            // same list.
            mainLayout.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);
        }
    }
}
