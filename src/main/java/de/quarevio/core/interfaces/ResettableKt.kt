/*
 * Calls reset or clear on every element of a Resettable list, in order.
 */
@file:JvmName("ResettableKt")

package de.quarevio.core.interfaces

fun List<Resettable>.reset() {
    forEach { it.reset() }
}

fun List<Resettable>.clear() {
    forEach { it.clear() }
}
