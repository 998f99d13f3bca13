/*
 * Robolectric tests of the profile area. The detail form saves name, email and a picked image. The
 * profile screen shows those with the points and referral code, and copies or shares the code. The
 * redeem screen checks the point price and a contact number. Data passes between screens only
 * through AppPreferences. Each test therefore seeds the keys it needs before opening the
 * dashboard, and later screens read what earlier ones saved.
 */
package daily.watch.video.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.repperappzone.original.casinogames.watchvideo.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import daily.watch.video.status.ActivityUIData.DashboardNewActivity;
import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.PaisaUpado_Home;
import daily.watch.video.status.OldDataPack.ProfileActivity;
import daily.watch.video.status.OldDataPack.User_Detail;

public class ProfileTest extends AppTestBase {

    /**
     * Returns the shown text of a TextView, or of a subclass such as EditText, found by id.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void savedDetailsAndImageShowOnTheProfile() throws Exception {
        // mobile and email fill the form, and point is the balance checked later on the profile.
        AppPreferences.putString("mobile", "9876543210");
        AppPreferences.putString("email", "asha@example.com");
        AppPreferences.putString("point", "340");
        DashboardNewActivity dashboard = openDashboard();
        click(dashboard, R.id.ll_MyProfile);
        User_Detail details = next(dashboard, User_Detail.class);
        assertEquals("Asha", text(details, R.id.name));
        assertEquals("9876543210", text(details, R.id.mobnum));

        click(details, R.id.profile_image);
        // The image tap starts a chooser for a result whose inner intent is ACTION_GET_CONTENT.
        // The test answers it with a drawable resource URI as the picked image.
        Intent pick = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) pick.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Uri image = Uri.parse("android.resource://" + app.getPackageName() + "/" + R.drawable.ectra1);
        shadowOf(details).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        ((EditText) details.findViewById(R.id.name)).setText("Asha Rao");
        ((EditText) details.findViewById(R.id.email)).setText("asha.rao@example.com");
        // Saving finishes the form, stores the mobile number as the profile id, and keeps a
        // profile image.
        click(details, R.id.btnsave);
        assertTrue(details.isFinishing());
        assertEquals("9876543210", AppPreferences.getProfileId());
        assertNotNull(AppPreferences.getProfileImage());

        click(dashboard, R.id.ll_MyProfile);
        ProfileActivity profile = next(dashboard, ProfileActivity.class);
        assertEquals("Asha Rao", text(profile, R.id.user_name));
        assertEquals("9876543210", text(profile, R.id.MobileNo));
        assertEquals("asha.rao@example.com", text(profile, R.id.Emailid));
        assertEquals("340", text(profile, R.id.TotalBalance));
        // The expected code is read back from AppPreferences, so the screen must match whatever
        // the app stores or derives.
        assertEquals(AppPreferences.getReferralCode(), text(profile, R.id.txt_referal));
        assertNotNull(((android.widget.ImageView) profile.findViewById(R.id.imgProfile)).getDrawable());
    }

    @Test
    public void theProfileCopiesAndSharesTheCodeAndOpensWalletAndEdit() throws Exception {
        // With profileId seeded, the dashboard's profile entry opens ProfileActivity rather than
        // the detail form, as the previous test shows after saving.
        AppPreferences.putString("profileId", "9876543210");
        ProfileActivity profile = openFromDashboard(R.id.ll_MyProfile, ProfileActivity.class);
        String code = AppPreferences.getReferralCode();
        click(profile, R.id.imgCopy);
        assertEquals(code, ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to Clipboard!", ShadowToast.getTextOfLatestToast());
        click(profile, R.id.imgShare);
        Intent share = shadowOf(profile).getNextStartedActivity();
        // Only the suffix is fixed: the share text must end with the label and the code.
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith("Referral Code : " + code));
        click(profile, R.id.walletAc);
        next(profile, PaisaUpado_Home.class);
        click(profile, R.id.EditProfile);
        next(profile, User_Detail.class);
    }

    @Test
    public void aRedeemNeedsThePriceAndAContact() throws Exception {
        AppPreferences.putString("profileId", "9876543210");
        // 9000 points is below the price of card_view5, so a sorry dialog appears and its button
        // finishes the redeem screen.
        AppPreferences.putString("point", "9000");
        ProfileActivity profile = openFromDashboard(R.id.ll_MyProfile, ProfileActivity.class);
        click(profile, R.id.walletAc);
        PaisaUpado_Home redeem = next(profile, PaisaUpado_Home.class);
        click(redeem, R.id.card_view5);
        Dialog sorry = ShadowDialog.getLatestDialog();
        assertEquals("You have not enough coins", ((TextView) sorry.findViewById(R.id.reward_text)).getText().toString());
        sorry.findViewById(R.id.dialog_btn).performClick();
        assertTrue(redeem.isFinishing());

        // 10500 is enough, so the form shows 100 ₹. Without a contact, the click only toasts and
        // the points stay unchanged.
        AppPreferences.putString("point", "10500");
        redeem = Robolectric.buildActivity(PaisaUpado_Home.class).setup().get();
        click(redeem, R.id.card_view5);
        Dialog form = ShadowDialog.getLatestDialog();
        assertEquals("100 ₹", ((TextView) form.findViewById(R.id.amount)).getText().toString());
        form.findViewById(R.id.get_payment).performClick();
        assertEquals("Please enter the contact number", ShadowToast.getTextOfLatestToast());
        assertEquals("10500", AppPreferences.getPoint());

        ((EditText) form.findViewById(R.id.contact_number)).setText("9876543210");
        form.findViewById(R.id.get_payment).performClick();
        // With a contact entered, a 3-second idle lets the success dialog appear. Points drop from
        // 10500 to 500, so this card costs 10000, and the temp point is set to the same 500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("Congretulations", ((TextView) done.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("You are going to receive 100₹ in 2 business days", ((TextView) done.findViewById(R.id.reward_text)).getText().toString());
        assertEquals("500", AppPreferences.getPoint());
        assertEquals("500", AppPreferences.getTempPoint());
        // Redeeming starts no other screen.
        assertNull(shadowOf(redeem).getNextStartedActivity());
    }
}
