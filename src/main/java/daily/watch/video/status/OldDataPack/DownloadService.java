/*
 * A service, started by the application, that reads the "AllKeyValues" node of the Firebase
 * Realtime Database.
 */
package daily.watch.video.status.OldDataPack;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.firebase.database.FirebaseDatabase;

import daily.watch.video.status.OldDataPack.ads.AdPrefs;

/**
 * Reads the remote ad settings once; SettingsFetchListener applies them and stops the service.
 */
public class DownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A single-value listener reads once and then detaches, so later changes to the node are
        // not applied.
        FirebaseDatabase.getInstance().getReference("AllKeyValues")
                .addListenerForSingleValueEvent(new SettingsFetchListener(this, this, new AdPrefs(this)));
        // If the system kills the process, the service is not restarted.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
