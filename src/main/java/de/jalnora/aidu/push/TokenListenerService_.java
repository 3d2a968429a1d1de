/*
 * Token listener subclass that fills both inherited injector fields through getInstance, before
 * the parent's onCreate runs.
 */
package de.jalnora.aidu.push;

import de.jalnora.aidu.PushServiceInjector;

public class TokenListenerService_ extends TokenListenerService {

    private void inject() {
        tokenInjector = TokenListenerInjector.getInstance(this);
        pushServiceInjector = PushServiceInjector.getInstance(this);
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

}
