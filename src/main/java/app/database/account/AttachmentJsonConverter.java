package app.database.account;

import at.connyduck.pixelcat.model.Attachment;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import k.e.a.a0;
import k.e.a.q_2;
import k.e.a.t;
import k.e.a.u;
import k.e.a.v;

/**
 * Converts a list of Attachment to JSON text and back. Both directions share the adapter source
 * built once in the constructor.
 */
public final class AttachmentJsonConverter {

  // Fields ==========================================================================================

  public final a0 moshi;

  // Constructors ====================================================================================

  public AttachmentJsonConverter() {
    a0.a builder = new a0.a();
    moshi = new a0(builder);
  }

  // Functions =======================================================================================

  public final String toJson(List<Attachment> attachments) {
    ParameterizedType listOfAttachmentType = k.d.a.a.a.s(List.class, Attachment.class);
    k.e.a.o_2 adapter = moshi.b(listOfAttachmentType);

    p.g buffer = new p.g();
    try {
      if (false) {
        throw (IOException) null;
      }
      // Any IOException is rethrown as an AssertionError, so callers never handle a checked
      // exception here.
      adapter.d(new v(buffer), attachments);
    } catch (IOException e) {
      throw new AssertionError(e);
    }
    final String json = buffer.U();
    return json;
  }

  @SuppressWarnings("unchecked")
  public final List<Attachment> fromJson(String value) {
    // A null column value maps to a null list, and no parsing is done.
    if (value == null) {
      return null;
    }

    final ParameterizedType listOfAttachmentType = k.d.a.a.a.s(List.class, Attachment.class);
    final k.e.a.o_2 adapter = moshi.b(listOfAttachmentType);

    final p.g buffer = new p.g();
    buffer.k0(value);
    final t reader = new u(buffer);
    final Object attachments = adapter.a(reader);
    // Trailing data after the JSON value is rejected
    if (!adapter.b() && reader.x() != t.b.END_DOCUMENT) {
      throw new q_2("JSON document was not fully consumed.");
    }
    // The cast is unchecked, and element types are not verified here.
    return (List<Attachment>) attachments;
  }
}
