/*
 * Click listener that forwards any click on its view to the coin activity's own back-press
 * handling.
 */
package daily.watch.video.status.OldDataPack;

import android.view.View;

class CoinBackListener implements View.OnClickListener {
    final Melvo_Vadhare_Coin coin;

    CoinBackListener(Melvo_Vadhare_Coin coin) {
        this.coin = coin;
    }

    @Override
    public void onClick(View view) {
        this.coin.onBackPressed();
    }
}
