/*
 * Copies the details form into app preferences and renders the profile view's current drawable
 * into a bitmap, which is stored encoded. It then shows a confirmation toast and closes the
 * screen, so the caller returns to whatever opened it.
 */
package daily.watch.video.status.OldDataPack;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import daily.watch.video.status.CommonClass.AppPreferences;

/**
 * Stores the name, mobile and e-mail, the shown image as base64, and the mobile as the account id.
 */
class SaveDetailsClickListener implements View.OnClickListener {
    final User_Detail detail;

    SaveDetailsClickListener(User_Detail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View view) {
        String mobile = detail.mobileInput.getText().toString();
        AppPreferences.putString("name", detail.nameInput.getText().toString());
        AppPreferences.putString("mobile", mobile);
        AppPreferences.putString("email", detail.emailInput.getText().toString());
        // The mobile number doubles as the profile id, so an empty mobile field stores an empty
        // id.
        AppPreferences.putString("profileId", mobile);
        Drawable image = detail.profileImage.getDrawable();
        // A drawable without an intrinsic size, such as a plain colour reporting -1, is skipped,
        // because createBitmap throws on a zero or negative size. Any image stored earlier then
        // stays as it was.
        if (image != null && image.getIntrinsicWidth() > 0 && image.getIntrinsicHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(image.getIntrinsicWidth(), image.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            // The bounds must match the new bitmap; otherwise draw would paint at whatever bounds
            // the drawable last had.
            image.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            image.draw(new Canvas(bitmap));
            AppPreferences.putString("profileImage", SadiActivity.bitmapToBase64(bitmap));
        }
        Toast.makeText(detail, "Details saved", Toast.LENGTH_SHORT).show();
        detail.finish();
    }
}
