/*
 * Robolectric tests of the video player and the downloads screen. They cover playback from the hub
 * grid, the timed points credit, downloading into the app's folder under public Downloads, the
 * share buttons that follow, the back-press confirmation, and playing a saved file. openPlayer is
 * the common route from the hub's first grid row to VideoPlayActivity. folder is the directory the
 * player writes to and the downloads screen lists, so tests create, compare or break files there.
 * Timing checks advance the main looper by fixed durations.
 */
package daily.watch.video.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.repperappzone.original.casinogames.watchvideo.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import app.videolist.model.VideoItem;
import daily.watch.video.status.ActivityUIData.DownloadedVideoActivity;
import daily.watch.video.status.ActivityUIData.VideoPlayActivity;
import daily.watch.video.status.ActivityUIData.WatchVideoActivity;
import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.ads.AdConfig;

public class PlayerTest extends AppTestBase {

    /**
     * Public Downloads directory joined with AdConfig.appName; downloaded files are compared here
     * and test files are written here.
     */
    private final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), AdConfig.appName);

    /** From the hub, a tap on the first video of the grid. */
    private VideoPlayActivity openPlayer() throws Exception {
        WatchVideoActivity hub = openFromDashboard(R.id.llVideoStatus, WatchVideoActivity.class);
        step();
        RecyclerView grid = hub.findViewById(R.id.recyclarView);
        grid.getChildAt(0).findViewById(R.id.ll_main_lay).performClick();
        step();
        return next(hub, VideoPlayActivity.class);
    }

    @Test
    public void aVideoPlaysAndCreditsPointsAfterTheCountdown() throws Exception {
        AppPreferences.putString("point", "100");
        VideoPlayActivity player = openPlayer();
        Intent intent = player.getIntent();
        assertEquals("categoryalltype", intent.getStringExtra("justcheck"));
        // The player gets 20 videos in objclass even though the hub holds 24, and it shows all 20
        // as related videos.
        assertEquals(20, ((java.util.ArrayList<?>) intent.getSerializableExtra("objclass")).size());
        step();
        assertTrue(((VideoView) player.findViewById(R.id.video_view)).isPlaying());
        String title = ((TextView) player.findViewById(R.id.tvTitle)).getText().toString();
        assertTrue(title, title.contains("full screen video status"));
        assertEquals(20, ((RecyclerView) player.findViewById(R.id.recyclarViewrelatedvideo)).getAdapter().getItemCount());

        // Points are still 100 after 10 seconds and are 125 after 16. The credit of 25 therefore
        // lands between those times, and the countdown text then reads Done!.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("100", AppPreferences.getPoint());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("125", AppPreferences.getPoint());
        assertEquals("125", ((TextView) player.findViewById(R.id.tvPointVideoPlay)).getText().toString());
        assertEquals("Done!", ((TextView) player.findViewById(R.id.tvTimeCount)).getText().toString());
    }

    @Test
    public void aDownloadWritesTheServersBytesAndThenOffersSharing() throws Exception {
        VideoPlayActivity player = openPlayer();
        String name = player.getIntent().getStringExtra("videourl").replaceAll(".*/", "");
        File file = new File(folder, name);
        assertFalse(file.exists());
        assertEquals(View.VISIBLE, player.findViewById(R.id.llDownload).getVisibility());
        // Before the download, the download button shows and the share menu is hidden. Finishing
        // the download swaps them.
        assertEquals(View.GONE, player.findViewById(R.id.fabMenu).getVisibility());

        click(player, R.id.llDownload);
        idleUntil(() -> player.findViewById(R.id.fabMenu).getVisibility() == View.VISIBLE);
        // The source bytes must be non-empty, or the equality check would also pass for two empty
        // files.
        assertTrue(Files.readAllBytes(Path.of("stubs/server/media", name)).length > 0);
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(Path.of("stubs/server/media", name)), Files.readAllBytes(file.toPath())));

        // A new player of the same video offers sharing at once.
        VideoPlayActivity again = Robolectric.buildActivity(VideoPlayActivity.class, player.getIntent()).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.llDownload).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.fabMenu).getVisibility());

        click(again, R.id.fabMore);
        Intent chooser = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a send intent whose subject is the file name.
        assertEquals(name, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_SUBJECT));

        // Registering this package in the shadow package manager makes it count as installed, so
        // the matching share button starts a send intent aimed at it.
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        whatsApp.applicationInfo = new android.content.pm.ApplicationInfo();
        whatsApp.applicationInfo.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        click(again, R.id.fabWhatsapp);
        Intent send = shadowOf(again).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Not installed: nothing opens.
        click(again, R.id.fabInstagram);
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void aVideoWithoutExtensionThatTheServerLacksKeepsItsDownloadButton() throws Exception {
        WatchVideoActivity hub = openFromDashboard(R.id.llVideoStatus, WatchVideoActivity.class);
        step();
        for (VideoItem video : daily.watch.video.status.ActivityUIData.SplashActivity.allVideos) {
            // Stripping .mp4 from every static URL points the first video at a file the server
            // lacks, so its download fails.
            video.setVideoUrl(video.getVideoUrl().replace(".mp4", ""));
        }
        RecyclerView grid = hub.findViewById(R.id.recyclarView);
        grid.getChildAt(0).findViewById(R.id.ll_main_lay).performClick();
        step();
        VideoPlayActivity player = next(hub, VideoPlayActivity.class);
        step();
        String name = player.getIntent().getStringExtra("videourl").replaceAll(".*/", "");
        // With no extension, the title is the URL's file name with underscores shown as spaces.
        assertEquals(name.replace("_", " "), ((TextView) player.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView related = player.findViewById(R.id.recyclarViewrelatedvideo);
        // Related-row titles still match a word, the full-screen phrase, then a number.
        assertTrue(((TextView) related.getChildAt(0).findViewById(R.id.videoname)).getText().toString().matches("\\w+ full screen video status \\d+"));

        click(player, R.id.llDownload);
        // The download button showing again marks the end of the failed attempt: the share menu
        // stays hidden and no file is left.
        idleUntil(() -> player.findViewById(R.id.llDownload).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, player.findViewById(R.id.fabMenu).getVisibility());
        assertFalse(new File(folder, name).exists());

        // A folder that cannot be listed shares nothing.
        folder.delete();
        // Replacing the directory with a one-byte file makes the folder no longer a directory, and
        // the share button then starts nothing.
        Files.write(folder.toPath(), new byte[]{1});
        click(player, R.id.fabMore);
        assertNull(shadowOf(player).getNextStartedActivity());
    }

    @Test
    public void backAsksBeforeClosingTheVideo() throws Exception {
        VideoPlayActivity player = openPlayer();
        // The first back opens a dialog whose Continue button closes it and keeps the player open.
        // The second back's Close Video button finishes the activity and stops playback.
        player.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnContinue).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCloseVideo).performClick();
        assertTrue(player.isFinishing());
        assertFalse(((VideoView) player.findViewById(R.id.video_view)).isPlaying());
    }

    @Test
    public void theDownloadsScreenListsTheFilesAndPlaysOne() throws Exception {
        folder.mkdirs();
        // Three bytes are enough for the downloads screen to list the file, since the test never
        // decodes it.
        Files.write(new File(folder, "my_clip.mp4").toPath(), new byte[]{1, 2, 3});
        // The downloads screen is reached from the entry screen's save button here, not from the
        // hub.
        daily.watch.video.status.ActivityUIData.SplashActivity entry = openEntryScreen();
        click(entry, R.id.btnSave);
        DownloadedVideoActivity downloads = next(entry, DownloadedVideoActivity.class);
        step();
        RecyclerView grid = downloads.findViewById(R.id.recyclarView);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("my_clip.mp4", ((TextView) grid.getChildAt(0).findViewById(R.id.videoname)).getText().toString());
        grid.getChildAt(0).findViewById(R.id.ll_main_lay).performClick();
        VideoPlayActivity player = next(downloads, VideoPlayActivity.class);
        // A saved file arrives with categoryname Downloded, spelled that way, and its absolute
        // path as videourl. The share menu shows, and the related list holds only this one file.
        assertEquals("Downloded", player.getIntent().getStringExtra("categoryname"));
        assertEquals(new File(folder, "my_clip.mp4").getAbsolutePath(), player.getIntent().getStringExtra("videourl"));
        assertEquals(View.VISIBLE, player.findViewById(R.id.fabMenu).getVisibility());
        assertEquals(1, ((RecyclerView) player.findViewById(R.id.recyclarViewrelatedvideo)).getAdapter().getItemCount());
    }
}
