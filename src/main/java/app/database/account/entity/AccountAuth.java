/*
 * Holds one account's credentials in immutable fields. The constructor stores them as given, so
 * changing a token means building a new AccountAuth.
 */
package app.database.account.entity;

/**
 * The tokens and client credentials of a logged-in account, stored in the auth_ columns.
 */
public final class AccountAuth {
    public final String accessToken;
    public final String refreshToken;
    public final long tokenExpiresAt;
    public final String clientId;
    public final String clientSecret;

    public AccountAuth(String accessToken, String refreshToken, long tokenExpiresAt, String clientId, String clientSecret) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.tokenExpiresAt = tokenExpiresAt;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }
}
