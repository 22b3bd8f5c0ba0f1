/*
 * Verifies BasicAuthInterceptor against a loopback MockWebServer. With the no-argument
 * constructor, the interceptor sets User-Agent, a Basic Authorization header and a JSON
 * Content-Type. Mode 0 passes the request on with neither the Authorization nor the Content-Type
 * header. Each test queues one response, sends one call and takes the single recorded request.
 */
package app.net

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.net.InetAddress

class BasicAuthInterceptorTest {
    /**
     * Port 0 lets the OS pick a free port, and the server is shut down after each test.
     */
    private val server = MockWebServer().apply { start(InetAddress.getLoopbackAddress(), 0) }

    @After
    fun stop() = server.shutdown()

    private fun send(interceptor: BasicAuthInterceptor) {
        server.enqueue(MockResponse().setBody("{}"))
        OkHttpClient.Builder().addInterceptor(interceptor).build()
            .newCall(Request.Builder().url(server.url("/activation")).build()).execute().close()
    }

    @Test
    fun modeOneAddsUserAgentBasicAuthorizationAndJsonContentType() {
        send(BasicAuthInterceptor())
        val request = server.takeRequest()
        assertEquals("okhttp/4.11.0", request.getHeader("User-Agent"))
        assertEquals("Basic Q0xJRU5UX0lEOkNMSUVOVF9TRUNSRVQ=", request.getHeader("Authorization"))
        assertEquals("application/json", request.getHeader("Content-Type"))
    }

    @Test
    fun modeZeroPassesTheRequestOnUnchanged() {
        send(BasicAuthInterceptor(0))
        val request = server.takeRequest()
        // In mode 0 neither header is added; the GET has no body, so there is no body type to
        // supply a Content-Type either.
        assertNull(request.getHeader("Authorization"))
        assertNull(request.getHeader("Content-Type"))
    }
}
