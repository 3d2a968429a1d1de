/*
 * Contract for a static map snapshot: callers set location, zoom, scroll, marker drawable, logo
 * padding and size, and receive the bitmap through AiduSnapshotReadyCallback.
 */
package de.jalnora.aidu.map

import androidx.annotation.DrawableRes

interface AiduSnapshotMapFragmentView {

  fun setCallBack(callback: AiduSnapshotReadyCallback)

  fun setLocation(latitude: Double, longitude: Double)

  fun setScrollPosition(scrollY: Int, scrollX: Int)

  fun setZoomFactor(zoomFactor: Float)

  fun setMarkerDrawableId(@DrawableRes markerDrawableId: Int)

  fun setLogoPadding(paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int)

  fun setSnapshotHeight(height: Int)

  fun setSnapshotWidth(width: Int)

  fun hide()
}
