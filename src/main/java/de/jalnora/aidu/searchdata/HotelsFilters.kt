/*
 * Holds process-wide hotel filter state. Attribute groups and the budget slider logic are each
 * pushed through a BehaviorSubject, so a new subscriber first gets the latest value. The minimum
 * guest review and the category are derived from the search params. adjustFiltersBySearchParams
 * must run before searchParams is read, because that property is lateinit.
 */
package de.jalnora.aidu.searchdata

import de.quarevio.core.extensions.firstOrDefault
import de.jalnora.aidu.commons.model.AttributeSets
import de.jalnora.aidu.search.model.SearchParams
import de.jalnora.aidu.search.ui.BudgetSliderLogic
import io.reactivex.subjects.BehaviorSubject

object HotelsFilters {
    lateinit var searchParams: SearchParams
    val hotelsFilterSubject: BehaviorSubject<HashMap<String, List<AttributeSets>>> = BehaviorSubject.create()
    val budgetSliderLogicSubject: BehaviorSubject<BudgetSliderLogic> = BehaviorSubject.create()

    var minGuestReview: Int = 0
    var optCategory: Int = 0

    /**
     * Groups with these keys come first, in this order.
     */
    private val orderKeys = listOf(
            "Hotelausstattung",
            "Poolausstattung",
            "Angebote für Kinder",
            "Sportangebot",
            "Wellness"
    )

    @JvmStatic
    fun updateSearchParamsAttributes(filters: HashMap<String, List<AttributeSets>>) {
        // A LinkedHashMap keeps insertion order. For example, {Wellness, Poolausstattung, X}
        // becomes Poolausstattung, Wellness, X. Keys not in orderKeys follow in the caller's map
        // order.
        val orderedMap = LinkedHashMap<String, List<AttributeSets>>()
        orderKeys.forEach { key ->
            filters[key]?.let { value ->
                orderedMap[key] = value
                // This removes the key from the caller's map, so the putAll below does not
                // overwrite or repeat it.
                filters.remove(key)
            }
        }
        orderedMap.putAll(filters)
        hotelsFilterSubject.onNext(orderedMap)
    }

    @JvmStatic
    fun adjustFiltersBySearchParams(originSearchParams: SearchParams) {
        searchParams = originSearchParams
        updateGuestReview(originSearchParams.rating)
        updateCategory(originSearchParams.hotelCategoryId)
    }

    @JvmStatic
    fun onBudgetSliderLogicUpdated(budgetSliderLogic: BudgetSliderLogic) {
        budgetSliderLogicSubject.onNext(budgetSliderLogic)
    }

    private fun updateGuestReview(reviews: String?) {
        minGuestReview = reviews?.let {
            val review = try {
                // Only the first comma-separated value counts. For example, "3,4" gives 3, and
                // minGuestReview becomes 2. A non-numeric value like "abc" falls through to 0.
                it.split(',').firstOrDefault("1").toInt()
            } catch (e: NumberFormatException) {
                0// default value if conversion fails
            }
            // only positive ratings are shifted down by one
            if (review > 0) review - 1 else review
        } ?: 0
    }

    private fun updateCategory(category: Int) {
        // The shift is by one, so a category of 0 becomes an optCategory of 1.
        optCategory = category + 1
    }

    /**
     * The subject's value is null until the first emission. The result is true only after a
     * non-empty map has been emitted.
     */
    @JvmStatic
    fun isAttributesInitialized() =  hotelsFilterSubject.value.isNullOrEmpty().not()
}
