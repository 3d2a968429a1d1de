/*
 * Stores a BookingActions list in one String column as comma-joined enum names and parses it back.
 */
package de.quarevio.companion.db.typeconverters

import com.raizlabs.android.dbflow.converter.TypeConverter
import de.quarevio.companion.db.models.booking.BookingAction
import de.quarevio.companion.db.models.booking.BookingActions

class BookingActionsConverter : TypeConverter<String, BookingActions>() {
    override fun getDBValue(actions: BookingActions): String =
            actions.list.joinToString(",")

    /**
     * Empty pieces are dropped, so an empty string yields an empty list; an unknown name makes
     * valueOf throw.
     */
    override fun getModelValue(value: String): BookingActions =
            BookingActions(value.split(",").filter { it.isNotEmpty() }.map(BookingAction::valueOf))
}
