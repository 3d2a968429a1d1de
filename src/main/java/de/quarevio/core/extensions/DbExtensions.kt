/*
 * Saves a DBFlow model inside a transaction on the database that owns its reified table class.
 */
package de.quarevio.core.extensions

import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.structure.BaseModel

inline fun <reified T : BaseModel> T.store() {
    FlowManager.getDatabaseForTable(T::class.java).executeTransaction({ this.save() })

}
