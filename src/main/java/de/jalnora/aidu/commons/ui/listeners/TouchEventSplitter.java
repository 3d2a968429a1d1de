package de.jalnora.aidu.commons.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * With this implementation of {@link View.OnTouchListener} multiple listeners can
 * be added to the underlying View. The touch events will then be forwarded to
 * all added listeners.
 * 
 */
public class TouchEventSplitter implements View.OnTouchListener {

	/**
	 * A copy-on-write list lets listeners add or remove themselves during onTouch. Each dispatch
	 * iterates over a snapshot.
	 */
	private List<View.OnTouchListener> listListeners = new CopyOnWriteArrayList<View.OnTouchListener>();

	/**
	 * Adds a listener to the listeners the touch events are forwarded to.
	 * 
	 * @param listener the listener to be added.
	 */
	public void addTouchListener(View.OnTouchListener listener) {
		listListeners.add(listener);
	}
	
	public void removeTouchListener(View.OnTouchListener listener) {
		listListeners.remove(listener);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Every listener receives the event, and their results are ignored.
		for (View.OnTouchListener listener : listListeners) {
			listener.onTouch(v, event);
		}
		// The event is never reported as consumed, so the view's own touch handling still runs.
		return false;
	}

}
