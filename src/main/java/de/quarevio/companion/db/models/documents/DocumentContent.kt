/*
 * Stores the text body of a document in the TCDbOffline database, keyed by its own id and linked
 * by foreign key to a DocumentMetaData row; deleteForeignKeyModel means deleting this row through
 * DBFlow also deletes the linked metadata.
 */
package de.quarevio.companion.db.models.documents

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.ForeignKey
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel
import de.quarevio.companion.db.TCDbOffline

/**
 * The default empty content and id 0 allow DBFlow to build instances without arguments.
 */
@Table(database = TCDbOffline::class)
data class DocumentContent (

        @PrimaryKey()
        var id: Int = 0,

        @ForeignKey(deleteForeignKeyModel = true)
        var documentMetaData: DocumentMetaData? = null,

        @Column
        var content: String = ""

): BaseModel()
