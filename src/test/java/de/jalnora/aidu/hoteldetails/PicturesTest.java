/*
 * Opens hotel details, taps the hotel image and follows the picture screen that this starts. It
 * then checks the two tab titles with their counts, checks that the grid holds four pictures, and
 * checks that tapping the second tab moves the pager to page 1.
 */
package de.jalnora.aidu.hoteldetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import de.jalnora.aidu.host.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PicturesTest extends AppTestBase {

    @Test
    public void theHotelPictureOpensTheGridWithHotelAndGuestTabs() {
        Activity details = Screens.details();
        Screens.view(details, "iv_hotel_image").performClick();
        Activity pictures = Screens.follow();
        // The two titles are matched as one text with a newline between them, so they must appear
        // in this order; the whole screen text serves as the failure message.
        assertTrue(screenText(pictures), idleUntil(() -> screenText(pictures).contains("Hotelbilder (4)\nGästebilder (2)")));
        ViewPager pager = (ViewPager) Screens.view(pictures, "vp_categories");
        assertEquals(4, ((GridView) Screens.view(pictures, "abs_list_pictures")).getCount());

        ((View) Screens.view(pictures, "tv_second").getParent()).performClick(); // the tab around the title takes the tap
        assertEquals(1, pager.getCurrentItem());
    }
}
