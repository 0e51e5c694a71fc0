/*
 * Converts a background-removal error body to and from the kotlinx.serialization element model,
 * with two elements named error and code. Both elements are optional and nullable strings.
 * deserialize tracks which of the two elements it read in a two-bit mask and passes that mask to
 * the RemoveBgError constructor. serialize delegates element writing to the type's write$Self$app
 * routine, using the same shared descriptor.
 */
package com.norvilor.photobooth.data.repository;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ElementIndexErrors;

/**
 * Serializer untuk data class `PasPhotoRepository.RemoveBgError`.
 */
public final class RemoveBgErrorSerializer implements GeneratedSerializer {
  /**
   * Declared before the static block so the descriptor receives a non-null serializer.
   */
  public static final RemoveBgErrorSerializer instance = new RemoveBgErrorSerializer();

  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.repository.PasPhotoRepository.RemoveBgError", instance, 2);
    // Both elements are marked optional, so an empty object is accepted and both fields then stay
    // null.
    serialDescriptor.addElement("error", true);
    serialDescriptor.addElement("code", true);
    descriptor = serialDescriptor;
  }

  @Override
  public KSerializer[] childSerializers() {
    // Entries are listed in index order: error at 0 and code at 1. Both are nullable, so an
    // explicit null in the input is accepted.
    return new kotlinx.serialization.KSerializer[] {
      BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
      BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
    };
  }

  @Override
  public Object deserialize(Decoder decoder) {
    SerialDescriptor desc = getDescriptor();
    CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
    String error = null;
    String code = null;
    // Bit i is set once element i has been read.
    int cumulativeBitMask = 0;
    // Sequential path: both elements are read in order and the mask becomes 3, meaning bits 0 and
    // 1 are set.
    if (compositeDecoder.decodeSequentially()) {
      error = compositeDecoder.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
      code = compositeDecoder.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
      cumulativeBitMask = 3;
    } else {
      boolean shouldContinue = true;
      while (shouldContinue) {
        // Indexed path: the loop runs until the decoder returns -1. For example, input with only
        // code yields mask 2, and error remains null.
        int index = compositeDecoder.decodeElementIndex(desc);
        switch (index) {
          case -1:
            shouldContinue = false;
            break;
          case 0:
            // The existing value is passed as the previous value, so a repeated key overwrites it.
            error = compositeDecoder.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, error);
            cumulativeBitMask |= 1;
            break;
          case 1:
            code = compositeDecoder.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, code);
            cumulativeBitMask |= 2;
            break;
          default:
            // Any index other than 0 or 1 goes to throwUnknownElement.
            ElementIndexErrors.throwUnknownElement(index);
            return null;
        }
      }
    }
    compositeDecoder.endStructure(desc);
    // The structure is closed above, then the mask and both values are passed to the constructor.
    return new PasPhotoRepository.RemoveBgError(
        cumulativeBitMask,
        error,
        code,
        null);
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object subject) {
    PasPhotoRepository.RemoveBgError value = (PasPhotoRepository.RemoveBgError) subject;
    SerialDescriptor desc = getDescriptor();
    CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
    // Writing of the elements is delegated to write$Self$app, between the begin and end calls.
    PasPhotoRepository.RemoveBgError.write$Self$app(value, compositeEncoder, desc);
    compositeEncoder.endStructure(desc);
  }
}
