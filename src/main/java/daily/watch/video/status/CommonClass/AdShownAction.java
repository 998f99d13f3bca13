/*
 * Bridges AdManager's Action to AdLoader's callback once the ad step ends.
 */
package daily.watch.video.status.CommonClass;

import daily.watch.video.status.OldDataPack.ads.Action;

/**
 * After AdLoader's ad: notes that it was shown and calls back.
 */
class AdShownAction implements Action {
    final AdLoader loader;

    AdShownAction(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void execute() {
        // Set before calling back, so the retry path sees it and skips the ad next time.
        AppController.adShown = true;
        loader.callback.onConfirmed();
    }
}
