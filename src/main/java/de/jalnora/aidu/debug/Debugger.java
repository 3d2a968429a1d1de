/*
 * Loads an optional debug configuration from a raw JSON resource once, right after injection, and
 * answers questions about it. afterInject looks for a raw resource named debug_config and parses
 * it only when the autofill_forms_enabled boolean resource is true. On success, the parsed object
 * and the debugActive flag are kept for the getters. When nothing is loaded, tracking reports
 * enabled and payment preselection reports disabled.
 */
package de.jalnora.aidu.debug;

import android.content.Context;

import de.jalnora.aidu.R;
import de.jalnora.aidu.login.model.Booking;
import de.jalnora.aidu.payment.model.PaymentData;
import de.jalnora.aidu.serialization.AiduObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * Debugger bean, contains the current {@link DebugConfiguration}
 */
@SuppressWarnings("deprecation")
@EBean(scope = EBean.Scope.Singleton)
public class Debugger {
    @RootContext
    Context context;

    private DebugConfiguration debugConfig;

    /**
     * Set only after a successful parse, so it stays false when the resource is missing, autofill
     * is off or the JSON cannot be read.
     */
    private boolean debugActive;

    private static final String RESOURCE_TYPE_RAW = "raw";
    private static final String DEBUG_CONFIG_NAME = "debug_config";

    /**
     * Runs once, from Debugger_.init_, when the singleton is created, so resource values are read
     * only at that moment.
     */
    @AfterInject
    void afterInject() {
        // check if there is a debug config
        int debugConfigResId = getDebugConfigResId();
        // getIdentifier gives 0 when the app has no raw resource named debug_config.
        if (debugConfigResId == 0) {
            return;
        }
        // there is a debug configuration, try to load it if form autofill is enabled
        if (context.getResources().getBoolean(R.bool.autofill_forms_enabled)) {
            loadDebugConfiguration(debugConfigResId);
        }
    }

    public boolean isTrackingEnabled() {
        // tracking stays on unless a loaded debug config disables it
        return debugConfig == null || debugConfig.isTrackingEnabled();
    }

    /**
     * debugConfig is assigned only by loadDebugConfiguration, so this getter and getPaymentInfo
     * have a config to read only when isDebugActive is true.
     */
    public Booking getBooking() {
        return debugConfig.getBooking();
    }

    public PaymentData getPaymentInfo() {
        return debugConfig.getPaymentInfo();
    }
    
    /**
     * Example: with no config loaded this returns false, while isTrackingEnabled returns true in
     * the same case.
     */
    public boolean isPreselectPayment() {
        return debugConfig != null && debugConfig.isPreselectPayment();
    }

    private void loadDebugConfiguration(int debugConfigResId) {
        InputStream inputStream = context.getResources().openRawResource(debugConfigResId);
        try {
            // If readValue throws, neither field changes: the exception is only printed, and the
            // app runs as if no config existed.
            debugConfig = AiduObjectMapper.getCrashingInstance().readValue(inputStream, DebugConfiguration.class);
            debugActive = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    private int getDebugConfigResId() {
        // The lookup uses the application's own package and an unprefixed name, unlike
        // DebugLauncher's per-Activity resources.
        return context.getResources().getIdentifier(DEBUG_CONFIG_NAME, RESOURCE_TYPE_RAW,
                context.getPackageName());
    }

    private void trustAllCertificates() {
        // deactivate hostname verifications
        HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return true;
            }
        });
        SSLSocketFactory.getSocketFactory().setHostnameVerifier(SSLSocketFactory.ALLOW_ALL_HOSTNAME_VERIFIER);

        // make every certificate valid
        trustAllHosts();
    }

    private void trustAllHosts() {
        final TrustManager tm = new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            }

            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            }

            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        TrustManager[] trustAllCerts = new TrustManager[] { tm };

        try {
            final SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustAllCerts, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * are the debug_config-settings in effect?
     * @return boolean
     */
    public boolean isDebugActive() {
        return debugActive;
    }
}
