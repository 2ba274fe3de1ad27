/*
 * One account row in immutable fields, with its credentials in the AccountAuth it holds; changing
 * a field means building a new entity.
 */
package app.database.account.entity;

/**
 * A row of the AccountEntity table: one logged-in account. id 0 stores as a new row.
 */
public final class AccountEntity {
    public final long id;
    public final String domain;
    public final AccountAuth auth;
    public final boolean isActive;
    /**
     * A String distinct from id, the long row key, so the two must not be confused in queries.
     */
    public final String accountId;
    public final String username;
    public final String displayName;
    public final String profilePictureUrl;

    public AccountEntity(long id, String domain, AccountAuth auth, boolean isActive, String accountId,
            String username, String displayName, String profilePictureUrl) {
        this.id = id;
        this.domain = domain;
        this.auth = auth;
        this.isActive = isActive;
        this.accountId = accountId;
        this.username = username;
        this.displayName = displayName;
        this.profilePictureUrl = profilePictureUrl;
    }
}
