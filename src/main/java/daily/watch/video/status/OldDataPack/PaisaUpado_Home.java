/*
 * A withdrawal screen with six fixed tiers, each pairing a coin price with a payout amount. A tap
 * sets selectedPrice, then showPaymentDialog compares it with the stored point balance and opens
 * either a contact-details form or a "not enough coins" dialog. The form's submit button goes to
 * ContactSubmitListener, which gets the currency flag, and showWithdrawalDialog then deducts
 * selectedPrice and confirms selectedAmount. Both fields are shared state, so showPaymentDialog
 * must run before showWithdrawalDialog for the deduction to match the chosen tier.
 */
package daily.watch.video.status.OldDataPack;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.ads.AdHelper;
import daily.watch.video.status.OldDataPack.ads.AdManager;

public class PaisaUpado_Home extends SadiActivity implements View.OnClickListener {

    ImageView backButton, payButton, userImage;
    LinearLayout cardLayout0, cardLayout1, cardLayout2, cardLayout3, cardLayout4, cardLayout5;
    EditText userNameInput, emailInput, amountInput, contactNumberInput;
    /**
     * Payout amount of the tier last chosen; showPaymentDialog sets it, and the form and the
     * confirmation display it.
     */
    int selectedAmount = 0;
    /**
     * Coin cost of the tier last chosen; set in onClick before showPaymentDialog reads it.
     */
    int selectedPrice = 0;
    Dialog paymentDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;

            case R.id.card_view:
                // Every case sets the price before the call, because showPaymentDialog checks the
                // balance against it. For example, card_view costs 50000 coins for 700. All tiers
                // pass false, so the rupee sign is used.
                selectedPrice = 50000;
                showPaymentDialog(700, false);
                break;
            case R.id.card_view1:
                selectedPrice = 35000;
                showPaymentDialog(400, false);
                break;
            case R.id.card_view2:
                selectedPrice = 25000;
                showPaymentDialog(300, false);
                break;

            case R.id.card_view3:
                selectedPrice = 20000;
                showPaymentDialog(250, false);
                break;
            case R.id.card_view4:
                selectedPrice = 15000;
                showPaymentDialog(150, false);
                break;
            case R.id.card_view5:
                selectedPrice = 10000;
                showPaymentDialog(100, false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.melvo_paisa);
        AdManager.loadAds(this, "Fail");

        RelativeLayout banner_container = (RelativeLayout) findViewById(R.id.banner_container);
        RelativeLayout native_banner_container = (RelativeLayout) findViewById(R.id.NativeBannerAdContainer);
        RelativeLayout native_banner_container1 = (RelativeLayout) findViewById(R.id.NativeBannerAdContainer1);
        AdHelper.loadBannerAd(this, banner_container);
        AdHelper.loadNativeBannerAd(this, native_banner_container);
        AdHelper.loadNativeBannerAd(this, native_banner_container1);
        backButton = (ImageView) findViewById(R.id.back);
        cardLayout0 = (LinearLayout) findViewById(R.id.card_view);
        cardLayout1 = (LinearLayout) findViewById(R.id.card_view1);
        cardLayout2 = (LinearLayout) findViewById(R.id.card_view2);
        cardLayout3 = (LinearLayout) findViewById(R.id.card_view3);
        cardLayout4 = (LinearLayout) findViewById(R.id.card_view4);
        cardLayout5 = (LinearLayout) findViewById(R.id.card_view5);
        cardLayout0.setOnClickListener(this);
        cardLayout1.setOnClickListener(this);
        cardLayout2.setOnClickListener(this);
        cardLayout3.setOnClickListener(this);
        cardLayout4.setOnClickListener(this);
        cardLayout5.setOnClickListener(this);
        backButton.setOnClickListener(this);


    }

    private void showPaymentDialog(int amount, Boolean isDollars) {
        selectedAmount = amount;
        // The check is inclusive: a balance of exactly 25000 opens the form for card_view2, while
        // card_view1 at 35000 gets the "Sorry" dialog.
        if (Integer.parseInt(AppPreferences.getPoint()) >= selectedPrice) {
            paymentDialog = new Dialog(this, R.style.creativeDialogTheme);
            paymentDialog.setContentView(R.layout.payment_dialog);
            paymentDialog.show();
            userImage = (ImageView) paymentDialog.findViewById(R.id.user_image);
            emailInput = (EditText) paymentDialog.findViewById(R.id.email_id);
            userNameInput = (EditText) paymentDialog.findViewById(R.id.user_name);
            amountInput = (EditText) paymentDialog.findViewById(R.id.amount);
            contactNumberInput = (EditText) paymentDialog.findViewById(R.id.contact_number);
            payButton = (ImageView) paymentDialog.findViewById(R.id.get_payment);
            // The currency flag is passed on so the later confirmation can pick the matching
            // symbol.
            payButton.setOnClickListener(new ContactSubmitListener(this, isDollars));
            if (isDollars) {
                amountInput.setText(String.valueOf(selectedAmount) + " $");
            } else {
                amountInput.setText(String.valueOf(selectedAmount) + " ₹");
            }
        } else {
            // paymentDialog is overwritten by each dialog this class creates, so it only refers to
            // the most recent one.
            paymentDialog = new Dialog(this, R.style.creativeDialogTheme);
            paymentDialog.setContentView(R.layout.bjp_dialog);
            paymentDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            paymentDialog.setCancelable(false);
            LinearLayout close_button = (LinearLayout) paymentDialog.findViewById(R.id.dialog_btn);
            ImageView error_image = (ImageView) paymentDialog.findViewById(R.id.dialog_image);
            TextView title = (TextView) paymentDialog.findViewById(R.id.dialog_title);
            TextView message = (TextView) paymentDialog.findViewById(R.id.reward_text);
            error_image.setImageResource(R.drawable.paisa_fail);
            title.setText("Sorry");
            message.setText("You have not enough coins");
            close_button.setOnClickListener(new PaisaCloseListener(this));
            // setCanceledOnTouchOutside(true) also makes the dialog cancelable again, so a back
            // press or an outside tap closes it despite the earlier setCancelable(false).
            paymentDialog.setCanceledOnTouchOutside(true);
            paymentDialog.show();
        }
    }


    /**
     * This method does not check the balance; it relies on the check in showPaymentDialog.
     * Example: a balance of 60000 with price 50000 writes 10000 to both "point" and "tempPoint".
     * Each call deducts again.
     */
    void showWithdrawalDialog(Boolean paymentCurrency) {
        int currentPoints = Integer.parseInt(AppPreferences.getPoint());
        int remainingPoints = currentPoints - selectedPrice;
        AppPreferences.putString("point", String.valueOf(remainingPoints));
        AppPreferences.putString("tempPoint", String.valueOf(remainingPoints));
        paymentDialog = new Dialog(this, R.style.creativeDialogTheme);
        paymentDialog.setContentView(R.layout.bjp_dialog);
        paymentDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        paymentDialog.setCancelable(false);
        LinearLayout close_button = (LinearLayout) paymentDialog.findViewById(R.id.dialog_btn);
        ImageView error_image = (ImageView) paymentDialog.findViewById(R.id.dialog_image);
        TextView title = (TextView) paymentDialog.findViewById(R.id.dialog_title);
        TextView message = (TextView) paymentDialog.findViewById(R.id.reward_text);
        error_image.setImageResource(R.drawable.bhajp);
        title.setText("Congretulations");
        // The flag passed from the form chooses between the dollar and rupee wording.
        if (paymentCurrency) {
            message.setText("You are going to receive " + selectedAmount + "$ in 2 business days");
        } else {
            message.setText("You are going to receive " + selectedAmount + "₹ in 2 business days");
        }
        close_button.setOnClickListener(new PaisaDismissListener(this));
        paymentDialog.setCanceledOnTouchOutside(true);
        paymentDialog.show();
    }


}
