/*
 * Contract for code that turns one X509Certificate into another.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface CertificateTransform {

    X509Certificate transform(X509Certificate certificate);
}
