/*
 * Parses encoded certificate bytes into an X509Certificate with the platform's X.509
 * CertificateFactory. Null or empty input returns null instead of throwing.
 */
package codec;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public final class CertificateUtil {
    public static X509Certificate parseCertificate(byte[] bytes) throws CertificateException {
        X509Certificate x509Certificate = null;
        if (!(bytes == null || bytes.length == 0)) {
            Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(bytes));
            if (certificate instanceof X509Certificate) {
                x509Certificate = (X509Certificate) certificate;
            } else {
                throw new CertificateException("Not a X.509 certificate: " + certificate.getType());
            }
        }
        return x509Certificate;
    }
}
