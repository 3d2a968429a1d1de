/*
 * Backs a transfer details view through observable fields that data binding can read. Construction
 * builds a repository and a document query for the same booking and segment, then subscribes to
 * both. Transfer details fill the title, subtitle, route and price texts, and the document query's
 * result switches the visibility field. A click passes the booking id to navigation to open its
 * documents.
 */
package de.quarevio.companion.transferdetails.ui.presenter

import android.databinding.ObservableField
import android.util.Log
import android.view.View

import com.raizlabs.android.dbflow.d.a

import de.quarevio.companion.app.navigation.AppActions
import de.quarevio.companion.core.presentation.ErrorLayoutPresenter
import de.quarevio.companion.core.query.ModelQuery
import de.quarevio.companion.data.database.documents.Document2
import de.quarevio.companion.data.database.documents.DocumentMetaData_Table
import de.quarevio.companion.domain.document.DocumentType
import de.quarevio.companion.transferdetails.repository.TransferDetailsRepository

class TransferDetailsPresenter(private val bookingId: Int, private val segment: Int) : ErrorLayoutPresenter() {

    /**
     * The text fields hold null until the first non-empty transfer list arrives.
     */
    val titleText = ObservableField<String>()
    val subtitleText = ObservableField<String>()
    val routeText = ObservableField<String>()
    val priceText = ObservableField<String>()

    /**
     * Starts as GONE, so the documents entry stays hidden until the query reports at least one
     * matching document.
     */
    val visibility = ObservableField<Int>(View.GONE)

    private val transferDetailsRepository = TransferDetailsRepository(bookingId, segment)

    // Documents of this booking that have the transfer document type
    private val documentQuery = ModelQuery<Document2>(Document2::class.java, {
        it.a(DocumentMetaData_Table.booking_id.a(bookingId).a(DocumentMetaData_Table.type.a(DocumentType.TRANSFER.key)))
    })

    init {
        setRetryAction {}

        loadDataSource(transferDetailsRepository)

        disposables.a(
            transferDetailsRepository
                .observeTransferDetails()
                .b { Log.i(this.javaClass.simpleName, "Transfer details received for transfer(bookingId=$bookingId, segment=$segment)") }
                .a { !it.isEmpty() }
                .b { transferDetails ->
                    val header = transferDetails.first()

                    // Only the first list element is used. The non-empty check above stops first()
                    // from throwing NoSuchElementException.
                    titleText.set(header.title.text)
                    subtitleText.set(header.transfer.name)
                    routeText.set(header.transfer.connection.route)
                    priceText.set(header.transfer.connection.price)
                }
                .f(),

            documentQuery
                    .observe()
                    .b {
                        val hasDocument = it.isNotEmpty()

                        // Each query result sets visibility again, so if matching documents
                        // disappear later, the view is hidden once more.
                        if (hasDocument) {
                            visibility.set(View.VISIBLE)
                        } else if (!hasDocument) {
                            visibility.set(View.GONE)
                        }
                    }
                    .f()
        )
    }

    fun onTransferClicked(view: View) {
        // Opens the documents of the whole booking, because the segment is not passed here.
        AppActions.navigation().openDocuments(bookingId)
    }
}
