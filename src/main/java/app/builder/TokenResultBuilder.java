package app.builder;

/** Builder for {@link app.auth.TokenResult}; a null expiration means it was not set. */
public final class TokenResultBuilder {
    public Long tokenExpirationTimestamp;

    public TokenResultBuilder() {
    }
}
