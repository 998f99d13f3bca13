/*
 * Validates the login form. On success it stores the name, mobile and email in AppPreferences,
 * grants a referral bonus when a code is given, and moves on to the splash screen. Checks run in
 * the order username, mobile, password; the first that fails sets an error on its field and ends
 * the handler. Navigation goes through a full-screen ad with LoginNavigationCallback when no
 * interstitial is loading, or straight to the splash screen otherwise.
 */
package daily.watch.video.status.OldDataPack;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.ads.AdManager;

class LoginClickListener implements View.OnClickListener {
    final LoginHome home;

    LoginClickListener(LoginHome home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        String username = this.home.usernameInput.getText().toString();
        String mobile = this.home.mobileInput.getText().toString();
        String password = this.home.passwordInput.getText().toString();
        String email = this.home.emailInput.getText().toString();
        this.home.referralInput.getText().toString();
        // The username needs at least four characters; for example, "abc" fails here, and the
        // mobile and password fields are then not checked.
        if (!username.equals("") && username.length() >= 4) {
            // The length test counts the characters in the mobile field, so ten or more characters
            // pass.
            if (!this.home.mobileInput.equals("") && this.home.mobileInput.length() >= 10) {
                if (!this.home.passwordInput.equals("") && password.length() >= 8) {
                    // Only the name, mobile and email are saved; the password's length is checked
                    // but the password itself is not kept.
                    AppPreferences.putString("name", username);
                    AppPreferences.putString("mobile", mobile);
                    AppPreferences.putString("email", email);
                    // A six-character referral code grants bonus coins
                    if (this.home.referralInput.getText().length() == 6) {
                        // The stored point string is parsed, raised by 500 and written back, so
                        // "1200" becomes "1700". A stored value that is not a number would throw
                        // NumberFormatException here.
                        this.home.points = Integer.parseInt(AppPreferences.getPoint());
                        this.home.points += 500;
                        AppPreferences.putString("point", this.home.points + "");
                        Toast.makeText(this.home, "You get 500 coins", Toast.LENGTH_SHORT).show();
                    }

                    if (!AdManager.interstitialLoading) {
                        AdManager.showFullAdWithoutCounter(this.home, "true", new LoginNavigationCallback(this));
                    }
                    else {
                        Intent intent = new Intent(this.home, daily.watch.video.status.ActivityUIData.SplashActivity.class);
                        this.home.startActivity(intent);
                        // Finishing the login activity keeps the back button from returning to the
                        // form.
                        this.home.finish();
                    }
                }
                else {
                    this.home.passwordInput.setError("Enter Atlist 8 Character ");
                }

                // Returning here stops the mobile error below from being set once the mobile check
                // has passed.
                return;
            }

            this.home.mobileInput.setError("Enter Valid Phone Number");
            return;
        }

        this.home.usernameInput.setError("Enter Valid Username");
    }
}
