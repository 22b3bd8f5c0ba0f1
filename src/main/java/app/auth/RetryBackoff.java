/*
 * Decides when a request may be retried after failures. updateFromStatusCode records each response
 * and sets failureCount and nextAllowedTime, and isRequestAllowed reads them; both take the
 * instance lock.
 */
package app.auth;

import com.google.firebase.installations.Utils;

import java.util.concurrent.TimeUnit;

public final class RetryBackoff {
  public static final long DEFAULT_DELAY_MILLIS = TimeUnit.HOURS.toMillis(24);
  public static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);

  public int failureCount;
  public long nextAllowedTime;
  public final Utils clock;

  public RetryBackoff() {
    this.clock = Utils.getInstance();
  }

  public synchronized boolean isRequestAllowed() {
    if (failureCount == 0) {
      return true;
    }
    // Only reached after a failure: requests stay blocked until the clock passes the last computed
    // time. A zero count skips this check, so a success unblocks at once even though
    // nextAllowedTime is left stale.
    return System.currentTimeMillis() > nextAllowedTime;
  }

  public void updateFromStatusCode(int statusCode) {
    synchronized (this) {
      // 2xx, 401 and 404 end the failure streak.
      if ((200 <= statusCode && statusCode < 300) || statusCode == 401 || statusCode == 404) {
        synchronized (this) {
          failureCount = 0;
        }
        return;
      }

      failureCount++;
      long millisToWaitLong;
      synchronized (this) {
        if (statusCode == 429 || (500 <= statusCode && statusCode < 600)) {
          // Wait is 2^failureCount milliseconds plus 0–999 ms of noise, capped at 30 minutes; e.g.
          // a third 503 gives 8 ms plus noise.
          double rawBackoff = Math.pow(2, failureCount);
          long noise = (long) (Math.random() * 1000.0);
          long backoffInMillis = (long) (rawBackoff + noise);
          millisToWaitLong = Math.min(backoffInMillis, MAX_BACKOFF_MILLIS);
        } else {
          // Any other failing code waits a full day.
          millisToWaitLong = DEFAULT_DELAY_MILLIS;
        }
      }
      nextAllowedTime = System.currentTimeMillis() + millisToWaitLong;
      return;
    }
  }
}
