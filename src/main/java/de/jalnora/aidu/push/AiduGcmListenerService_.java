/*
 * Listener service subclass that fills its inherited injector when created.
 */
package de.jalnora.aidu.push;

public class AiduGcmListenerService_ extends AiduGcmListenerService {

    private void inject() {
        injector = AiduGcmListenerInjector.getInstance(this);
    }

    @Override
    public void onCreate() {
        // Assigned before super.onCreate, so the field is set when the parent's onCreate runs.
        inject();
        super.onCreate();
    }

}
