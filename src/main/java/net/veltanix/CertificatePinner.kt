/*
 * Abstract check takes a hostname and the peer certificates and returns a certificate list; it is
 * declared to throw SSLPeerUnverifiedException.
 */
package net.veltanix

import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException

abstract class CertificatePinner {
    @Throws(SSLPeerUnverifiedException::class)
    abstract fun check(hostname: String, peerCertificates: List<Certificate>): List<Certificate?>

}
