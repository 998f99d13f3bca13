/*
 * A base activity for several screens. It adds nothing to the lifecycle and provides only a static
 * helper that encodes a bitmap as PNG and then as Base64 text.
 */
package daily.watch.video.status.OldDataPack;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;

public class SadiActivity extends AppCompatActivity {


    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value of 100. Base64.DEFAULT adds line
        // breaks to the output, and the log line below writes the whole string.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String base64String = Base64.encodeToString(byteArray, Base64.DEFAULT);
        Log.d("Image Log:", base64String);
        return base64String;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
