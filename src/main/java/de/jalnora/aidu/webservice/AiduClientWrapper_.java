/*
 * Builds ready-to-use AiduClientWrapper instances. Each factory call creates a new object, and its
 * init_ fills queryCreator, context and client from the given Context and then installs the OkHttp
 * request factory. rebind repeats this with a new Context, replacing all three.
 */
package de.jalnora.aidu.webservice;

import android.content.Context;

public final class AiduClientWrapper_ extends AiduClientWrapper {

    private Context appContext;
    private Object rootFragment;

    private AiduClientWrapper_(Context context) {
        appContext = context;
        init_();
    }

    private AiduClientWrapper_(Context context, Object rootFragment) {
        appContext = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static AiduClientWrapper_ getInstance_(Context context) {
        return new AiduClientWrapper_(context);
    }

    public static AiduClientWrapper_ getInstance_(Context context, Object rootFragment) {
        return new AiduClientWrapper_(context, rootFragment);
    }

    private void init_() {
        queryCreator = QueryCreator_.getInstance_(appContext);
        context = appContext;
        client = new AiduClient_(appContext);
        // Must follow client creation, because it changes that client's RestTemplate.
        updateRestTemplate();
    }

    public void rebind(Context context) {
        appContext = context;
        init_();
    }
}
