// Stand-in for Sentry's Android OkHttp integration (sentry-android-okhttp, not served): an application
// interceptor that records each HTTP call as a Sentry breadcrumb and passes the call on unchanged.
package io.sentry.android.okhttp;

import io.sentry.Breadcrumb;
import io.sentry.ISpan;
import io.sentry.Sentry;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SentryOkHttpInterceptor implements Interceptor {

    public interface BeforeSpanCallback {
        ISpan execute(ISpan span, Request request, Response response);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        Sentry.addBreadcrumb(Breadcrumb.http(request.url().toString(), request.method(), response.code()));
        return response;
    }
}
