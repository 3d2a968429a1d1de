/*
 * Logs each DocumentContent it receives at info level under the tag DocumentContentReader, using
 * its string form.
 */
package de.quarevio.companion.documentreader.ui.presenter

import android.util.Log
import b.b.d.e_2
import de.quarevio.companion.documents.model.DocumentContent

object ContentLogger : e_2<DocumentContent> {

    override fun a(content: DocumentContent) {
        Log.i("DocumentContentReader", "Document Content updated $content")
    }
}
