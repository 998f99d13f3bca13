package daily.watch.video.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.repperappzone.original.casinogames.watchvideo.R;

import org.junit.Test;

import daily.watch.video.status.ActivityUIData.SplashActivity;
import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.LoginHome;

public class StartTest extends AppTestBase {

    @Test
    public void signUpFromTheLauncherReachesTheEntryScreen() throws Exception {
        LoginHome home = (LoginHome) launch();
        ((EditText) home.findViewById(R.id.username)).setText("Asha");
        ((EditText) home.findViewById(R.id.mobile)).setText("9876543210");
        ((EditText) home.findViewById(R.id.password)).setText("secret123");
        ((EditText) home.findViewById(R.id.emailInput)).setText("asha@example.com");
        click(home, R.id.btnLogin);

        SplashActivity entry = next(home, SplashActivity.class);
        assertEquals("Asha", AppPreferences.getName());
        assertTrue(home.isFinishing());
        idleUntil(() -> SplashActivity.videoList13.size() == 24);
        assertEquals(24, SplashActivity.videoList13.size());
        assertEquals(6, AppPreferences.getReferralCode().length());
    }
}
