/*
 * Returns the first DocumentContent of a list. first() throws NoSuchElementException on an empty
 * list, so NonEmptyFilter runs before it.
 */
package de.quarevio.companion.documentreader.ui.presenter

import b.b.d.f_2
import de.quarevio.companion.documents.model.DocumentContent

object FirstDocumentMapper : f_2<List<DocumentContent>, DocumentContent> {

    override fun apply(t: List<DocumentContent>): DocumentContent {
        return t.first()
    }
}
