package de.quarevio.companion.db.models.updates

import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel
import de.quarevio.companion.db.TCDbOffline

@Table(database = TCDbOffline::class, name = "dbUpdate")
data class DbUpdate(
    @PrimaryKey(autoincrement = true) var id : Long = 0,
    var bookingId : Int = 0,
    var type : String = "",
    var status : String = "",
    var diff : String = ""
) : BaseModel() {

    // Persists only new entries or updated entries that carry a diff
    override fun save(): Boolean {
        // Any other status, or "updated" with an empty diff, writes nothing and returns false.
        return when {
            (status == "new") -> super.save()
            (status == "updated" && diff.isNotEmpty()) -> super.save()
            else -> false
        }
    }
}
