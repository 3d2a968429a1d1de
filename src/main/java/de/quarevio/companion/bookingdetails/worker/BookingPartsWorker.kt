/*
 * Runs a background job that fills in the missing parts of one stored booking from the API, and
 * also stores the premium hotline code. enqueueFetch puts the booking id under "key_booking_id" in
 * the input data and enqueues a one-time request. doWork reads the id back and loads the local
 * entity. It downloads, maps and saves parts only when they are absent, then fetches the hotline
 * code whether or not parts were fetched. A missing id ends the job as a failure. Any exception
 * thrown during the fetching asks WorkManager for a retry.
 */
package de.quarevio.companion.bookingdetails.worker

import android.util.Log
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import de.quarevio.companion.data.db.booking.BookingEntity
import de.quarevio.companion.data.db.hotline.PremiumHotlineEntry
import de.quarevio.companion.core.data.ModelQuery
import de.quarevio.companion.core.mapping.BookingPartsMapper
import de.quarevio.companion.net.ApiClient
import de.quarevio.companion.net.models.common.BookingIdPayload
import de.quarevio.companion.net.models.common.Payload
import java.util.UUID

class BookingPartsWorker : Worker() {

    companion object {
        /**
         * Each call enqueues a separate request, even for the same booking id; the returned UUID
         * identifies this particular request.
         */
        fun enqueueFetch(bookingId: Int): UUID {
            val data = Data.Builder().putAll(mapOf("key_booking_id" to bookingId)).build()

            val worker = OneTimeWorkRequest.Builder(BookingPartsWorker::class.java)
                    .setInputData(data)
                    .build()

            WorkManager.getInstance()!!.enqueue(worker)

            return worker.id
        }
    }

    override fun doWork(): Result {
        // The key must match the one written by enqueueFetch; -1 is the value returned when the
        // key is absent.
        val bookingId = inputData.getInt("key_booking_id", -1)
        if (bookingId == -1) {
            Log.i("BookingPartsWorker", "<<< FAILURE fetching booking details, reason: bookingId is missing")
            // FAILURE rather than RETRY, because running again cannot supply the id.
            return Result.FAILURE
        }

        val apiClient = ApiClient()
        val premiumHotline = ModelQuery(PremiumHotlineEntry::class.java)

        Log.i("BookingPartsWorker", ">>> STARTING fetching booking details")

        try {
            // booking details
            val entity = BookingEntity(bookingId)
            entity.load()

            // When the stored booking already has its parts, no parts request is made, so repeated
            // runs cost only the local load plus the hotline call.
            if (entity.isPartsMissing()) {
                // blockingGet keeps doWork synchronous on the worker thread; an error from the
                // request is thrown here and ends up in the catch below.
                val parts = apiClient.loadBookingParts(BookingIdPayload(bookingId)).blockingGet()
                parts.let {
                    BookingPartsMapper.applyTo(entity, it)
                    entity.save()
                }
            }

            // global hotline
            val hotlineCode = apiClient.loadPremiumHotlineCode(Payload()).map { BookingPartsMapper.toPremiumEntry(it) }.blockingGet()
            premiumHotline.store(listOf(hotlineCode))

        } catch (e: Exception) {
            Log.i("BookingPartsWorker", "<<< RETRY fetching booking details, reason: ${e.localizedMessage}")
            // A parts save that already succeeded stays in place, so on the retry isPartsMissing
            // skips that request and only the hotline call is repeated.
            return Result.RETRY
        }

        Log.i("BookingPartsWorker", "<<< SUCCESS booking details are fetched for booking with id: $bookingId")
        return Result.SUCCESS
    }

}
