/*
 * Downloads and stores the content of one document in the background, using a booking id and a
 * document id from its input data. It first rejects missing ids, then checks the local table and
 * returns success without a network call when a record for the document already exists. Otherwise
 * it requests the content through ApiClient, maps it to a record with the booking id, and saves
 * it, and any exception makes WorkManager retry the work later.
 */
package de.quarevio.companion.documents.worker

import android.util.Log
import androidx.work.Worker
import b.b.d.f_2
import com.raizlabs.android.dbflow.sql.language.SQLite
import de.quarevio.companion.core.database.ModelQuery
import de.quarevio.companion.core.mapping.BookingPartsMapper
import de.quarevio.companion.net.ApiClient
import de.quarevio.companion.net.models.common.DocumentContentPayload
import de.quarevio.companion.storage.database.documents.DocumentContentRecord
import de.quarevio.companion.storage.database.documents.DocumentContentTable
import java.util.concurrent.TimeUnit

class DocumentContentWorker : Worker() {
    override fun doWork(): Worker.Result {
        // getInt falls back to 0 when a key is absent, so a missing id ends up in the zero check
        // below.
        val bookingId = inputData.getInt("key_booking_id", 0)
        val documentId = inputData.getInt("key_document_id", 0)

        if (bookingId == 0 || documentId == 0) {
            Log.i("DocumentContentWorker", "<<< FAILED $documentId - bookingId: $bookingId, " +
                    "documentId: $documentId")
            // Failure ends this request, since a retry would read the same bad input.
            return Result.FAILURE
        }

        Log.i("DocumentContentWorker", ">>> STARTING $documentId - bookingId: $bookingId, " +
                "documentId: $documentId")

        // Content is already stored locally
        if (isContentMissing(documentId).not()) {
            Log.i("DocumentContentWorker", "<<< SUCCESS $documentId - bookingId: $bookingId, " +
                    "documentId: $documentId")
            return Result.SUCCESS
        }

        val client = ApiClient()
        val query = ModelQuery(DocumentContentRecord::class.java)
        try {
            query.save(listOf(client
                    .loadDocumentContent(DocumentContentPayload(bookingId, documentId))
                    .a(12L, TimeUnit.SECONDS)
                    .b(f_2 { BookingPartsMapper.toRecord(it, bookingId) })
                    .a()))
        } catch (exception: Exception) {
            Log.i("DocumentContentWorker", "<<< RETRY $documentId - bookingId: $bookingId, " +
                    "documentId: $documentId, REASON: ${exception.localizedMessage}")
            // Any exception, whether from the request, the mapping or the save, leads to RETRY
            // rather than FAILURE.
            return Result.RETRY
        }

        Log.i("DocumentContentWorker", "<<< SUCCESS $documentId - bookingId: $bookingId, " +
                "documentId: $documentId")
        return Result.SUCCESS
    }

    /**
     * Matches the record's id column against the document id alone; the booking id plays no part
     * in this lookup.
     */
    private fun isContentMissing(documentId: Int): Boolean =
            SQLite.select()
                    .from(DocumentContentRecord::class.java)
                    .where(DocumentContentTable.id.eq(documentId))
                    .querySingle() == null
}
