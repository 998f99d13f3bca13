/*
 * Parses the dashboard response body as JSON and turns each entry of its "data" array into a
 * PaymentItem appended to the activity's paymentItems list. The activity's paymentAdapter is then
 * attached to recentPaymentsView. When "success" is "1", the stored "tempPoint" preference is
 * reset to "0". Items are appended, not replaced, so a second response adds its entries after the
 * first.
 */
package daily.watch.video.status.ActivityUIData;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.videolist.model.PaymentItem;
import daily.watch.video.status.CommonClass.AppPreferences;

class DashboardDataCallback implements Callback<ResponseBody> {
    final DashboardNewActivity activity;

    DashboardDataCallback(DashboardNewActivity dashboardNewActivity) {
        this.activity = dashboardNewActivity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // string() can throw IOException. A body that is not JSON throws JSONException, and both
            // are only logged.
            JSONObject jsonObject = new JSONObject(response.body().string());
            jsonObject.optString("Native Banner");
            jsonObject.optString("mid");
            // getJSONArray throws when "data" is missing or is not an array, which skips the
            // adapter and the preference steps. Items added before a later parse error stay in the
            // list.
            JSONArray dataArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject itemObject = dataArray.getJSONObject(i);
                // optString returns an empty string for missing keys, so an entry without some
                // fields is still added with blanks.
                String name = itemObject.optString("name");
                String image = itemObject.optString("img");
                String amount = itemObject.optString("amount");
                String phone = itemObject.optString("phone");
                String transaction = itemObject.optString("transaction");
                PaymentItem item = new PaymentItem();
                item.setName(name);
                item.setImage(image);
                item.setAmount(amount);
                item.setPhone(phone);
                item.setTransaction(transaction);
                activity.paymentItems.add(item);
            }
            // The adapter is attached only after the loop has filled the list.
            activity.recentPaymentsView.setAdapter(activity.paymentAdapter);
            String success = jsonObject.optString("success");
            // optString turns a numeric 1 into "1", so it matches too, and a missing field gives
            // "", which does not match.
            if (success.equals("1")) {
                AppPreferences.putString("tempPoint", "0");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        // A network failure changes nothing on screen.
        throwable.printStackTrace();
    }
}
