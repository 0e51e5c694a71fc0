/*
 * Converts a background-removal request to and from the kotlinx.serialization element model, with
 * two required string elements, imageUrl and clientRequestId. deserialize reads them either in
 * order or by index, tracks what it read in a two-bit mask and passes that mask to the
 * RemoveBgRequest constructor. serialize delegates element writing to write$Self$app under the
 * same shared descriptor.
 */
package com.norvilor.photobooth.data.repository;

import kotlinx.serialization.KSerializer;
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
 * Serializer untuk data class `PasPhotoRepository.RemoveBgRequest`.
 */
public final class RemoveBgRequestSerializer implements GeneratedSerializer {
  /**
   * Declared before the static block so that instance is set when the descriptor is constructed.
   */
  public static final RemoveBgRequestSerializer instance = new RemoveBgRequestSerializer();

  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.repository.PasPhotoRepository.RemoveBgRequest", instance, 2);
    // Neither element is optional, and unlike the other serializers these names are camelCase
    // rather than snake_case.
    serialDescriptor.addElement("imageUrl", false);
    serialDescriptor.addElement("clientRequestId", false);
    descriptor = serialDescriptor;
  }

  @Override
  public KSerializer[] childSerializers() {
    // Both entries are non-nullable string serializers, so neither element accepts an explicit
    // null.
    return new kotlinx.serialization.KSerializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE};
  }

  @Override
  public Object deserialize(Decoder decoder) {
    SerialDescriptor desc = getDescriptor();
    CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
    String imageUrl = null;
    String clientRequestId = null;
    // Bit i is set once element i has been read.
    int cumulativeBitMask = 0;
    // Sequential path: both strings are read at indices 0 and 1, and the mask becomes 3.
    if (compositeDecoder.decodeSequentially()) {
      imageUrl = compositeDecoder.decodeStringElement(desc, 0);
      clientRequestId = compositeDecoder.decodeStringElement(desc, 1);
      cumulativeBitMask = 3;
    } else {
      boolean shouldContinue = true;
      while (shouldContinue) {
        // Indexed path: the loop runs until -1. If clientRequestId is missing, the mask ends at 1
        // and that local stays null.
        int index = compositeDecoder.decodeElementIndex(desc);
        switch (index) {
          case -1:
            shouldContinue = false;
            break;
          case 0:
            imageUrl = compositeDecoder.decodeStringElement(desc, 0);
            cumulativeBitMask |= 1;
            break;
          case 1:
            clientRequestId = compositeDecoder.decodeStringElement(desc, 1);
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
    // The mask goes first so the constructor can see which of the two required values arrived.
    return new PasPhotoRepository.RemoveBgRequest(
        cumulativeBitMask,
        imageUrl,
        clientRequestId,
        null);
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object subject) {
    PasPhotoRepository.RemoveBgRequest value = (PasPhotoRepository.RemoveBgRequest) subject;
    SerialDescriptor desc = getDescriptor();
    CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
    // write$Self$app writes both elements with the same descriptor, between beginStructure and
    // endStructure.
    PasPhotoRepository.RemoveBgRequest.write$Self$app(value, compositeEncoder, desc);
    compositeEncoder.endStructure(desc);
  }
}
