package de.quarevio.core.extensions

import java.util.NoSuchElementException

@Deprecated("Can be replaced by \"first to second\"", ReplaceWith("first to second"))
fun <T, R> both(first: T, second: R): Pair<T, R> = Pair(first, second)

/**
 * The same accumulator instance is changed in place and returned.
 */
inline fun <S, T> Iterable<T>.reduceTo(accumulator: S, operation: (S, T) -> Unit): S {
    for (element in this) operation(accumulator, element)
    return accumulator
}

/**
 * The exception is thrown only when the receiver is null. Otherwise the handler's result is
 * returned.
 */
fun <T, S> T?.handleOrThrowIfNull(exception: Throwable, handler: (T) -> S): S {
    if (null == this)
        throw exception
    else
        return handler(this)
}

/**
 * Converts an instance of S to an instance of type T if S has a logical correspondence in T. Theoretically works for
 * any types as long as their logical correspondence is well defined by the common representation S.
 *
 * parameters:
 * @param candidates is an array of objects of type T who have a logical correspondence in S
 * @param commonRepresentation is a function which defines how to map objects of T to objects of S
 */
inline fun <S, reified T> S.convert(commonRepresentation: (T) -> S, vararg candidates: T): T {
    // Returns the first candidate in argument order whose representation equals the receiver, and
    // throws IllegalArgumentException when none matches.
    try {
        return candidates.first { this == commonRepresentation(it) }
    } catch (throwInCaseOfAbsenceInCandidates: NoSuchElementException) {
        throw IllegalArgumentException("Cannot convert $this, type is unknown")
    }
}
