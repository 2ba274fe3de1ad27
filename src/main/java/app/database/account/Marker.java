/*
 * Declares an empty interface, so implementing it adds no methods or state.
 */
package app.database.account;

public interface Marker {}
