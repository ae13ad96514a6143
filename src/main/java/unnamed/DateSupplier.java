package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads an organisation's CA certificate from GET {server}/orgs/{orgId}/ca.crt (PEM or DER)
 * and returns it DER-encoded, the form the Android CA store holds.
 */
public final class DateSupplier {
    public static final DateSupplier INSTANCE = new DateSupplier();
    public final OkHttpClient client = new OkHttpClient();

    public final byte[] fetch(CaSource source) throws IOException {
        String base = source.serverUrl.endsWith("/") ? source.serverUrl : source.serverUrl + "/";
        Request request = new Request.Builder().url(base + "orgs/" + source.orgId + "/ca.crt").get().build();
        try (Response response = this.client.newCall(request).execute()) {
            // A refused download counts as a network failure, like an unreachable server.
            if (!response.isSuccessful()) {
                throw new IOException("CA download failed: HTTP " + response.code());
            }
            byte[] body = response.body().bytes();
            try {
                return CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(body)).getEncoded();
            } catch (CertificateException e) {
                throw new IllegalStateException("Not a certificate", e);
            }
        }
    }
}
