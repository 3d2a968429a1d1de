/*
 * Adapts Android's checked-change callback to a shared Listener. Each event is tagged with the
 * sourceId fixed at construction, so one receiver can tell many buttons apart.
 */
package de.quarevio.aidu.booking.generated.callback;

// generated
public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Passes the button and its new checked state through unchanged and adds only the stored
        // id.
        this.mListener._internalCallbackOnCheckedChanged(this.mSourceId , callbackArg_0, callbackArg_1);
    }
}
