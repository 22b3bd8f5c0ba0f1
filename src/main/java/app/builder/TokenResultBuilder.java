/*
 * Callers assign the public fields directly, then build passes their current values into a new
 * TokenResult; fields left unset go in as null.
 */
package app.builder;

import app.auth.TokenResult;
import com.google.firebase.installations.remote.TokenResult.ResponseCode;

/** Builder for {@link app.auth.TokenResult}; a null expiration means it was not set. */
public final class TokenResultBuilder {
    public String token;
    public Long tokenExpirationTimestamp;
    public ResponseCode responseCode;

    public TokenResultBuilder() {
    }

    public TokenResult build() {
        return new TokenResult(token, tokenExpirationTimestamp, responseCode);
    }
}
