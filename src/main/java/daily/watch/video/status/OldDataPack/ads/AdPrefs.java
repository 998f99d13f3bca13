/*
 * Keeps ad-related settings as strings in one private SharedPreferences file named "USER PREFS".
 * Each setter writes one key and commits at once. Each getter returns "" for an unset key, so
 * callers that test equals("true") treat a missing value as false.
 */
package daily.watch.video.status.OldDataPack.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class AdPrefs {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public String fullAdsCounterKey = "full_ads_counter";
    public String testFullAdsCounterKey = "test_full_ads_counter";
    public String customNativeKey = "custom_native";
    public String customNativeBannerKey = "custom_native_banner";
    public String customNativeXmlKey = "custom_native_xml";
    public String bannerAdsSizeKey = "banner_ads_size";


    public AdPrefs(Context context){
        // Every instance opens the same file, so values written through one AdPrefs can be read by
        // any other.
        prefs = context.getSharedPreferences("USER PREFS",Context.MODE_PRIVATE);
        // One editor is created per instance and reused by all of its setters.
        editor = prefs.edit();
    }

    public void setFullAdsCounter(String value){
        // commit writes on the calling thread before it returns, and its boolean result is not
        // checked.
        editor.putString(fullAdsCounterKey,value).commit();
    }
    public String getFullAdsCounter(){
        return prefs.getString(fullAdsCounterKey,"");
    }

    public void setTestFullAdsCounter(String value){
        editor.putString(testFullAdsCounterKey,value).commit();
    }
    public String getTestFullAdsCounter(){
        return prefs.getString(testFullAdsCounterKey,"");
    }


    public void setCustomNative(String value){
        editor.putString(customNativeKey,value).commit();
    }
    public String getCustomNative(){
        return prefs.getString(customNativeKey,"");
    }

    public void setCustomNativeBanner(String value){
        editor.putString(customNativeBannerKey,value).commit();
    }
    public String getCustomNativeBanner(){
        return prefs.getString(customNativeBannerKey,"");
    }

    public void setCustomNativeXml(String value){
        editor.putString(customNativeXmlKey,value).commit();
    }
    public String getCustomNativeXml(){
        return prefs.getString(customNativeXmlKey,"");
    }

    public void setBannerAdsSize(String value){
        editor.putString(bannerAdsSizeKey,value).commit();
    }
    public String getBannerAdsSize(){
        return prefs.getString(bannerAdsSizeKey,"");
    }
}
