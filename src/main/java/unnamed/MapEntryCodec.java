/*
 * Computes how many bytes one key/value map entry takes in a protobuf-style wire encoding. The key
 * is sized as field 1 and the value as field 2, each as a tag plus a payload whose size depends on
 * its FieldType. The constructor builds a DeepLinkRequest from the key type, value type and
 * default value, and computeEntrySize reads keyType and valueType from whichever definition it
 * receives.
 */
package unnamed;

public final class MapEntryCodec {
  /**
   * Definition meant for computeEntrySize, built from the key type, value type and default value
   * passed to the constructor.
   */
  public final DeepLinkRequest entryDefinition;

  public MapEntryCodec(
      FieldType keyType, FieldType valueType, g98 defaultValue) {
    this.entryDefinition =
        new DeepLinkRequest(keyType, valueType, defaultValue, 0);
  }

  /** Returns the encoded size of a key/value entry, tags included. */
  public static int computeEntrySize(
      final DeepLinkRequest entryDefinition, final Object key, final Object value) {
    final DeepLinkRequest recordModeDefinition = entryDefinition;
    final Object keyObject = key;
    // Static field read; the value is not used.
    final int unusedStatic = bz3.c;

    // l first holds field number 1 for the key tag; it is later reused for length-prefix sizes and
    // for field number 2.
    int l = 1;
    int size = WireSizes.tagSize(l);
    FieldType group = FieldType.GROUP;
    
    // GROUP fields are enclosed by a start tag and an end tag, so the tag size counts twice.
    if (recordModeDefinition.keyType == group) {
      size = size * 2;
    }

    int suInt32;
    // Fixed-width kinds add 8 bytes (DOUBLE, FIXED64, SFIXED64), 4 (FLOAT, FIXED32, SFIXED32) or 1
    // (BOOL). Their getClass call throws NullPointerException for a null key, and a key of the
    // wrong boxed type fails its cast with ClassCastException.
    switch (recordModeDefinition.keyType) {
      default:
        throw new RuntimeException(
            "There is no way to get here, but the compiler thinks otherwise.");
      case DOUBLE:
        ((Double) keyObject).getClass();
        suInt32 = 8;
        break;
      case FLOAT:
        ((Float) keyObject).getClass();
        suInt32 = 4;
        break;
      case INT64:
      case UINT64:
        suInt32 = WireSizes.varint64Size(((Long) keyObject).longValue());
        break;
      case INT32:
      case ENUM:
        // INT32 and ENUM keys are widened to long with sign extension before varint sizing, so a
        // negative int is sized as a negative long.
        suInt32 = WireSizes.varint64Size(((Integer) keyObject).intValue());
        break;
      case FIXED64:
        ((Long) keyObject).getClass();
        suInt32 = 8;
        break;
      case FIXED32:
        ((Integer) keyObject).getClass();
        suInt32 = 4;
        break;
      case BOOL:
        ((Boolean) keyObject).getClass();
        suInt32 = 1;
        break;
      case GROUP:
        suInt32 = ((MessageSizer) (MessageType) keyObject).getSerializedSize(null);
        break;
      // MESSAGE payloads add a varint length prefix in front of the serialized body; GROUP
      // payloads above add none, because their end tag marks where they stop.
      case MESSAGE:
        suInt32 = ((MessageSizer) (MessageType) keyObject).getSerializedSize(null);
        l = WireSizes.varint32Size(suInt32);
        suInt32 = l + suInt32;
        break;
      // A MessageList key is sized as its size() plus a varint length prefix, while a String key
      // is sized by WireSizes.utf8Size alone.
      case STRING:
        if (keyObject instanceof MessageList) {
          suInt32 = ((MessageList) keyObject).size();
          l = WireSizes.varint32Size(suInt32);
          suInt32 = l + suInt32;
        } else {
          suInt32 = WireSizes.utf8Size((String) keyObject);
        }
        break;
      case BYTES:
        if (keyObject instanceof MessageList) {
          suInt32 = ((MessageList) keyObject).size();
          l = WireSizes.varint32Size(suInt32);
          suInt32 = l + suInt32;
        } else {
          suInt32 = ((byte[]) keyObject).length;
          l = WireSizes.varint32Size(suInt32);
          suInt32 = l + suInt32;
        }
        break;
      case UINT32:
        suInt32 = WireSizes.varint32Size(((Integer) keyObject).intValue());
        break;
      case SFIXED32:
        ((Integer) keyObject).getClass();
        suInt32 = 4;
        break;
      case SFIXED64:
        ((Long) keyObject).getClass();
        suInt32 = 8;
        break;
      case SINT32:
        // Zigzag encoding maps signed values to small unsigned ones before varint sizing: -1 gives
        // (-2) ^ (-1) = 1, 1 gives 2 and -2 gives 3.
        int intKey = ((Integer) keyObject).intValue();
        suInt32 = WireSizes.varint32Size(intKey << 1 ^ intKey >> 31);
        break;
      case SINT64:
        long longKey = ((Long) keyObject).longValue();
        suInt32 = WireSizes.varint64Size(longKey << 1 ^ longKey >> 63);
        break;
    }
    int tagSize = size + suInt32;

    final DeepLinkRequest recordModeDefinition2 = entryDefinition;
    final Object valueObject = value;
    // The value half repeats the key logic with field number 2, so both switches must be changed
    // together when a FieldType case is added.
    l = 2;
    size = WireSizes.tagSize(l);
    group = FieldType.GROUP;
    if (recordModeDefinition2.valueType == group) {
      size = size * 2;
    }
    switch (recordModeDefinition2.valueType) {
      default:
        throw new RuntimeException(
            "There is no way to get here, but the compiler thinks otherwise.");
      case DOUBLE:
        ((Double) valueObject).getClass();
        suInt32 = 8;
        break;
      case FLOAT:
        ((Float) valueObject).getClass();
        suInt32 = 4;
        break;
      case INT64:
      case UINT64:
        suInt32 = WireSizes.varint64Size(((Long) valueObject).longValue());
        break;
      case INT32:
      case ENUM:
        suInt32 = WireSizes.varint64Size(((Integer) valueObject).intValue());
        break;
      case FIXED64:
        ((Long) valueObject).getClass();
        suInt32 = 8;
        break;
      case FIXED32:
        ((Integer) valueObject).getClass();
        suInt32 = 4;
        break;
      case BOOL:
        ((Boolean) valueObject).getClass();
        suInt32 = 1;
        break;
      case GROUP:
        suInt32 = ((MessageSizer) (MessageType) valueObject).getSerializedSize(null);
        break;
      case MESSAGE:
        suInt32 = ((MessageSizer) (MessageType) valueObject).getSerializedSize(null);
        l = WireSizes.varint32Size(suInt32);
        suInt32 = l + suInt32;
        break;
      case STRING:
        if (valueObject instanceof MessageList) {
          suInt32 = ((MessageList) valueObject).size();
          l = WireSizes.varint32Size(suInt32);
          suInt32 = l + suInt32;
        } else {
          suInt32 = WireSizes.utf8Size((String) valueObject);
        }
        break;
      case BYTES:
        if (valueObject instanceof MessageList) {
          suInt32 = ((MessageList) valueObject).size();
          l = WireSizes.varint32Size(suInt32);
          suInt32 = l + suInt32;
        } else {
          suInt32 = ((byte[]) valueObject).length;
          l = WireSizes.varint32Size(suInt32);
          suInt32 = l + suInt32;
        }
        break;
      case UINT32:
        suInt32 = WireSizes.varint32Size(((Integer) valueObject).intValue());
        break;
      case SFIXED32:
        ((Integer) valueObject).getClass();
        suInt32 = 4;
        break;
      case SFIXED64:
        ((Long) valueObject).getClass();
        suInt32 = 8;
        break;
      case SINT32:
        int intValue = ((Integer) valueObject).intValue();
        suInt32 = WireSizes.varint32Size(intValue << 1 ^ intValue >> 31);
        break;
      case SINT64:
        long longValue = ((Long) valueObject).longValue();
        suInt32 = WireSizes.varint64Size(longValue << 1 ^ longValue >> 63);
        break;
    }

    // tagSize already holds the whole key part; the value's tag size and payload are added to it.
    return tagSize + (suInt32 + size);
  }
}
