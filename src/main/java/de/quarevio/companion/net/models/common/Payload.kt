/*
 * Base payload generating a correlation id unless one is supplied.
 */
package de.quarevio.companion.net.models.common

import de.quarevio.companion.net.generateCorrelationId

open class Payload constructor(open val correlationId: String = generateCorrelationId())
