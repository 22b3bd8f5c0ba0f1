package app.net;

import http.HttpResponse;
import http.RequestBuilder;
import http.RequestInterceptor;

import com.google.android.gms.internal.measurement.u5_2;

import http.chain.CallChain;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import bytes.ByteData;

import http.request.HttpRequest;

/**
 * Only the no-argument constructor sets mode 1; the other two constructors leave mode 0, so those
 * instances forward requests untouched.
 */
public final class BasicAuthInterceptor implements RequestInterceptor {
    public int mode;

    public BasicAuthInterceptor() {
        mode = 1;
    }

    public BasicAuthInterceptor(int i) {
        this(null);
    }

    public BasicAuthInterceptor(Object o) {
        mode = 0;
    }

    @Override
    public final HttpResponse intercept(CallChain chain) {

        HttpRequest request = chain.request;

        int mode = this.mode;

        // Mode 0 passes the request on unchanged; any other mode adds auth and JSON headers.
        if (mode == 0) {
            return chain.proceed(request);
        } else {
            String raw = "CLIENT_ID:CLIENT_SECRET";
            Charset latin = StandardCharsets.ISO_8859_1;
            u5_2.m("ISO_8859_1", latin);

            // The credential string is turned into ISO-8859-1 bytes, then Base64-encoded for the
            // Authorization header.
            byte[] encodedBytes = raw.getBytes(latin);
            u5_2.m("this as java.lang.String).getBytes(charset)", encodedBytes);
            String encoded = u5_2.i0("Basic ", new ByteData(encodedBytes).base64());

            // Headers go through a builder from the incoming request, and the built request, not
            // the incoming one, is forwarded.
            RequestBuilder requestBuilder = request.newBuilder();

            requestBuilder.headers.add("User-Agent", "okhttp/4.11.0");
            u5_2.n("value", encoded);
            requestBuilder.headers.add("Authorization", encoded);
            requestBuilder.headers.add("Content-Type", "application/json");

            HttpRequest newRequest = requestBuilder.build();

            return chain.proceed(newRequest);
        }
    }
}
