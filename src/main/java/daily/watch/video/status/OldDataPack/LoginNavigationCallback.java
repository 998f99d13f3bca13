/*
 * Action run after the login ad: it starts the splash screen from the login activity held by the
 * click listener, then finishes that activity so the login form is left behind.
 */
package daily.watch.video.status.OldDataPack;

import android.content.Intent;

import daily.watch.video.status.OldDataPack.ads.Action;

class LoginNavigationCallback implements Action {
    final LoginClickListener clickListener;

    LoginNavigationCallback(LoginClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(this.clickListener.home, daily.watch.video.status.ActivityUIData.SplashActivity.class);
        this.clickListener.home.startActivity(intent);
        this.clickListener.home.finish();
    }
}
