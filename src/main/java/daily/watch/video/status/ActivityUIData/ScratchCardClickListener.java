/*
 * Click handler that refills the scratch allowance. It stores "10" under "scratch", redraws
 * scratchText, hides the static messageLayout and shows the static scratchCard.
 */
package daily.watch.video.status.ActivityUIData;

import android.graphics.PorterDuff;
import android.view.View;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.CommonClass.AppPreferences;

class ScratchCardClickListener implements View.OnClickListener {
    final ScratchCardActivity activity;

    ScratchCardClickListener(ScratchCardActivity scratchCardActivity) {
        this.activity = scratchCardActivity;
    }

    @Override
    public void onClick(View view) {
        AppPreferences.putString("scratch", "10");
        // The count is read back after the put above, so the label reflects the newly stored
        // value.
        activity.scratchText.setText("Scratch Left: " + AppPreferences.getScratchLeft());
        // SRC_ATOP tints the existing background drawable gray.
        activity.scratchText.getBackground().setColorFilter(activity.getResources().getColor(R.color.lightGray), PorterDuff.Mode.SRC_ATOP);
        activity.scratchText.setTextColor(activity.getResources().getColor(R.color.black));
        ScratchCardActivity.messageLayout.setVisibility(View.GONE);
        ScratchCardActivity.scratchCard.setVisibility(View.VISIBLE);
    }
}
