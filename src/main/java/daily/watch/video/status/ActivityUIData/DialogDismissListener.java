package daily.watch.video.status.ActivityUIData;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final SplashActivity activity;
    final Dialog dialog;

    DialogDismissListener(SplashActivity paramSplashActivity, Dialog paramDialog) {
        this.activity = paramSplashActivity;
        this.dialog = paramDialog;
    }

    @Override
    public void onClick(View paramView) {
        this.dialog.dismiss();
    }
}
