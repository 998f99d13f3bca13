/*
 * Plain holder for a set of named string settings: twelve fields, each with a getter and a setter,
 * and no other logic. Values stay null until set, and nothing is parsed or checked here.
 */
package daily.watch.video.status.OldDataPack.beans;

import androidx.annotation.Keep;

@Keep
public class AllKeyValues {
    String startapp;
    /**
     * Held as text although named as a counter, so any caller that needs a number must parse it
     * and handle null or non-numeric values.
     */
    String full_ads_counter;
    String custom_native_xml;
    String custom_native;
    String custom_native_banner;
    String banner_ads_size;
    /**
     * A string rather than a boolean, so callers must compare its text.
     */
    String test_flag;
    String test_full_ads_counter;

    /**
     * These four form a separate group with the bg_ prefix; they have the same type and handling
     * as the fields above.
     */
    String bg_appid;
    String bg_intertitial_key;
    String bg_native_banner;
    String bg_native_key;

    /**
     * Getters return the stored reference as is, null included.
     */
    public String getBanner_ads_size() {
        return banner_ads_size;
    }

    public String getBg_appid() {
        return bg_appid;
    }

    public String getBg_intertitial_key() {
        return bg_intertitial_key;
    }

    public String getBg_native_banner() {
        return bg_native_banner;
    }

    public String getBg_native_key() {
        return bg_native_key;
    }

    public String getCustom_native() {
        return custom_native;
    }

    public String getCustom_native_banner() {
        return custom_native_banner;
    }

    public String getCustom_native_xml() {
        return custom_native_xml;
    }

    public String getFull_ads_counter() {
        return full_ads_counter;
    }

    public String getStartapp() {
        return startapp;
    }

    public String getTest_flag() {
        return test_flag;
    }

    public String getTest_full_ads_counter() {
        return test_full_ads_counter;
    }

    /**
     * Setters store the value without validation; null or empty text is accepted.
     */
    public void setBanner_ads_size(String banner_ads_size) {
        this.banner_ads_size = banner_ads_size;
    }

    public void setBg_appid(String bg_appid) {
        this.bg_appid = bg_appid;
    }

    public void setBg_intertitial_key(String bg_intertitial_key) {
        this.bg_intertitial_key = bg_intertitial_key;
    }

    public void setBg_native_banner(String bg_native_banner) {
        this.bg_native_banner = bg_native_banner;
    }

    public void setBg_native_key(String bg_native_key) {
        this.bg_native_key = bg_native_key;
    }

    public void setCustom_native(String custom_native) {
        this.custom_native = custom_native;
    }

    public void setCustom_native_banner(String custom_native_banner) {
        this.custom_native_banner = custom_native_banner;
    }

    public void setCustom_native_xml(String custom_native_xml) {
        this.custom_native_xml = custom_native_xml;
    }

    public void setFull_ads_counter(String full_ads_counter) {
        this.full_ads_counter = full_ads_counter;
    }

    public void setStartapp(String startapp) {
        this.startapp = startapp;
    }

    public void setTest_flag(String test_flag) {
        this.test_flag = test_flag;
    }

    public void setTest_full_ads_counter(String test_full_ads_counter) {
        this.test_full_ads_counter = test_full_ads_counter;
    }
}
