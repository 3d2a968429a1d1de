/*
 * Puts two values into a Kotlin Pair and unchecked-casts it to R, so R must be that Pair type.
 */
package de.quarevio.companion.core.presentation

import io.reactivex.functions.BiFunction

class PairCombiner<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {

    override fun apply(t1: T1, t2: T2): R =
            @Suppress("UNCHECKED_CAST") ((t1 to t2) as R)
}
