/*
 * Retry strategy for the CCT transport backend. When a response carries a redirect URL, it logs
 * that URL and returns the original request rebuilt to target it, otherwise null.
 */
package transport.redirect;

import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.RetryStrategy;

public final class RedirectRetryStrategy implements RetryStrategy {
    public static final RedirectRetryStrategy INSTANCE = new RedirectRetryStrategy();

    @Override
    public final Object shouldRetry(Object obj, Object obj2) {
        CctTransportBackend.HttpResponse httpResponse = (CctTransportBackend.HttpResponse) obj2;
        CctTransportBackend.HttpRequest httpRequest = (CctTransportBackend.HttpRequest) obj;
        if (httpResponse.redirectUrl != null) {
            Logging.d("CctTransportBackend", "Following redirect to: %s", httpResponse.redirectUrl);
            return httpRequest.withUrl(httpResponse.redirectUrl);
        }
        // Returning null tells the caller there is no new request to retry with.
        return null;
    }
}
