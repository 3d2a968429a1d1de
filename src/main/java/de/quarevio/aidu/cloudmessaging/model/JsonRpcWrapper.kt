/*
 * Wraps typed params in a JSON-RPC 2.0 request; id defaults to 1.
 */
package de.quarevio.aidu.cloudmessaging.model

data class JsonRpcWrapper<T>(
    val id: Int = 1,
    val jsonrpc: String = "2.0",
    val method: String,
    val params: T

)
