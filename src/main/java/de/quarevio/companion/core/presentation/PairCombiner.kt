package de.quarevio.companion.core.presentation

import b.b.d.b_2

class PairCombiner<in T1 : Any, in T2 : Any, out R : Any> : b_2<T1, T2, R> {

    /**
     * Unchecked cast: R must be a Pair of T1 and T2, or callers fail when they use the result.
     */
    override fun a(t1: T1, t2: T2): R =
            @Suppress("UNCHECKED_CAST") ((t1 to t2) as R)
}
