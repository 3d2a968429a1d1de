package de.quarevio.list.adapter

/**
 * Default header which basically means no header.
 */
object NoHeader : Header(-1, 0, Any())
