/*
 * Supplies the insurance benefits section with the supplier link, the link label and an info text
 * loaded by key. The key comes from the supplier name. Subscribing to the data source triggers the
 * request, and each result fills infoText.
 */
package de.quarevio.aidu.payment.viewmodels

import androidx.databinding.ObservableField

import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.models.app.InsuranceSupplier
import de.quarevio.aidu.net.datasources.TextsByKeysDataSource
import de.quarevio.aidu.payment.getTextKeyFromSupplierName
import de.quarevio.core.presentation.AutoDisposableViewModel
import de.quarevio.core.utils.getString

class InsuranceBenefitsViewModel(val reasons: String, val termsConditionsTextLinks: Map<String, String>, val insuranceSupplier: InsuranceSupplier) : AutoDisposableViewModel()  {

    private val textsByKeysDataSource: TextsByKeysDataSource = TextsByKeysDataSource()

    val infoText: ObservableField<String> = ObservableField("")
    val supplierInfoUrl = insuranceSupplier.procurerLink
    val supplierLinkText: String = getString(R.string.insurance_supplier_link)

    init {
        val textKey = getTextKeyFromSupplierName(insuranceSupplier.name)

        textsByKeysDataSource.observe()
                .doOnSubscribe { if (textKey.isNotEmpty()) {
                    textsByKeysDataSource.request(listOf(textKey))
                } }
                .map { it.first() }
                .doOnNext{ infoText.set(it[textKey]) }
                .attach()
    }
}
