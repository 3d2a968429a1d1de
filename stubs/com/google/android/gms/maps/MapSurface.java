// Part of the Google Maps stand-in (see GoogleMap): the view of a SupportMapFragment or MapFragment. A plain background
// in the map type's colour, each visible marker's icon at its position (anchored at the icon's bottom
// middle unless the marker says otherwise), and the info window above its marker. A tap goes to the map;
// the info window is one clickable piece, as the real map's picture of it is.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.Marker;

final class MapSurface extends FrameLayout {
    private static final int LAND = Color.rgb(0xE8, 0xE4, 0xD8);
    private static final int SATELLITE = Color.rgb(0x3B, 0x55, 0x3A);
    private static final int DEFAULT_MARKER = Color.rgb(0xE5, 0x39, 0x35);

    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private FrameLayout infoWindow;
    private float downX;
    private float downY;

    MapSurface(Context context) {
        super(context);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    GoogleMap getMap() {
        return map;
    }

    void refresh() {
        invalidate();
        if (infoWindow != null) {
            requestLayout();
        }
    }

    /** Replaces the info window shown (null: none). */
    void showInfoWindow(View window) {
        if (infoWindow != null) {
            removeView(infoWindow);
            infoWindow = null;
        }
        if (window != null) {
            Marker marker = map.getInfoWindowMarker();
            infoWindow = new FrameLayout(getContext()) {
                @Override
                public boolean onInterceptTouchEvent(MotionEvent event) {
                    return true;
                }
            };
            infoWindow.addView(window);
            infoWindow.setOnClickListener(v -> map.onInfoWindowTap(marker));
            addView(infoWindow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** Where the marker's icon is drawn. */
    Rect iconBounds(Marker marker, Projection projection) {
        Point point = projection.toScreenLocation(marker.getPosition());
        Bitmap icon = icon(marker);
        int width = icon != null ? icon.getWidth() : defaultMarkerSize();
        int height = icon != null ? icon.getHeight() : defaultMarkerSize();
        int left = Math.round(point.x - marker.getAnchorU() * width);
        int top = Math.round(point.y - marker.getAnchorV() * height);
        return new Rect(left, top, left + width, top + height);
    }

    private Bitmap icon(Marker marker) {
        return marker.getIcon() == null ? null : marker.getIcon().getBitmap(getContext());
    }

    private int defaultMarkerSize() {
        return Math.round(20 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(map.getMapType() == GoogleMap.MAP_TYPE_SATELLITE || map.getMapType() == GoogleMap.MAP_TYPE_HYBRID ? SATELLITE : LAND);
        Projection projection = map.getProjection();
        for (Marker marker : map.getMarkers()) {
            if (!marker.isVisible()) {
                continue;
            }
            Rect bounds = iconBounds(marker, projection);
            paint.setColor(DEFAULT_MARKER);
            paint.setAlpha(Math.round(marker.getAlpha() * 255));
            Bitmap icon = icon(marker);
            if (icon != null) {
                canvas.drawBitmap(icon, bounds.left, bounds.top, paint);
            } else {
                // A marker without an icon is drawn as a plain circle 20 dp across in the marker
                // colour, not as the pin that the real map's default marker shows.
                canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), bounds.width() / 2f, paint);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Marker marker = map.getInfoWindowMarker();
        if (infoWindow != null && marker != null) {
            // centred above the marker's icon
            Rect icon = iconBounds(marker, map.getProjection());
            int x = icon.centerX() - infoWindow.getMeasuredWidth() / 2;
            int y = icon.top - infoWindow.getMeasuredHeight();
            infoWindow.layout(x, y, x + infoWindow.getMeasuredWidth(), y + infoWindow.getMeasuredHeight());
        }
    }

    /**
     * Drags do not pan the map and there is no pinch zoom, unlike the real map; only a press and
     * release that stay within the touch slop reach the map, as a tap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop) {
            map.onTap(event.getX(), event.getY());
        }
        return true;
    }
}
