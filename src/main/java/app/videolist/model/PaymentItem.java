/*
 * Serializable bean for one recent payment, holding every value as a String. RecentPaymentAdapter
 * reads the name, the image and the amount, and prints the amount exactly as stored. Because the
 * class is Serializable, lists of these can be passed in intents or bundles.
 */
package app.videolist.model;

import java.io.Serializable;

/**
 * One entry of the recent payments strip.
 */
public class PaymentItem implements Serializable {
    private String name;
    private String image;
    private String amount;
    private String phone;
    private String transaction;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }
}
