package de.jalnora.aidu.host;

/** Starts the local backend (stubs/localbackend) once and points the app's one setting at it. */
public final class LocalBackendRule {
    private static String address;

    private LocalBackendRule() {
    }

    public static synchronized String startOnce() {
        if (address == null) {
            address = localbackend.LocalBackend.start();
            System.setProperty("aidu.backend", address);
        }
        return address;
    }
}
