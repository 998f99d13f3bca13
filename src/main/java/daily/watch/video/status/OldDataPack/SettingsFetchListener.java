/*
 * Firebase value listener that pulls remote ad settings into the app and then starts the ad and
 * Facebook SDKs. When the snapshot exists, it maps it to a single AllKeyValues. It copies each
 * setting that differs into the static AdConfig fields or into AdPrefs, initialises and loads the
 * ads, and stops the DownloadService it was given. A missing snapshot does nothing, and a
 * cancelled read only shows a toast. The SDK setup has to come after the copying, because it reads
 * the AdConfig values that were just updated.
 */
package daily.watch.video.status.OldDataPack;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import daily.watch.video.status.OldDataPack.ads.AdConfig;
import daily.watch.video.status.OldDataPack.ads.AdManager;
import daily.watch.video.status.OldDataPack.ads.AdPrefs;
import daily.watch.video.status.OldDataPack.beans.AllKeyValues;

import java.util.ArrayList;

class SettingsFetchListener implements ValueEventListener {
    final AdPrefs prefs;
    final Context context;
    final DownloadService service;

    SettingsFetchListener(DownloadService service, Context context, AdPrefs prefs) {
        super();
        this.service = service;
        this.context = context;
        this.prefs = prefs;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // A failed or denied read leaves the current ad settings in place and does not stop the
        // service.
        Toast.makeText(context, "Internet Connection Error", Toast.LENGTH_SHORT).show();
        Log.e("Error", "Error");
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        try {
            if (dataSnapshot.exists()) {
                // The list only ever holds the one mapped object, and every read below uses index
                // 0.
                ArrayList<AllKeyValues> keyValues = new ArrayList();
                keyValues.add(dataSnapshot.getValue(AllKeyValues.class));
                // Any exception thrown while copying or initialising skips the remaining steps,
                // including stopSelf, and is only printed.
                try {
                    // Copy remote ad settings that differ from the local ones
                    if (!keyValues.get(0).getBg_appid().equals(AdConfig.facebookAppId)) {
                        AdConfig.facebookAppId = keyValues.get(0).getBg_appid();
                    }

                    if (!keyValues.get(0).getBg_intertitial_key().equals(AdConfig.interstitialPlacementId)) {
                        AdConfig.interstitialPlacementId = keyValues.get(0).getBg_intertitial_key();
                    }

                    if (!keyValues.get(0).getBg_native_key().equals(AdConfig.nativePlacementId)) {
                        AdConfig.nativePlacementId = keyValues.get(0).getBg_native_key();
                    }

                    // The remote test flag is a string, so it is compared with the int flag turned
                    // into text and then parsed; for example, "1" against 0 sets testFlag to 1,
                    // while a value that is not a number throws and ends the block.
                    if (!keyValues.get(0).getTest_flag().equals(AdConfig.testFlag + "")) {
                        AdConfig.testFlag = Integer.parseInt(keyValues.get(0).getTest_flag());
                    }

                    // Counter and layout settings go into AdPrefs rather than AdConfig, and each
                    // is written only when the remote value differs from the one held there.
                    if (!keyValues.get(0).getTest_full_ads_counter().equals(prefs.getTestFullAdsCounter())) {
                        prefs.setTestFullAdsCounter(keyValues.get(0).getTest_full_ads_counter());
                    }

                    if (!keyValues.get(0).getFull_ads_counter().equals(prefs.getFullAdsCounter())) {
                        prefs.setFullAdsCounter(keyValues.get(0).getFull_ads_counter());
                    }

                    if (!keyValues.get(0).getCustom_native().equals(prefs.getCustomNative())) {
                        prefs.setCustomNative(keyValues.get(0).getCustom_native());
                    }

                    if (!keyValues.get(0).getCustom_native_banner().equals(prefs.getCustomNativeBanner())) {
                        prefs.setCustomNativeBanner(keyValues.get(0).getCustom_native_banner());
                    }

                    if (!keyValues.get(0).getBanner_ads_size().equals(prefs.getBannerAdsSize())) {
                        prefs.setBannerAdsSize(keyValues.get(0).getBanner_ads_size());
                    }

                    if (!keyValues.get(0).getCustom_native_xml().equals(prefs.getCustomNativeXml())) {
                        prefs.setCustomNativeXml(keyValues.get(0).getCustom_native_xml());
                    }

                    AdManager.initAds(context, AdConfig.startAppId);
                    // The application id is set before sdkInitialize, so the Facebook SDK starts
                    // with the id that was just fetched.
                    FacebookSdk.setApplicationId(AdConfig.facebookAppId);
                    FacebookSdk.sdkInitialize(context);
                    AppEventsLogger.activateApp(context);
                    AdSettings.addTestDevice(AdConfig.testDeviceId);
                    AdManager.loadAds(context, "Fail");
                    // The service is stopped only after a successful fetch and a full setup.
                    service.stopSelf();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            }

            return;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
