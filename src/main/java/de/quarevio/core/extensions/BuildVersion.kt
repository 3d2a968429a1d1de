package de.quarevio.core.extensions

import android.os.Build

/**
 * @return true if current build version is at least 7.0 (API 24).
 */
fun isAtLeastRunningNougat(): Boolean =
        android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
