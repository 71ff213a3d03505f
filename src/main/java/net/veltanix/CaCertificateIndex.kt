/*
 * Groups CA certificates by subject name. For a given certificate, clean looks up the CAs whose
 * subject equals that certificate's issuer. It returns the first one whose public key verifies the
 * certificate's signature, or null if none does.
 */
package net.veltanix

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

class CaCertificateIndex(vararg caCerts: X509Certificate) : CertificateChainCleaner {
    private val certsByIssuer = linkedMapOf<X500Principal, MutableSet<X509Certificate>>()

    init {
        caCerts.forEach { cert ->
            certsByIssuer.getOrPut(cert.subjectX500Principal) { mutableSetOf() } += cert
        }
    }

    override fun clean(cert: X509Certificate): X509Certificate? {
        return certsByIssuer[cert.issuerX500Principal]?.firstNotNullOfOrNull {
            try {
                cert.verify(it.publicKey)
                it
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun equals(other: Any?) = other === this || other is CaCertificateIndex && other.certsByIssuer == certsByIssuer

    override fun hashCode() = certsByIssuer.hashCode()
}
