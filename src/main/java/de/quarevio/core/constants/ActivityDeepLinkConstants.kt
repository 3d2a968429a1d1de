/*
 * Intent action strings for opening the main, summary and payment screens.
 */
package de.quarevio.core.constants

const val ACTION_TO_MAIN_SCREEN = "de.quarevio.aidu.MAINSCREEN"
const val ACTION_TO_SUMMARY_SCREEN = "de.quarevio.aidu.SUMMARY"
const val ACTION_TO_PAYMENT_SCREEN = "de.quarevio.aidu.PAYMENT"
