/*
 * Receives scratch progress from a ScratchCard and credits a win at most once per card. The
 * credited flag latches when half is reached and clears when progress falls below half again. The
 * result dialog is posted to the card rather than shown inside the scratch callback.
 */
package daily.watch.video.status.ActivityUIData;

import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.CommonClass.ScratchCard;

/**
 * Once half of the card is scratched: credits the points it shows, takes one scratch and shows
 * the result.
 */
class ScratchCompleteListener implements ScratchCard.OnScratchListener {
    final ScratchCardActivity activity;
    /**
     * Latch so repeated calls above half, e.g. 0.55, 0.7, 0.9, credit only at 0.55.
     */
    boolean credited = false;

    ScratchCompleteListener(ScratchCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScratch(ScratchCard card, float scratchedShare) {
        // A share below half clears the latch, so a card reset back to low progress can pay out
        // again.
        if (scratchedShare < 0.5f) {
            credited = false;
        } else if (!credited && !AppPreferences.getScratchLeft().equals("0")) {
            credited = true;
            // Both the stored balance and activity.points must be decimal integer strings, or
            // parseInt throws.
            AppPreferences.putString("point", String.valueOf(Integer.parseInt(AppPreferences.getPoint()) + Integer.parseInt(activity.points)));
            AppPreferences.putString("scratch", String.valueOf(Integer.parseInt(AppPreferences.getScratchLeft()) - 1));
            activity.scratchText.setText("Scratch Left: " + AppPreferences.getScratchLeft());
            // Posting runs the dialog after the current scratch event has been handled on the UI
            // thread.
            card.post(new ScratchResultListener(activity, card));
        }
    }
}
