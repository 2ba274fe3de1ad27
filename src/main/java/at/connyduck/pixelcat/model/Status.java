/*
 * A holder for the nested Visibility enum; the class itself has no fields.
 */
package at.connyduck.pixelcat.model;

public final class Status {

    /**
     * Who may see a status. Stored in the cache by constant name.
     */
    public enum Visibility {
        PUBLIC,
        UNLISTED,
        PRIVATE,
        DIRECT
    }
}
