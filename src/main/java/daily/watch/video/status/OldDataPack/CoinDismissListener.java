/*
 * Click listener that closes the coin activity's reward dialog and then opens the dashboard
 * through AdManager.openActivityWithAd, passing the string flag "false".
 */
package daily.watch.video.status.OldDataPack;

import android.view.View;

import daily.watch.video.status.ActivityUIData.DashboardNewActivity;
import daily.watch.video.status.OldDataPack.ads.AdManager;

class CoinDismissListener implements View.OnClickListener {
    final Melvo_Vadhare_Coin coin;

    CoinDismissListener(Melvo_Vadhare_Coin coin) {
        this.coin = coin;
    }

    @Override
    public void onClick(View view) {
        this.coin.rewardDialog.dismiss();
        AdManager.openActivityWithAd(this.coin, DashboardNewActivity.class, "false");
    }
}
