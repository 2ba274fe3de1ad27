/*
 * Converts a list of Attachment objects to a JSON string and back with Moshi. Both directions
 * build a List<Attachment> adapter from the same Moshi instance and move the text through an okio
 * Buffer.
 */
package app.database.account;

import at.connyduck.pixelcat.model.Attachment;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import okio.Buffer;

public final class AttachmentJsonConverter {

  // Fields ==========================================================================================

  public final Moshi moshi;

  // Constructors ====================================================================================

  public AttachmentJsonConverter() {
    Moshi.Builder builder = new Moshi.Builder();
    moshi = builder.build();
  }

  // Functions =======================================================================================

  public final String attachmentsToJson(List<Attachment> attachments) {
    ParameterizedType listOfAttachmentType = Types.newParameterizedType(List.class, Attachment.class);
    JsonAdapter adapter = moshi.adapter(listOfAttachmentType);

    Buffer buffer = new Buffer();
    try {
      if (false) {
        throw (IOException) null;
      }
      adapter.toJson(JsonWriter.of(buffer), attachments);
    } catch (IOException e) {
      // Writing goes to an in-memory Buffer, so an IOException is treated as impossible and
      // rethrown unchecked.
      throw new AssertionError(e);
    }
    // Reading the buffer drains it, which returns the whole JSON text.
    final String json = buffer.readUtf8();
    return json;
  }

  @SuppressWarnings("unchecked")
  public final List<Attachment> jsonToAttachments(String value) {
    // A null column value maps back to a null list, not an empty one.
    if (value == null) {
      return null;
    }

    final ParameterizedType listOfAttachmentType = Types.newParameterizedType(List.class, Attachment.class);
    final JsonAdapter adapter = moshi.adapter(listOfAttachmentType);

    final Buffer buffer = new Buffer();
    buffer.writeUtf8(value);
    final JsonReader reader = JsonReader.of(buffer);
    // Malformed JSON is refused as JsonDataException, so callers never handle a checked exception.
    try {
    final Object attachments = adapter.fromJson(reader);
    // Trailing data after the JSON value is rejected
    if (!reader.isLenient() && reader.peek() != JsonReader.Token.END_DOCUMENT) {
      throw new JsonDataException("JSON document was not fully consumed.");
    }
    // The adapter is raw, so fromJson yields an Object, and the cast to List<Attachment> is
    // unchecked.
    return (List<Attachment>) attachments;
    } catch (IOException e) {
      throw new JsonDataException(e);
    }
  }
}
