/*
 * Tests RetryBackoff and TokenResult. For RetryBackoff, they check that a failed status blocks
 * requests until a success clears it, and that 204, 401 and 404 reset the failure count. They also
 * check that 429 and 5xx wait exponentially with jitter up to a cap, and that other codes wait the
 * default delay. For TokenResult, they check equality, hashCode, toString, the enum values and the
 * builder defaults.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.installations.remote.TokenResult.ResponseCode;

import org.junit.Test;

public class AuthTest {
    /**
     * Measures from just before the update, so the result includes the update's own running time.
     */
    private static long waitAfter(RetryBackoff backoff, int statusCode) {
        long before = System.currentTimeMillis();
        backoff.updateFromStatusCode(statusCode);
        return backoff.nextAllowedTime - before;
    }

    @Test
    public void failedRequestWaitsAndSuccessLiftsTheWait() {
        RetryBackoff backoff = new RetryBackoff();
        assertTrue(backoff.isRequestAllowed());
        backoff.updateFromStatusCode(400);
        assertFalse(backoff.isRequestAllowed());
        backoff.updateFromStatusCode(200);
        assertTrue(backoff.isRequestAllowed());
    }

    @Test
    public void statusCodeClasses() {
        RetryBackoff backoff = new RetryBackoff();
        // Each round first records a 500 failure, so that the reset to zero can be observed.
        for (int code : new int[] {204, 401, 404}) {
            backoff.updateFromStatusCode(500);
            backoff.updateFromStatusCode(code);
            assertEquals(0, backoff.failureCount);
            assertTrue(backoff.isRequestAllowed());
        }
        // 429 and 5xx: 2^n ms plus up to a second of jitter, growing with each failure.
        long wait = waitAfter(backoff, 429);
        assertTrue(wait >= 2 && wait <= 1002);
        for (int i = 0; i < 11; i++) {
            backoff.updateFromStatusCode(503);
        }
        // After 12 earlier failures, the 13th must wait at least 4096 ms.
        assertTrue(waitAfter(backoff, 503) >= 4096);
        // capped at 30 minutes
        for (int i = 0; i < 20; i++) {
            backoff.updateFromStatusCode(599);
        }
        wait = waitAfter(backoff, 500);
        // Twenty more failures push 2^n far past the cap, so the wait falls within the last second
        // below MAX_BACKOFF_MILLIS.
        assertTrue(wait <= RetryBackoff.MAX_BACKOFF_MILLIS && wait > RetryBackoff.MAX_BACKOFF_MILLIS - 1000);
        // any other code: 24 hours
        for (int code : new int[] {302, 400, 403, 600}) {
            wait = waitAfter(backoff, code);
            assertTrue(wait >= RetryBackoff.DEFAULT_DELAY_MILLIS && wait < RetryBackoff.DEFAULT_DELAY_MILLIS + 1000);
            assertFalse(backoff.isRequestAllowed());
        }
    }

    @Test
    public void tokenResultsWithEqualFieldsAreEqual() {
        assertEquals(Long.valueOf(0L), TokenResult.builder().tokenExpirationTimestamp);
        TokenResult result = new TokenResult("token", 3600L, ResponseCode.OK);
        TokenResult same = new TokenResult("token", 3600L, ResponseCode.OK);
        assertEquals(result, same);
        assertEquals(result.hashCode(), same.hashCode());
        // Results with null fields must still compare equal, so equals has to handle a null token
        // and a null code.
        assertEquals(new TokenResult(null, 0L, null), new TokenResult(null, 0L, null));
        assertNotEquals(result, new TokenResult("token", 3600L, ResponseCode.AUTH_ERROR));
        assertNotEquals(result, new TokenResult(null, 3600L, ResponseCode.OK));
        assertNotEquals(result, new TokenResult("token", 1L, ResponseCode.OK));
        assertEquals("TokenResult{token=token, tokenExpirationTimestamp=3600, responseCode=OK}", result.toString());
        assertEquals(3, ResponseCode.values().length);
        assertEquals(ResponseCode.BAD_CONFIG, ResponseCode.valueOf("BAD_CONFIG"));
    }

    @Test
    public void builderWithEqualFieldsBuildsEqualResults() {
        TokenResult built = TokenResult.builder().build();
        assertEquals(new TokenResult(null, 0L, null), built);
        // The builder's fields are public and are set directly before build is called.
        app.builder.TokenResultBuilder builder = TokenResult.builder();
        builder.token = "token";
        builder.tokenExpirationTimestamp = 3600L;
        builder.responseCode = ResponseCode.OK;
        assertEquals(new TokenResult("token", 3600L, ResponseCode.OK), builder.build());
    }
}
