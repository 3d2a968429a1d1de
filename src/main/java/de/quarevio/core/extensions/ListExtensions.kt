/*
 * Small helpers for List and MutableList: neighbour checks, flattening, conditional adds and a
 * default for the first item.
 */
package de.quarevio.core.extensions

/**
 * Index 0 gives false because -1 is out of range. Index 3 on a list of size 3 gives true because 2
 * is in range.
 */
fun List<*>.hasItemBefore(index: Int): Boolean = (index - 1 in 0 until size)

fun List<*>.hasItemAfter(index: Int): Boolean = index < size - 1

fun <T : Any> List<List<T>>.flatten(): List<T> = this.fold(ArrayList()) { flattenedList, items ->
    flattenedList.addAll(items)
    flattenedList
}

fun <E> MutableList<E>.addIf(predicate: Boolean, item: E) {
    if (predicate) {
        add(item)
    }
}

fun <E> MutableList<E>.addIf(predicate: Boolean, list: List<E>) {
    if (predicate) {
        addAll(list)
    }
}

fun <T> Collection<T>.doesNotContain(item: T): Boolean {
    return !contains(item)
}

fun <T> List<T>.firstOrDefault(default: T): T {
    return firstOrNull() ?: default
}
