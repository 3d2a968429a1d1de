/*
 * Forwards each click on a view to one shared Listener together with the integer sourceId fixed at
 * construction, so a single Listener can tell which bound view fired.
 */
package de.quarevio.aidu.cloudmessaging.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final int mSourceId;

    final Listener mListener;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View view);
    }
}
