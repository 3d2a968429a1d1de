package de.jalnora.aidu.testing;

/**
 * Tells whether the app runs under an Espresso instrumentation test.
 */
public final class InstrumentationTestUtils {

    private static final String ESPRESSO_CLASS = "androidx.test.espresso.Espresso";

    private InstrumentationTestUtils() {
    }

    /**
     * True when the Espresso classes are on the class path, which is only the case in
     * instrumentation test builds.
     */
    public static boolean isRunningEspressoTest() {
        try {
            Class.forName(ESPRESSO_CLASS);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
