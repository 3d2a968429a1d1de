/*
 * Makes OkHttp use TLS 1.2 on devices below API 22 by wrapping the socket factory of a TLSv1.2
 * SSLContext, so that every socket it creates has TLS 1.2 added to its enabled protocols.
 * enableTls12 installs that factory with the platform default trust manager. It also lists a TLS
 * 1.2-only connection spec ahead of the compatible and cleartext specs. On API 22 and above the
 * builder is returned unchanged.
 */
package de.quarevio.core.utils

import android.os.Build
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

class Tls12SocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {

	companion object {
		@JvmStatic
		fun OkHttpClient.Builder.enableTls12(): OkHttpClient.Builder {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
				try {
					val sc: SSLContext = SSLContext.getInstance("TLSv1.2")
					// Passing null for the key managers, trust managers and random source selects
					// the platform defaults.
					sc.init(null, null, null)
					// The context was set up with the default trust managers, so OkHttp gets the same one.
					val trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
						.apply { init(null as KeyStore?) }.trustManagers
					sslSocketFactory(Tls12SocketFactory(sc.socketFactory), trustManagers[0] as X509TrustManager)

					val cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
						.tlsVersions(TlsVersion.TLS_1_2).build()

					// The TLS 1.2-only spec comes first, and COMPATIBLE_TLS and CLEARTEXT stay
					// allowed after it.
					connectionSpecs(listOf(cs, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT))
				} catch (e: Exception) {
					// A failure is only printed, so the builder is returned with whatever settings
					// were applied before the exception.
					e.printStackTrace()
				}
			}
			return this
		}
	}

	/**
	 * Adds TLS 1.2 to the enabled protocols of an SSL socket.
	 *
	 * @param socket - socket to be modified
	 * @return - original or modified socket
	 */
	private fun patchForTls12(socket: Socket) = (socket as? SSLSocket)?.apply {
		// The existing protocol list is kept and the Java name of TLS 1.2 is appended. Sockets
		// that are not SSL sockets pass through unchanged.
		enabledProtocols = enabledProtocols.plus(TlsVersion.TLS_1_2.javaName)
	} ?: socket

	override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

	override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

	override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
		patchForTls12(delegate.createSocket(s, host, port, autoClose))

	override fun createSocket(host: String, port: Int): Socket =
			patchForTls12(delegate.createSocket(host, port))

	override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
			patchForTls12(delegate.createSocket(host, port, localHost, localPort))

	override fun createSocket(host: InetAddress, port: Int): Socket =
			patchForTls12(delegate.createSocket(host, port))

	override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
			patchForTls12(delegate.createSocket(address, port, localAddress, localPort))
}
