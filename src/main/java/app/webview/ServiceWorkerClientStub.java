/*
 * ServiceWorkerClient that ServiceWorkerCompat.setStubServiceWorkerClient registers on the
 * controller, overriding only the request-interception hook.
 */
package app.webview;

import android.webkit.ServiceWorkerClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public final class ServiceWorkerClientStub extends ServiceWorkerClient {

    /** Placeholder: always throws a NullPointerException. */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
        throw null;
    }
}
