/*
 * Shows one region as an image tile with a name label. setRegion stores the region, attaches the
 * highlight touch listener, loads the image and sets the name. A click posts a TopRegionClickEvent
 * with the current region to the default EventBus, and each measure while attached posts a
 * StartGridElementMeasuredEvent. The child views and the listener are set by TopRegionItemView_.
 */
package de.jalnora.aidu.topdestinations.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import de.jalnora.aidu.topdestinations.model.TopRegion;
import de.jalnora.aidu.topdestinations.ui.events.StartGridElementMeasuredEvent;
import de.jalnora.aidu.topdestinations.ui.events.TopRegionClickEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * This is a single TopRegion item for the destination screen.
 */
public class TopRegionItemView extends RelativeLayout {

    ImageView ivImage;

    TextView tvLabel;
    
    TopItemTouchedListener topItemTouchedListener;

    private ImageLoader imageLoader = ImageLoader.getInstance();

    private boolean isAttached;

    public TopRegionItemView(Context context) {
        super(context);
    }

    public TopRegionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private TopRegion topRegion;

    void initClickListener(){
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The region is read at click time, so the last one set is the one sent.
                EventBus.getDefault().post(new TopRegionClickEvent(topRegion));
            }
        });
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

    public void setRegion(final TopRegion topRegion) {
        this.topRegion = topRegion;

        topItemTouchedListener.setImageView(ivImage);
        setOnTouchListener(topItemTouchedListener);

        imageLoader.displayImage(topRegion.getRegionImageUrl(), ivImage);
        tvLabel.setText(topRegion.getName());

        // A region without a name is shown as image only and produces no click event: the click
        // listener is removed and the label is hidden.
        if (topRegion.getName() == null) {
            setOnClickListener(null);
            tvLabel.setVisibility(GONE);
        }
    }
}
