/*
 * Loads the document list for one booking, publishes it as list items for the view, and schedules
 * a background content download for each document it receives. The constructor sets a retry action
 * and a processing chain on the loader's output, then issues the first fetch with a payload built
 * once from the booking id. Each non-empty list is logged, turned into work requests, mapped to
 * list items whose clicks open the tapped document, and stored in the observable field.
 */
package de.quarevio.companion.documents.ui.presenter

import android.databinding.ObservableField
import android.util.Log
import android.view.View
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import b.b.d.e_2
import b.b.d.f_2
import b.b.d.i
import de.quarevio.companion.app.navigation.AppActions
import de.quarevio.companion.core.presentation.ErrorLayoutPresenter
import de.quarevio.companion.core.ui.list.ListItem
import de.quarevio.companion.documents.data.DocumentListMapper
import de.quarevio.companion.documents.data.DocumentsLoader
import de.quarevio.companion.documents.model.DocumentSummary
import de.quarevio.companion.documents.worker.DocumentContentWorker
import de.quarevio.companion.net.models.common.BookingIdPayload

class DocumentsPresenter(private val bookingId: Int) : ErrorLayoutPresenter() {
    private val payload = BookingIdPayload(bookingId)
    private val loader = DocumentsLoader(bookingId)
    /**
     * Starts empty so the view has a list before any data arrives; empty results are dropped by
     * the chain, so they never replace a list already shown.
     */
    val documents: ObservableField<List<ListItem>> = ObservableField(emptyList())

    init {
        // Retry reuses the same payload, so it asks for the same booking as the first fetch.
        setRetryAction { loader.fetch(payload) }
        loadDataSource(loader)
        disposables.a(*arrayOf(
                loader.load()
                        .a(i { it.isNotEmpty() })
                        .b(e_2 { Log.i("DocumentContentWorker", "Documents list updated $it") })
                        .b(e_2 { enqueueWorkers(it) })
                        .c(f_2 { DocumentListMapper.toListItems(it, onClick = this::onDocumentClick) })
                        .b(e_2 { documents.set(it) })
                        .f()
        ))

        // The first fetch is issued only after the chain above is attached.
        loader.fetch(payload)
    }

    private fun onDocumentClick(view: View, documentId: Int) {
        AppActions.navigator().openDocument(bookingId, documentId)
    }

    // Schedules a background download of each document's content
    private fun enqueueWorkers(summaries: List<DocumentSummary>) {
        WorkManager.getInstance()!!
                .enqueue(buildWorkRequests(summaries))
    }

    private fun buildWorkRequests(summaries: List<DocumentSummary>): List<OneTimeWorkRequest> =
            summaries.map { buildWorkRequest(it) }

    /**
     * Packs both ids under the keys DocumentContentWorker reads back, e.g. bookingId 7 and
     * documentId 3 give key_booking_id=7 and key_document_id=3. A request is built for every
     * summary on every update; the worker returns success without downloading when the content is
     * already stored.
     */
    private fun buildWorkRequest(summary: DocumentSummary): OneTimeWorkRequest {
        val data = Data.Builder()
                .putAll(mapOf(
                        "key_booking_id" to summary.bookingId,
                        "key_document_id" to summary.documentId
                ))
                .build()

        return OneTimeWorkRequest.Builder(DocumentContentWorker::class.java)
                .setInputData(data)
                .build()
    }
}
