/*
 * Vacancy check event that packs the hotel, organizer, offer price, supplier, travel dates and
 * three flags into one bundle. bundleOf stores each value under its Kotlin type, so hotelId goes
 * in as an Int, optPrice as a Double, the dates as Longs and the flags as Booleans rather than as
 * strings.
 */
package de.quarevio.tracking

import androidx.core.os.bundleOf

class VacancyCheckEvent(
        hotelId: Int,
        optOrganizer: String,
        optPrice: Double,
        supplier: String,
        startDate: Long,
        endDate: Long,
        topProduct: Boolean,
        isAlternative: Boolean,
        vacancy: Boolean
) : ApplicationEvent(
        Name.VACANCY_CHECK,
        bundleOf(
                Params.HOTEL_ID to hotelId,
                Params.OPT_ORGANIZER to optOrganizer,
                Params.OPTPRICE to optPrice,
                Params.SUPPLIER to supplier,
                Params.START_DATE to startDate,
                Params.END_DATE to endDate,
                Params.TOP_PRODUCT to topProduct,
                Params.IS_ALTERNATIVE to isAlternative,
                Params.VACANCY to vacancy
        )
)
