/*
 * Extensions let any AppCompatActivity open the imprint or terms of service screen through an
 * explicit intent, both built the same way.
 */
@file:JvmName("ActivityExtensionsKt")

package de.jalnora.aidu.commons.extensions

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import de.jalnora.aidu.legal.ImprintActivity
import de.jalnora.aidu.legal.TermsOfServiceActivity

/**
 * Switch to ImprintActivity, bringing an existing instance to the front.
 */
fun AppCompatActivity.switchToImprintActivity() {
    val intent = Intent(this, ImprintActivity::class.java)
    // Reorder-to-front moves an existing instance to the top of the task instead of stacking a
    // second copy.
    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT

    startActivity(intent)
}

fun AppCompatActivity.switchToTermsOfServiceActivity() {
    val intent = Intent(this, TermsOfServiceActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT

    startActivity(intent)
}
