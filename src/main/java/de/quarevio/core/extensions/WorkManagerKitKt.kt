/*
 * Returns the WorkManager singleton, and the !! turns a null result into a NullPointerException.
 */
@file:JvmName("WorkManagerKitKt")

package de.quarevio.core.extensions

import androidx.work.WorkManager

fun workManager(): WorkManager = WorkManager.getInstance()!!
