/*
 * Decides where the app starts. A user with a stored name goes straight on to the splash screen.
 * Anyone else gets the sign-up form: ads are loaded, the five input fields are bound, and the
 * button's listener is handed this activity so it can read those fields when tapped.
 */
package daily.watch.video.status.OldDataPack;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.ads.AdManager;

/**
 * The launcher: the sign-up form for a new user; a user who has signed up goes on to the splash.
 */
public class LoginHome extends SadiActivity {
    EditText usernameInput, mobileInput, passwordInput, emailInput, referralInput;
    int points;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty stored name is the only case that shows the form. The return keeps the layout
        // and the ads from loading in an activity that is already finishing.
        if (!AppPreferences.getName().equals("")) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.login_home);
        AdManager.loadAds(this, "Fail");
        usernameInput = findViewById(R.id.username);
        mobileInput = findViewById(R.id.mobile);
        passwordInput = findViewById(R.id.password);
        emailInput = findViewById(R.id.emailInput);
        referralInput = findViewById(R.id.referral);
        // The listener is given this activity rather than the views, so the fields above must be
        // bound before any tap can reach it.
        findViewById(R.id.btnLogin).setOnClickListener(new LoginClickListener(this));
    }
}
