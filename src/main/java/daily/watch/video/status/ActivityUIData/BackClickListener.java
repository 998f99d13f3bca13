package daily.watch.video.status.ActivityUIData;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final VideoPlayActivity activity;

    BackClickListener(VideoPlayActivity paramVideoPlayActivity) {
        this.activity = paramVideoPlayActivity;
    }

    @Override
    public void onClick(View paramView) {
        this.activity.onBackPressed();
    }
}
