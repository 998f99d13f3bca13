/*
 * StartApp display listener that resumes the flow after an interstitial: whether hidden or never
 * displayed, it reloads AdManager.pendingPlacement and runs AdManager.callback, unless the
 * placement is "Fail".
 */
package daily.watch.video.status.OldDataPack.ads;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

final class StartAppDisplayListener implements AdDisplayListener {
    @Override
    public void adHidden(Ad ad) {
        if (!AdManager.pendingPlacement.equals("Fail")) {
            AdManager.loadAds(AdManager.adContext, AdManager.pendingPlacement);
            AdManager.callback.execute();
        }
    }

    @Override
    public void adDisplayed(Ad ad) {

    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {
        // Same handling as adHidden, so the app proceeds even when the ad could not be shown.
        if (!AdManager.pendingPlacement.equals("Fail")) {
            AdManager.loadAds(AdManager.adContext, AdManager.pendingPlacement);
            AdManager.callback.execute();
        }
    }
}
