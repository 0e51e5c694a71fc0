/*
 * Declares what a message schema supplies: creating, parsing from a byte range, merging, writing,
 * sizing, freezing, initialization checks, equality and hashing.
 */
package unnamed;

public interface MessageSchema {
   void makeImmutable(Object message);

   boolean isInitialized(Object message);

   void mergeFrom(Object message, Object other);

   LiteMessage newInstance();

   void parseFrom(Object message, byte[] data, int offset, int limit, RegistryOptions options) throws ParseFailure;

   void writeTo(Object message, CodedWriter writer) throws WriteFailure;

   int getSerializedSize(SerializableMessage message);

   int hashCode(LiteMessage message);

   boolean equals(LiteMessage first, LiteMessage second);
}
