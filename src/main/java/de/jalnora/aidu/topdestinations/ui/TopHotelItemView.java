/*
 * Shows one hotel deal as a clickable tile. setTopHotel stores the hotel, fills the image,
 * category icon, label, headline, teaser and formatted price, and attaches the touch listener that
 * highlights the image. A click posts a TopHotelClickEvent carrying the current hotel to the
 * default EventBus, and each measure while attached posts a StartGridElementMeasuredEvent. The
 * child views and listener fields are assigned by TopHotelItemView_, so setTopHotel needs an
 * instance built through it.
 */
package de.jalnora.aidu.topdestinations.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import de.quarevio.core.extensions.CurrencyFormatting;
import de.quarevio.core.extensions.StringExtensionsKt;
import de.jalnora.aidu.topdestinations.model.TopHotel;
import de.jalnora.aidu.topdestinations.ui.events.StartGridElementMeasuredEvent;
import de.jalnora.aidu.topdestinations.ui.events.TopHotelClickEvent;

import org.greenrobot.eventbus.EventBus;

public class TopHotelItemView extends FrameLayout {

    ImageView ivImage;
    ImageView dealIcon;
    TextView dealLabel;
    TextView dealHeadline;
    TextView dealTeaser;
    TextView dealPrice;

    TopItemTouchedListener topItemTouchedListener;

    String days;

    boolean isAttached;

    private ImageLoader imageLoader = ImageLoader.getInstance();

    public TopHotelItemView(Context context) {
        super(context);
    }

    public TopHotelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    TopHotel topHotel;

    /**
     * The listener reads the topHotel field at click time, so a reused view reports whichever
     * hotel was set last.
     */
    void initClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new TopHotelClickEvent(topHotel));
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

    public void setTopHotel(TopHotel topHotel) {
        this.topHotel = topHotel;

        topItemTouchedListener.setImageView(ivImage);
        setOnTouchListener(topItemTouchedListener);

        imageLoader.displayImage(topHotel.getImage(), ivImage);
        dealIcon.setImageResource(topHotel.getCategory().getIconRes());
        dealLabel.setText(topHotel.getLabel());
        dealHeadline.setText(topHotel.getHeadline());
        // The teaser is rendered from HTML, and the price is turned into a double before currency
        // formatting.
        dealTeaser.setText(StringExtensionsKt.toHtmlSpanned(topHotel.getTeaser(), false));
        dealPrice.setText(CurrencyFormatting.printAsCurrency(topHotel.getPrice().doubleValue(), false));
    }
}
