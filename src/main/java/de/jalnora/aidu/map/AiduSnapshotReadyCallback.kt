/*
 * Receives the rendered map snapshot as a Bitmap.
 */
package de.jalnora.aidu.map

import android.graphics.Bitmap

interface AiduSnapshotReadyCallback {
  fun onSnapshotReady(bitmap: Bitmap)
}
