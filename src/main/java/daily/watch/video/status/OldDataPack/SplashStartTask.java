/*
 * Runnable that, when run, calls openMainActivity on the splash activity it holds.
 */
package daily.watch.video.status.OldDataPack;

class SplashStartTask implements Runnable {
    final SplashActivity activity;

    SplashStartTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.openMainActivity();
    }
}
