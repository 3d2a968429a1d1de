/*
 * Shows one hotel slide: an image loaded through the shared ImageLoader and a caption that can
 * slide up into place. HotelSlideView_ binds the two views and then calls initHotelSlideView. That
 * method attaches CaptionHeightListener, which records the caption's height on every layout.
 * animateCapture later reads that height to start the caption fully below its resting position.
 */
package de.jalnora.aidu.hotels.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import lombok.Data;
import lombok.EqualsAndHashCode;

public class HotelSlideView extends RelativeLayout {

    /**
     * Duration in milliseconds for the caption slide started in animateCapture.
     */
    static final int ANIMATION_DURATION = 1000;

    /**
     * Bound by HotelSlideView_.onViewChanged; stays null on a plain HotelSlideView, so the methods
     * below need the subclass.
     */
    ImageView ivHotelImage;

    TextView tvSlideCaption;

    /**
     * Created in initHotelSlideView, so animateCapture must not run before views are bound.
     */
    CaptionHeightListener captionHeightListener;

    public HotelSlideView(Context context) {
        super(context);
    }

    void initHotelSlideView(){
        this.captionHeightListener = new CaptionHeightListener();
        tvSlideCaption.addOnLayoutChangeListener(captionHeightListener);
    }

    public void display(final String imageUrl, final CharSequence caption){
        setCaption(caption);
        // Cancelling first stops an earlier, slower load for this ImageView from overwriting the
        // new image.
        ImageLoader.getInstance().cancelDisplayTask(ivHotelImage);
        ImageLoader.getInstance().displayImage(imageUrl, ivHotelImage);
    }

    public void animateCapture(){
        tvSlideCaption.setVisibility(VISIBLE);
        // Starts the caption offset by its last laid-out height and animates it to 0, e.g. height
        // 80 starts 80 px lower; before any layout the height is 0 and nothing moves.
        tvSlideCaption.setTranslationY(captionHeightListener.getHeight());
        tvSlideCaption.animate().translationY(0).setDuration(ANIMATION_DURATION);
    }

    public void setCaption(CharSequence caption){
        // Only a non-null empty caption hides the view, and INVISIBLE keeps its space; null takes
        // the else branch and is shown via setText(null).
        if(caption != null && caption.length() == 0){
            tvSlideCaption.setVisibility(INVISIBLE);
        }else{
            tvSlideCaption.setVisibility(VISIBLE);
            tvSlideCaption.setText(caption);
        }
    }

    public String getCaption(){
        return tvSlideCaption.getText().toString();
    }

    public int getCaptionHeight(){
        return tvSlideCaption.getHeight();
    }

    @Data
    @EqualsAndHashCode
    static public class CaptionHeightListener implements OnLayoutChangeListener {

        private int height;

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Stores the new laid-out height, e.g. top 400 and bottom 480 give 80.
            this.height = Math.abs(top - bottom);
        }
    }
}
