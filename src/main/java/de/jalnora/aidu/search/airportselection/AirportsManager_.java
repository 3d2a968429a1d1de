/*
 * Gives AirportsManager an Android context. getInstance_ creates a new instance on every call, so
 * each caller gets its own airport groups.
 */
package de.jalnora.aidu.search.airportselection;

import android.content.Context;

public final class AirportsManager_
    extends AirportsManager
{

    private Context context;
    private Object rootFragment;

    private AirportsManager_(Context context) {
        super();
        this.context = context;
        init();
    }

    private AirportsManager_(Context context, Object rootFragment) {
        super();
        this.context = context;
        this.rootFragment = rootFragment;
        init();
    }

    public static AirportsManager_ getInstance_(Context context) {
        return new AirportsManager_(context);
    }

    public static AirportsManager_ getInstance_(Context context, Object rootFragment) {
        return new AirportsManager_(context, rootFragment);
    }

    private void init() {
    }

    /**
     * Only the stored context changes; init does nothing, so the manager's groups stay as they
     * were.
     */
    public void rebind(Context context) {
        this.context = context;
        init();
    }

}
