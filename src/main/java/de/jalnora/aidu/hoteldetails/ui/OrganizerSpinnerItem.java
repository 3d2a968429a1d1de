package de.jalnora.aidu.hoteldetails.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.jalnora.aidu.commons.ui.AspectRatioImageView;
import de.jalnora.aidu.hoteldetails.model.Organizer;

/**
 * The view for one item in the list of organizers.
 */
public class OrganizerSpinnerItem extends LinearLayout {

    AspectRatioImageView ivImage;

    protected TextView tvName;

    int spaceNormal;

    int spaceSmall;

    public OrganizerSpinnerItem(Context context) {
        super(context);
    }

    public OrganizerSpinnerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrganizerSpinnerItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Set data to the views.
     * 
     * @param organizer The data to set.
     * @param dropDown <code>true</code> if the view is shown in the drop-down list.
     */
    public void setData(Organizer organizer, boolean dropDown) {
        // set the name, falling back to the company name
        String type = organizer.getName();
        // A null or empty name falls back to the company name.
        tvName.setText(TextUtils.isEmpty(type) ? organizer.getCompanyName() : type);

        // decode picture
        ivImage.setImageBitmap(createBitmap(organizer, !dropDown));

        // Only drop-down rows get the extra padding.
        if (dropDown) {
            setPadding(spaceNormal, spaceSmall, spaceNormal, spaceSmall);
        }
    }

    /**
     * Creates the {@link Bitmap} for the organizer picture.
     */
    private Bitmap createBitmap(Organizer organizer, boolean hideIfNoImage) {
        Bitmap image = null;
        // Only the first logo is used; a null or empty array counts as no logo.
        if (organizer.getLogos() == null || organizer.getLogos().length == 0) {
            if (hideIfNoImage) {
                ivImage.setVisibility(View.GONE);
            }
        } else {
            ivImage.setVisibility(View.VISIBLE);
            byte[] decodedString = Base64.decode(organizer.getLogos()[0].getB64image(), Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not a decodable image, which leaves
            // the image blank.
            image = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        }
        return image;
    }
}
