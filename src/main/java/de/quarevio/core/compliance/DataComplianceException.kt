/*
 * Signals corrupted server data as an IllegalArgumentException whose message ends with the given
 * description on a new line.
 */
package de.quarevio.core.compliance

class DataComplianceException(dataDescription: String) :
    IllegalArgumentException("Data received from the server is corrupted, rejecting!\n" +
                             dataDescription)
