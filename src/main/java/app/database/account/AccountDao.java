/*
 * Empty interface for the account data access object; it declares no methods.
 */
package app.database.account;

public interface AccountDao {
}
