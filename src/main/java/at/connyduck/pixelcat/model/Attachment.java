/*
 * An immutable media attachment for Moshi to read from JSON. Every field is public final and set
 * only in the constructor.
 */
package at.connyduck.pixelcat.model;

import com.squareup.moshi.Json;

/**
 * A media attachment of a status.
 */
public final class Attachment {
    public final String id;
    public final String type;
    public final String url;
    /**
     * The JSON key is preview_url, mapped onto the camelCase field.
     */
    @Json(name = "preview_url")
    public final String previewUrl;

    public Attachment(String id, String type, String url, String previewUrl) {
        this.id = id;
        this.type = type;
        this.url = url;
        this.previewUrl = previewUrl;
    }
}
