/*
 * Calls reset or clear on every element of a list, in list order.
 */
@file:JvmName("ResettableKt")

package de.quarevio.aidu.customviews

fun List<Resettable>.reset() { forEach(Resettable::reset) }

fun List<Resettable>.clear() { forEach(Resettable::clear) }
