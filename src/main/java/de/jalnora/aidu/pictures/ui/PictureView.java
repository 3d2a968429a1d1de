/*
 * Grid cell view that shows its picture only while its grid page is the visible one. While
 * attached to a window, it subscribes to sticky PictureGridVisibleEvents on the default EventBus.
 * It compares each event's position with the page position given through setPosition. A match
 * loads the current uri with ImageLoader; any other position clears the image. setImage ignores a
 * repeat of the same uri.
 */
package de.jalnora.aidu.pictures.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.ImageListItem;
import de.jalnora.aidu.pictures.ui.events.PictureGridVisibleEvent;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@EViewGroup(R.layout.picture_view)
public class PictureView extends FrameLayout implements ImageListItem {

	private EventBus eventBus = EventBus.getDefault();

	@ViewById(R.id.iv_picture)
	ImageView ivPicture;

	@ViewById(R.id.iv_empty)
	ImageView ivEmpty;

	private String uri;
	private int position;
	private boolean isVisible;

	public PictureView(Context context) {
		super(context);
	}

	public PictureView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setImage(String uri) {
		// uri must be non-null, since equals is called on it; passing the current uri again skips
		// a reload.
		if (uri.equals(this.uri))
			return;
		this.uri = uri;
		showImage();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registering with a sticky subscriber delivers the latest sticky event right away. If the
		// view is already registered, the stored event is replayed by hand so visibility is
		// rechecked on reattach.
		if (!eventBus.isRegistered(this)) {
			eventBus.register(this);
		} else {
			onEvent(eventBus.getStickyEvent(PictureGridVisibleEvent.class));
		}
	}

	@Override
	public void onDetachedFromWindow() {
		if (eventBus.isRegistered(this)) {
			eventBus.unregister(this);
		}
		super.onDetachedFromWindow();
	}

	@Subscribe(sticky = true)
	public void onEvent(PictureGridVisibleEvent event) {
		isVisible = event.getPosition() == position;
		showImage();
	}

	// Only the grid page currently shown loads its image; others are cleared.
	private void showImage() {
		if (!isVisible || uri == null) {
			ivPicture.setImageDrawable(null);
			return;
		}
		ImageLoader.getInstance().displayImage(uri, ivPicture);
	}

	public void setPosition(int position) {
		this.position = position;
	}

	@Override
	public View getView() {
		return this;
	}
}
