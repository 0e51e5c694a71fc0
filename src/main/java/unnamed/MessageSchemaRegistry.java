/*
 * Builds and caches one codec per message class from the message info supplied by the factory.
 * schemaFor first consults a concurrent cache keyed by class. On a miss, it either wraps the
 * default instance in a ProtoMessageSchema (when flag bit 2 is set) or parses the info's encoded
 * string into the flat int and object tables that ReflectiveMessageCodec takes. The parse reads a
 * header of counts, then one record per field, resolving field names on the message class to
 * Unsafe offsets. The built codec is published with putIfAbsent, so every caller for a type ends
 * up with the same instance.
 */
package unnamed;

import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

import sun.misc.Unsafe;

public final class MessageSchemaRegistry {

    /**
     * Process-wide instance whose cache holds one codec per message class.
     */
    public static final MessageSchemaRegistry INSTANCE = new MessageSchemaRegistry();
    /**
     * Maps a message Class to its MessageCodec; it is raw-typed, so entries are cast on read, and
     * it is filled only through putIfAbsent in schemaFor.
     */
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
    public final ConstantsHolder messageInfoFactory = new ConstantsHolder();

    public final MessageCodec schemaFor(Class messageType) {
        Charset charset = TextEncoding.charset;
        // A null type is reported and kept away from the cache, because ConcurrentHashMap rejects
        // null keys.
        if (messageType == null) {
            ArgumentChecks.reportNull("messageType");
            return null;
        }
        // Fast path: a cache hit skips all parsing and allocation.
        MessageCodec cached = (MessageCodec) schemaCache.get(messageType);
        if (cached != null) {
            return cached;
        }
        UnknownFieldHandler unknownFields = SchemaSupport.unknownFields;
        if (!GeneratedProto.class.isAssignableFrom(messageType)) {
            int extensionState = ExtensionSupport.state;
        }
        // The info supplies the flags, syntax, encoded string, object table and default instance
        // used by both branches below.
        EncodedMessageInfo info = messageInfoFactory.delegate.messageInfoFor(messageType);
        MessageCodec schema;
        // Bit 2 clear selects the table-driven reflective codec; bit 2 set goes to the
        // ProtoMessageSchema branch at the end.
        if ((info.flags & 2) != 2) {
            int extensionState = ExtensionSupport.state;
            int instanceState = InstanceFactories.state;
            int listState = ListSupport.state;
            UnknownFieldHandler strategy = SchemaSupport.unknownFields;
            // An extension handler is attached only when syntax() is not 2; otherwise null is
            // passed to the codec.
            ExtensionHandler extensionHandler = info.syntax() != 2 ? ExtensionHandlers.defaultHandler : null;
            int mapState = MapSupport.state;
            int[] emptyInts = ReflectiveMessageCodec.emptyInts;
            String encoded = info.encodedInfo;
            int length = encoded.length();
            // Numbers are stored as chars; a char at or above 0xD800 carries 13 bits and continues in the next char.
            // The leading value is skipped.
            int pos;
            // Only continuation chars are stepped over; after the loop, pos points just past the
            // first char below 0xD800.
            if (encoded.charAt(0) >= 0xD800) {
                int index = 1;
                while (true) {
                    pos = index + 1;
                    if (encoded.charAt(index) < 0xD800) {
                        break;
                    }
                    index = pos;
                }
            } else {
                pos = 1;
            }
            // Counts use the same char encoding; for example, the chars 0xE005 then 0x0002 decode
            // as (0xE005 & 0x1fff) | 2 << 13 = 5 | 16384 = 16389 and advance pos by two.
            int fieldCount = encoded.charAt(pos++);
            if (fieldCount >= 0xD800) {
                int result = fieldCount & 0x1fff;
                int shift = 13;
                char next;
                while ((next = encoded.charAt(pos++)) >= 0xD800) {
                    result |= (next & 0x1fff) << shift;
                    shift += 13;
                }
                fieldCount = result | next << shift;
            }
            int oneofCount = 0;
            int objectIndex;
            int minFieldNumber;
            int maxFieldNumber;
            int entryCount;
            int checkInitializedCount;
            int mapFieldCount;
            int[] intArray;
            // With no fields the header ends here: every later count stays zero, and the shared
            // empty int array is used instead of a fresh allocation.
            if (fieldCount == 0) {
                intArray = ReflectiveMessageCodec.emptyInts;
                objectIndex = 0;
                minFieldNumber = 0;
                maxFieldNumber = 0;
                entryCount = 0;
                checkInitializedCount = 0;
                mapFieldCount = 0;
            } else {
                oneofCount = encoded.charAt(pos++);
                if (oneofCount >= 0xD800) {
                    int result = oneofCount & 0x1fff;
                    int shift = 13;
                    char next;
                    while ((next = encoded.charAt(pos++)) >= 0xD800) {
                        result |= (next & 0x1fff) << shift;
                        shift += 13;
                    }
                    oneofCount = result | next << shift;
                }
                int hasBitsCount = encoded.charAt(pos++);
                if (hasBitsCount >= 0xD800) {
                    int result = hasBitsCount & 0x1fff;
                    int shift = 13;
                    char next;
                    while ((next = encoded.charAt(pos++)) >= 0xD800) {
                        result |= (next & 0x1fff) << shift;
                        shift += 13;
                    }
                    hasBitsCount = result | next << shift;
                }
                minFieldNumber = encoded.charAt(pos++);
                if (minFieldNumber >= 0xD800) {
                    int result = minFieldNumber & 0x1fff;
                    int shift = 13;
                    char next;
                    while ((next = encoded.charAt(pos++)) >= 0xD800) {
                        result |= (next & 0x1fff) << shift;
                        shift += 13;
                    }
                    minFieldNumber = result | next << shift;
                }
                maxFieldNumber = encoded.charAt(pos++);
                if (maxFieldNumber >= 0xD800) {
                    int result = maxFieldNumber & 0x1fff;
                    int shift = 13;
                    char next;
                    while ((next = encoded.charAt(pos++)) >= 0xD800) {
                        result |= (next & 0x1fff) << shift;
                        shift += 13;
                    }
                    maxFieldNumber = result | next << shift;
                }
                entryCount = encoded.charAt(pos++);
                if (entryCount >= 0xD800) {
                    int result = entryCount & 0x1fff;
                    int shift = 13;
                    char next;
                    while ((next = encoded.charAt(pos++)) >= 0xD800) {
                        result |= (next & 0x1fff) << shift;
                        shift += 13;
                    }
                    entryCount = result | next << shift;
                }
                mapFieldCount = encoded.charAt(pos++);
                if (mapFieldCount >= 0xD800) {
                    int result = mapFieldCount & 0x1fff;
                    int shift = 13;
                    char next;
                    while ((next = encoded.charAt(pos++)) >= 0xD800) {
                        result |= (next & 0x1fff) << shift;
                        shift += 13;
                    }
                    mapFieldCount = result | next << shift;
                }
                int repeatedFieldCount = encoded.charAt(pos++);
                if (repeatedFieldCount >= 0xD800) {
                    int result = repeatedFieldCount & 0x1fff;
                    int shift = 13;
                    char next;
                    while ((next = encoded.charAt(pos++)) >= 0xD800) {
                        result |= (next & 0x1fff) << shift;
                        shift += 13;
                    }
                    repeatedFieldCount = result | next << shift;
                }
                checkInitializedCount = encoded.charAt(pos++);
                if (checkInitializedCount >= 0xD800) {
                    int result = checkInitializedCount & 0x1fff;
                    int shift = 13;
                    char next;
                    while ((next = encoded.charAt(pos++)) >= 0xD800) {
                        result |= (next & 0x1fff) << shift;
                        shift += 13;
                    }
                    checkInitializedCount = result | next << shift;
                }
                // The object table begins with two entries per oneof (value field, then case
                // field) and then hasBitsCount entries looked up by hasBitsIndex / 32, so the
                // per-field objects start after them.
                objectIndex = oneofCount + oneofCount + hasBitsCount;
                // intArray holds three consecutive regions: entries flagged 0x400, then map
                // entries, then repeated-field offsets; separate cursors below write into each
                // region.
                intArray = new int[checkInitializedCount + mapFieldCount + repeatedFieldCount];
            }
            Unsafe unsafe = ReflectiveMessageCodec.unsafe;
            Object[] messageObjects = info.objects;
            Class messageClass = info.defaultInstance.getClass();
            // Start of the third intArray region; passed to the codec alongside
            // checkInitializedCount.
            int repeatedFieldOffsetStart = mapFieldCount + checkInitializedCount;
            // Each field entry takes three ints in buffer and two object slots, both indexed
            // through slot = bufferIndex / 3.
            int[] buffer = new int[entryCount * 3];
            Object[] objects = new Object[entryCount + entryCount];
            int repeatedFieldIndex = repeatedFieldOffsetStart;
            int mapFieldIndex = checkInitializedCount;
            int checkInitializedPosition = 0;
            int bufferIndex = 0;
            // Each iteration decodes one field record and appends three ints to buffer; records
            // vary in length because some also carry a oneof index or a has-bits index.
            while (pos < length) {
                int fieldNumber = encoded.charAt(pos++);
                if (fieldNumber >= 0xD800) {
                    int result = fieldNumber & 0x1fff;
                    int shift = 13;
                    char next;
                    while ((next = encoded.charAt(pos++)) >= 0xD800) {
                        result |= (next & 0x1fff) << shift;
                        shift += 13;
                    }
                    fieldNumber = result | next << shift;
                }
                int typeAndFlags = encoded.charAt(pos++);
                if (typeAndFlags >= 0xD800) {
                    int result = typeAndFlags & 0x1fff;
                    int shift = 13;
                    char next;
                    while ((next = encoded.charAt(pos++)) >= 0xD800) {
                        result |= (next & 0x1fff) << shift;
                        shift += 13;
                    }
                    typeAndFlags = result | next << shift;
                }
                // Flag 0x400 records this entry's buffer index in the first intArray region.
                if ((typeAndFlags & 0x400) != 0) {
                    intArray[checkInitializedPosition++] = bufferIndex;
                }
                int fieldType = typeAndFlags & 0xff;
                int extraFlag = typeAndFlags & 0x800;
                // bufferIndex advances by 3, so slot is the entry's ordinal; for example, the
                // fourth entry has bufferIndex 9 and slot 3, and uses objects[6] and objects[7].
                int slot = bufferIndex / 3;
                int presenceShift;
                int presenceOffset;
                int fieldOffset;
                if (fieldType >= 51) {
                    // Oneof member: the value and case fields are resolved lazily and cached in place.
                    int oneofIndex = encoded.charAt(pos++);
                    if (oneofIndex >= 0xD800) {
                        int result = oneofIndex & 0x1fff;
                        int shift = 13;
                        char next;
                        while ((next = encoded.charAt(pos++)) >= 0xD800) {
                            result |= (next & 0x1fff) << shift;
                            shift += 13;
                        }
                        oneofIndex = result | next << shift;
                    }
                    int oneofType = fieldType - 51;
                    // Only these oneof types take an extra object from the table; type 12 does so
                    // only for syntax 1 or when 0x800 is set, as in the non-oneof branch.
                    if (oneofType == 9 || oneofType == 17) {
                        objects[slot + slot + 1] = messageObjects[objectIndex++];
                    } else if (oneofType == 12 && (info.syntax() == 1 || extraFlag != 0)) {
                        objects[slot + slot + 1] = messageObjects[objectIndex++];
                    }
                    // Oneof entries sit at 2 * oneofIndex and 2 * oneofIndex + 1; a String is
                    // resolved to a Field once and written back, so later lookups of the same slot
                    // skip findField.
                    int fieldIndex = oneofIndex + oneofIndex;
                    Object fieldEntry = messageObjects[fieldIndex];
                    Field field;
                    if (fieldEntry instanceof Field) {
                        field = (Field) fieldEntry;
                    } else {
                        field = ReflectiveMessageCodec.findField(messageClass, (String) fieldEntry);
                        messageObjects[fieldIndex] = field;
                    }
                    // For oneof members the presence word carries the case field's offset with
                    // shift 0.
                    fieldOffset = (int) unsafe.objectFieldOffset(field);
                    int caseIndex = fieldIndex + 1;
                    Object caseEntry = messageObjects[caseIndex];
                    Field caseField;
                    if (caseEntry instanceof Field) {
                        caseField = (Field) caseEntry;
                    } else {
                        caseField = ReflectiveMessageCodec.findField(messageClass, (String) caseEntry);
                        messageObjects[caseIndex] = caseField;
                    }
                    presenceOffset = (int) unsafe.objectFieldOffset(caseField);
                    presenceShift = 0;
                } else {
                    // The entry at objectIndex is a field name resolved without caching;
                    // objectIndex then advances by 1, 2 or 3, depending on how many extra objects
                    // this type consumes.
                    Field field = ReflectiveMessageCodec.findField(messageClass, (String) messageObjects[objectIndex]);
                    int nextObject = objectIndex + 1;
                    if (fieldType == 9 || fieldType == 17) {
                        objects[slot + slot + 1] = field.getType();
                        objectIndex = nextObject;
                    } else if (fieldType == 27 || fieldType == 49) {
                        objectIndex += 2;
                        objects[slot + slot + 1] = messageObjects[nextObject];
                    } else if (fieldType == 12 || fieldType == 30 || fieldType == 44) {
                        if (info.syntax() == 1 || extraFlag != 0) {
                            objectIndex += 2;
                            objects[slot + slot + 1] = messageObjects[nextObject];
                        } else {
                            objectIndex = nextObject;
                        }
                    } else if (fieldType == 50) {
                        // Map entries store their buffer index in the second intArray region and
                        // put the next object in the even slot; with 0x800 set, a third object
                        // fills the odd slot.
                        intArray[mapFieldIndex++] = bufferIndex;
                        objects[slot + slot] = messageObjects[nextObject];
                        if (extraFlag != 0) {
                            objects[slot + slot + 1] = messageObjects[objectIndex + 2];
                            objectIndex += 3;
                        } else {
                            objectIndex += 2;
                        }
                    } else {
                        objectIndex = nextObject;
                    }
                    fieldOffset = (int) unsafe.objectFieldOffset(field);
                    // The default presence offset fills all 20 low bits; it is kept when the entry
                    // has no has-bits field.
                    presenceOffset = 1048575;
                    // Has-bits presence applies only to types up to 17 that carry flag 0x1000; for
                    // example, hasBitsIndex 37 selects table entry 1 + 2 * oneofCount and bit 37 %
                    // 32 = 5.
                    if ((typeAndFlags & 0x1000) != 0 && fieldType <= 17) {
                        int hasBitsIndex = encoded.charAt(pos++);
                        if (hasBitsIndex >= 0xD800) {
                            int result = hasBitsIndex & 0x1fff;
                            int shift = 13;
                            char next;
                            while ((next = encoded.charAt(pos++)) >= 0xD800) {
                                result |= (next & 0x1fff) << shift;
                                shift += 13;
                            }
                            hasBitsIndex = result | next << shift;
                        }
                        int presenceIndex = hasBitsIndex / 32 + oneofCount + oneofCount;
                        Object presenceEntry = messageObjects[presenceIndex];
                        Field presenceField;
                        if (presenceEntry instanceof Field) {
                            presenceField = (Field) presenceEntry;
                        } else {
                            presenceField = ReflectiveMessageCodec.findField(messageClass, (String) presenceEntry);
                            messageObjects[presenceIndex] = presenceField;
                        }
                        presenceOffset = (int) unsafe.objectFieldOffset(presenceField);
                        presenceShift = hasBitsIndex % 32;
                    } else {
                        presenceShift = 0;
                    }
                    // Types 18 through 49 append the field's offset, not its buffer index, to the
                    // third intArray region.
                    if (fieldType >= 18 && fieldType <= 49) {
                        intArray[repeatedFieldIndex++] = fieldOffset;
                    }
                }
                buffer[bufferIndex] = fieldNumber;
                // Packs flags 0x200, 0x100 and 0x800 into bits 29, 28 and 31, the type into bits
                // 20 and up, and the offset below; for example, type 9, offset 16 and only 0x100
                // give 0x10000000 | 0x900000 | 16 = 0x10900010, and an offset needs to fit in 20
                // bits so it does not overlap the type.
                buffer[bufferIndex + 1] = ((typeAndFlags & 0x200) != 0 ? 0x20000000 : 0)
                        | ((typeAndFlags & 0x100) != 0 ? 0x10000000 : 0)
                        | (extraFlag != 0 ? Integer.MIN_VALUE : 0) | fieldType << 20 | fieldOffset;
                // Presence word: the bit shift sits in bits 20 and up, and the presence field
                // offset in the low 20 bits.
                buffer[bufferIndex + 2] = presenceShift << 20 | presenceOffset;
                bufferIndex += 3;
            }
            schema = new ReflectiveMessageCodec(buffer, objects, minFieldNumber, maxFieldNumber, info.defaultInstance,
                    intArray, checkInitializedCount, repeatedFieldOffsetStart, strategy, extensionHandler);
        } else {
            int extensionState = ExtensionSupport.state;
            UnknownFieldHandler strategy = SchemaSupport.unknownFields;
            ExtensionHandler extensionHandler = ExtensionHandlers.defaultHandler;
            SerializableMessage messageInfo = info.defaultInstance;
            // No table is parsed here; the codec is built from the unknown-field strategy and the
            // default instance alone.
            schema = new ProtoMessageSchema(strategy, messageInfo);
        }
        // If another thread stored a codec first, that one is returned and this one is dropped, so
        // all callers for a type share one instance.
        MessageCodec existing = (MessageCodec) schemaCache.putIfAbsent(messageType, schema);
        return existing != null ? existing : schema;
    }
}
