/*
 * Holds one token response as an immutable value: token, expiry timestamp and response code.
 * builder() starts a TokenResultBuilder, and equals, hashCode and toString all cover the same
 * three fields.
 */
package app.auth;

import app.builder.TokenResultBuilder;
import com.google.firebase.installations.remote.TokenResult.ResponseCode;

public final class TokenResult {
  public final String token;
  public final long expirationTimestamp;
  public final ResponseCode responseCode;

  public TokenResult(final String token, final long expirationTimestamp, ResponseCode responseCode) {
    this.token = token;
    this.expirationTimestamp = expirationTimestamp;
    this.responseCode = responseCode;
  }

  public static TokenResultBuilder builder() {
    TokenResultBuilder builder = new TokenResultBuilder();
    // Expiration starts at zero unless the caller sets it on the builder.
    builder.tokenExpirationTimestamp = 0L;
    return builder;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TokenResult)) {
      return false;
    }
    final TokenResult that = (TokenResult) o;
    // Null-safe per field; e.g. two results with null token and null code are equal when their
    // timestamps match.
    return (this.token == null ? that.token == null : this.token.equals(that.token))
        && this.expirationTimestamp == that.expirationTimestamp
        && (this.responseCode == null
            ? that.responseCode == null
            : this.responseCode.equals(that.responseCode));
  }

  @Override
  public int hashCode() {
    int hash = 1;
    // Multiplies then XORs each field in the order token, timestamp, code; keep these fields in
    // step with equals so that equal results hash alike.
    hash *= 1000003;
    hash ^= this.token == null ? 0 : this.token.hashCode();
    hash *= 1000003;
    // Folds the 64-bit timestamp into 32 bits by XOR-ing its high and low halves, as Long.hashCode
    // does.
    hash ^= (int) ((this.expirationTimestamp >>> 32) ^ this.expirationTimestamp);
    hash *= 1000003;
    hash ^= this.responseCode == null ? 0 : this.responseCode.hashCode();
    return hash;
  }

  @Override
  public String toString() {
    // Prints the timestamp under the label tokenExpirationTimestamp, not under the field name.
    return "TokenResult{"
        + "token="
        + this.token
        + ", "
        + "tokenExpirationTimestamp="
        + this.expirationTimestamp
        + ", "
        + "responseCode="
        + this.responseCode
        + "}";
  }
}
