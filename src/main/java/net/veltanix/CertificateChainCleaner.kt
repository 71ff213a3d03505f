/*
 * Maps a certificate to a related certificate, or null when none is found.
 */
package net.veltanix

import java.security.cert.X509Certificate

interface CertificateChainCleaner {
    fun clean(cert: X509Certificate): X509Certificate?
}
