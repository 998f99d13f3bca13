/*
 * Receives events for the StartApp fallback banner that NativeBannerListener adds on error; only a
 * successful load is logged, while failures and clicks do nothing.
 */
package daily.watch.video.status.OldDataPack.ads;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import com.startapp.android.publish.ads.banner.BannerListener;

class StandardBannerListener implements BannerListener {
    final NativeBannerListener parent;

    StandardBannerListener(NativeBannerListener nativeBannerListener) {
        this.parent = nativeBannerListener;
    }

    @SuppressLint({"MissingPermission"})
    public void onFailedToReceiveAd(View view) {
    }

    public void onReceiveAd(View view) {
        Log.e("StartApp Banner : ", "Loaded !");
    }

    public void onClick(View view) {
    }
}
