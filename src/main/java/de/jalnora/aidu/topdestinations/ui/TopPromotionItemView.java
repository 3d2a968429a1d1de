/*
 * Shows one promotion as an image tile. setPromotion stores it, picks the tablet or
 * mobile-landscape image URL by isTabletImage, attaches the highlight touch listener and loads the
 * image. Click and long click post PromotionClickedEvent and PromotionLongClickedEvent with the
 * current promotion to the default EventBus. Each measure while attached posts a
 * StartGridElementMeasuredEvent. ivImage, the flag and the listener are set by
 * TopPromotionItemView_.
 */
package de.jalnora.aidu.topdestinations.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import de.jalnora.aidu.topdestinations.model.Promotion;
import de.jalnora.aidu.topdestinations.ui.events.PromotionClickedEvent;
import de.jalnora.aidu.topdestinations.ui.events.PromotionLongClickedEvent;
import de.jalnora.aidu.topdestinations.ui.events.StartGridElementMeasuredEvent;

import org.greenrobot.eventbus.EventBus;

public class TopPromotionItemView extends FrameLayout {

    ImageView ivImage;

    TopItemTouchedListener topItemTouchedListener;

    private ImageLoader imageLoader = ImageLoader.getInstance();

    private Promotion promotion;

    /**
     * Read from a boolean resource, so the image choice follows the device's resource qualifiers.
     */
    boolean isTabletImage;

    private boolean isAttached;

    public TopPromotionItemView(Context context) {
        super(context);
    }

    public TopPromotionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void initClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The promotion is read at click time, so the last one set is the one sent.
                EventBus.getDefault().post(new PromotionClickedEvent(promotion));
            }
        });


        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                EventBus.getDefault().post(new PromotionLongClickedEvent(promotion));
                // Returning true consumes the long press, so no click event follows it.
                return true;
            }
        });
    }

    public void setPromotion(Promotion promotion) {
        this.promotion = promotion;

        String imageUrl = isTabletImage ? promotion.getImageTablet() : promotion.getImageMobileLandscape();
        topItemTouchedListener.setImageView(ivImage);
        setOnTouchListener(topItemTouchedListener);
        imageLoader.displayImage(imageUrl, ivImage);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Measures taken before attachment or after detachment post nothing.
        if (isAttached) {
            EventBus.getDefault().post(new StartGridElementMeasuredEvent(this));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttached = false;
    }
}
