/*
 * Converts network validation results into app results. It also turns a webservice error exception
 * into network results where every listed field is marked as failed.
 */
package de.quarevio.aidu.net.models.common.converters

import de.quarevio.aidu.net.common.WebserviceResponseErrorException
import de.quarevio.aidu.net.models.common.app.ValidationResult
import de.quarevio.aidu.net.models.common.net.NetValidationResult
import de.quarevio.aidu.net.models.common.net.NetValidationResults

fun NetValidationResult.toAppModel(): ValidationResult {
    return ValidationResult(
        fieldName = fieldName,
        isValid = status
    )
}

fun NetValidationResults.toAppModel(): List<ValidationResult> {
    return fields.map { it.toAppModel() }
}

fun WebserviceResponseErrorException.toFailedValidationResults(): NetValidationResults {
    return NetValidationResults(fields = this.errors.map {
        // Every error becomes status false; the !! on relate throws if any error has no related
        // field.
        NetValidationResult(fieldName = it.relate!!, status = false)
    })

}
