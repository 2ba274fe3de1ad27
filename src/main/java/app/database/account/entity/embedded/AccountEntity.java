/*
 * The author details of a cached status, in immutable fields stored with the status row. It shares
 * its class name with the account row class; StatusEntity imports this one.
 */
package app.database.account.entity.embedded;

/**
 * The author of a cached status, embedded in its row as the a_ columns.
 */
public final class AccountEntity {
    public final long accountId;
    public final String id;
    public final String localUsername;
    public final String username;
    public final String displayName;
    public final String url;
    public final String avatar;

    public AccountEntity(long accountId, String id, String localUsername, String username, String displayName,
            String url, String avatar) {
        this.accountId = accountId;
        this.id = id;
        this.localUsername = localUsername;
        this.username = username;
        this.displayName = displayName;
        this.url = url;
        this.avatar = avatar;
    }
}
