/*
 * Loads one document of a booking and opens it in an external viewer. The constructor binds the
 * request to the inherited error-layout state. It then passes the request's data through
 * NonEmptyFilter, FirstDocumentMapper, ContentLogger and openDocument in that order, and calls
 * contentSubject.a_(Unit). Only after that does it start the first load.
 */
package de.quarevio.companion.documentreader.ui.presenter

import android.content.Intent
import android.support.v4.content.FileProvider
import android.util.Base64
import android.webkit.MimeTypeMap
import b.b.i.b_2
import de.quarevio.companion.core.R
import de.quarevio.companion.core.extensions.canHandleIntent
import de.quarevio.companion.core.extensions.toast
import de.quarevio.companion.core.presentation.ErrorLayoutPresenter
import de.quarevio.companion.core.utils.AndroidContextHolder
import de.quarevio.companion.documents.data.DocumentsRequest
import de.quarevio.companion.documents.model.DocumentContent
import java.io.File
import java.io.FileOutputStream

class DocumentReaderPresenter(bookingId: Int, documentId: Int) : ErrorLayoutPresenter() {

    private val documentsRequest = DocumentsRequest(bookingId, documentId)

    val contentSubject = b_2.h<Unit>()

    init {
        // Retrying simply calls load on the same request again.
        retryAction = { documentsRequest.load() }
        loadDataSource(documentsRequest)
        disposables.a(
                documentsRequest
                        .data()
                        .a(NonEmptyFilter)
                        .c(FirstDocumentMapper)
                        .b(ContentLogger)
                        .b(::openDocument)
                        .b { contentSubject.a_(Unit) }
                        .f()
        )
        // The first load comes after loadDataSource and the data subscription are registered.
        documentsRequest.load()
    }

    private fun openDocument(content: DocumentContent) {
        val mimeType = content.document().fileType().mimeType()
        val fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)

        val application = AndroidContextHolder.application()
        // mkdirs creates the documents folder if it is missing; its boolean result is ignored.
        val documentsFolder = File(application.filesDir, "documents").apply { mkdirs() }
        // For example, the name "Invoice 2/3" with id 7 and type application/pdf becomes "Invoice
        // 2_3-7.pdf". For an unknown mime type the extension is null, and the template writes
        // "null".
        val destinationFile = File(documentsFolder, "${fileNameOf(content.document().name())}-${content.document().id()}.$fileExtension").apply {
            createNewFile()
        }

        // With append set to false, any earlier file with the same name is overwritten.
        val stream = FileOutputStream(destinationFile, false)
        // The finally block closes the stream even if Base64.decode rejects the payload or the
        // write fails.
        try {
            stream.write(Base64.decode(content.base64Data(), Base64.DEFAULT))
            stream.flush()
        } finally {
            stream.close()
        }

        // FileProvider throws IllegalArgumentException if the file lies outside the paths
        // configured for this authority.
        val contentUri = FileProvider.getUriForFile(application, "de.ab-in-den-urlaub.fileprovider", destinationFile)
        Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(contentUri, mimeType)
            // Needed because the activity is started from the application context, not from an
            // activity.
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Lets the receiving viewer read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // If no installed app handles the intent, a toast is shown instead of starting an
            // activity.
            when (application.canHandleIntent(this)) {
                false -> application.toast(R.string.pdf_reader_required)
                true -> application.startActivity(this)
            }
        }
    }

    /**
     * Replaces '/' and the platform path separator with '_', so the name stays a single file name
     * inside the documents folder.
     */
    private fun fileNameOf(name: String): String =
            name.replace('/', '_').replace(File.separatorChar, '_')
}
