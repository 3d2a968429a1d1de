package de.jalnora.aidu.crash;

import com.crashlytics.android.Crashlytics;

/**
 * The one place that talks to the crash reporting service: custom keys and log lines that go
 * with the next report, and handled exceptions that are reported without a crash.
 */
public class AiduCrashService {

    private AiduCrashService() {
    }

    public static void setCustomKey(String key, String value) {
        Crashlytics.setString(key, value);
    }

    public static void setCustomKey(String key, boolean value) {
        Crashlytics.setBool(key, value);
    }

    public static void setCustomKey(String key, double value) {
        Crashlytics.setDouble(key, value);
    }

    public static void setCustomKey(String key, float value) {
        Crashlytics.setFloat(key, value);
    }

    public static void setCustomKey(String key, int value) {
        Crashlytics.setInt(key, value);
    }

    public static void recordException(Throwable throwable) {
        Crashlytics.logException(throwable);
    }

    public static void log(String message) {
        Crashlytics.log(message);
    }
}
