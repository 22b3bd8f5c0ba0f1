/*
 * OkHttp interceptor that either forwards each request unchanged (mode 0) or rebuilds it with a
 * fixed User-Agent, a Basic Authorization header and a JSON Content-Type before proceeding. The
 * no-argument constructor selects mode 1, and both other constructors end in mode 0.
 */
package app.net;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okio.ByteString;


public final class BasicAuthInterceptor implements Interceptor {
    public int mode;

    public BasicAuthInterceptor() {
        mode = 1;
    }

    public BasicAuthInterceptor(int unused) {
        this(null);
    }

    public BasicAuthInterceptor(Object unused) {
        mode = 0;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {

        Request request = chain.request();

        // Mode 0 passes the request on unchanged; any other mode adds auth and JSON headers.
        if (mode == 0) {
            return chain.proceed(request);
        } else {
            String raw = "CLIENT_ID:CLIENT_SECRET";
            Charset latin = StandardCharsets.ISO_8859_1;
            Intrinsics.checkNotNullExpressionValue(latin, "ISO_8859_1");

            // The header value is "Basic " followed by the Base64 of the Latin-1 bytes of the
            // fixed string above.
            byte[] encodedBytes = raw.getBytes(latin);
            Intrinsics.checkNotNullExpressionValue(encodedBytes, "this as java.lang.String).getBytes(charset)");
            String encoded = Intrinsics.stringPlus("Basic ", ByteString.of(encodedBytes).base64());

            Request.Builder requestBuilder = request.newBuilder();

            // addHeader appends, so if the request already carries one of these headers, that
            // value is kept and a second one is added beside it.
            requestBuilder.addHeader("User-Agent", "okhttp/4.11.0");
            Intrinsics.checkNotNullParameter(encoded, "value");
            requestBuilder.addHeader("Authorization", encoded);
            requestBuilder.addHeader("Content-Type", "application/json");

            Request newRequest = requestBuilder.build();

            return chain.proceed(newRequest);
        }
    }
}
