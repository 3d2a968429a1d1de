/*
 * Holds a JSON-RPC reply with an integer result, its id and protocol version.
 */
package de.quarevio.aidu.cloudmessaging.model

data class JsonRpcResultWrapper(val result: Int,
                                val id: String,
                                val jsonrpc: String)
