/*
 * Stand-in for the app's native library "native-lib": each function that
 * ActivityUIData.SplashActivity declares returns the value of the Java system property
 * "native-lib.<function name>" (null when unset), read at run time. No endpoint is written here.
 */
#include <jni.h>

static jstring setting(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, name));
}

#define SETTING(fn) \
    JNIEXPORT jstring JNICALL Java_daily_watch_video_status_ActivityUIData_SplashActivity_##fn(JNIEnv *env, jobject self) { \
        return setting(env, "native-lib." #fn); \
    }

SETTING(BaseUrlFromJNI)
SETTING(LoginAPIFromJNI)
SETTING(LoginAPIParam1FromJNI)
SETTING(LoginAPIParam2FromJNI)
SETTING(VerifyAPIFromJNI)
SETTING(VerifyAPIParam1FromJNI)
SETTING(VerifyAPIParam2FromJNI)
SETTING(PointAPIFromJNI)
SETTING(PointAPIParam1FromJNI)
SETTING(PointAPIParam2FromJNI)
SETTING(PointAPIParam3FromJNI)
SETTING(RecentPaymentAPIFromJNI)
SETTING(PaytmCoinAPIFromJNI)
SETTING(baseurlwebsrkFromJNI)
SETTING(urlwebsrkcategoryFromJNI)
SETTING(urlwebsrklanguageFromJNI)
SETTING(baseurlfunnyFromJNI)
SETTING(urlfunnyFromJNI)
SETTING(FullScreenVideoApiFromJNI)
