/*
 * A launch screen that starts the StartApp and Facebook SDKs with ids from AdConfig, then checks
 * connectivity once. Without a network it shows a blocking dialog handled by SplashDialogListener.
 * Otherwise it waits five seconds and SplashStartTask moves on. The shared handler lets onDestroy
 * drop that pending task.
 */
package daily.watch.video.status.OldDataPack;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.repperappzone.original.casinogames.watchvideo.R;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.ads.AdConfig;
import daily.watch.video.status.OldDataPack.ads.ContextHolder;

public class SplashActivity extends AppCompatActivity {


    AppCompatActivity activityContext;
    ContextHolder contextHolder;
    /**
     * Created with the activity on the main thread, so posted tasks run on the UI thread.
     */
    final Handler handler = new Handler();




    public void showNoInternetDialog() {
        // activityContext is set in onCreate before this can run; calling it earlier would pass
        // null to the Dialog.
        final Dialog dialog = new Dialog(activityContext, R.style.PopupDialog);
        dialog.setContentView(R.layout.layout_dialog_no_internet);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so only the OK button's listener closes it.
        dialog.setCancelable(false);
        dialog.show();

        Button btnOk = dialog.findViewById(R.id.btnOk);
        TextView tvDescription = dialog.findViewById(R.id.tvDescription);
        tvDescription.setText("No internet connection available.");

        btnOk.setOnClickListener(new SplashDialogListener(this, dialog));
    }

    final void openMainActivity() {
        // Finishing first keeps this screen out of the back stack once the next one opens.
        finish();
        // Fully qualified because the target has the same simple name as this class.
        Intent i = new Intent(this, daily.watch.video.status.ActivityUIData.SplashActivity.class);
        startActivity(i);
    }

    final void scheduleSplashTransition() {
        handler.postDelayed(new SplashStartTask(this), 5_000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_splash);


        // The StartApp SDK is initialised before its splash is disabled, and the Facebook id is
        // set before sdkInitialize runs.
        StartAppSDK.init(this, AdConfig.startAppId, false);
        StartAppAd.disableSplash();
        FacebookSdk.setApplicationId(AdConfig.facebookAppId);
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.activateApp(this);

        AdSettings.addTestDevice(AdConfig.testDeviceId);


        contextHolder = new ContextHolder(this);
        activityContext = this;

        // Connectivity is checked only once here; nothing in this class retries it.
        if (!AppPreferences.isNetworkAvailable(getApplicationContext())) {
            showNoInternetDialog();
        } else {
            scheduleSplashTransition();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left before its five seconds opens nothing afterwards.
        handler.removeCallbacksAndMessages(null);
    }
}
