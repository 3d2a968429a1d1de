package de.quarevio.aidu.customviews.generated.callback;

// generated
public final class OnCheckedChangeListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    /**
     * Relays a RadioGroup checked change to a single shared Listener. mSourceId tells the receiver
     * which bound view raised it.
     */
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1);
    }
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        this.mListener._internalCallbackOnCheckedChanged(this.mSourceId , callbackArg_0, callbackArg_1);
    }
}
