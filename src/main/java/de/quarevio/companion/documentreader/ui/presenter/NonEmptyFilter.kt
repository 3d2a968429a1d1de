/*
 * Accepts a list of DocumentContent only when it contains at least one element.
 */
package de.quarevio.companion.documentreader.ui.presenter

import b.b.d.i
import de.quarevio.companion.documents.model.DocumentContent

object NonEmptyFilter : i<List<DocumentContent>> {

    override fun test(t: List<DocumentContent>): Boolean {
        return t.isNotEmpty()
    }
}
