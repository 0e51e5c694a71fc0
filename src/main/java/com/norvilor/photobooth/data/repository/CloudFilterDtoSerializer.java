/*
 * Converts a filter record to and from the kotlinx.serialization element model, using 26 elements
 * in a fixed order under snake_case names such as sync_id and is_deleted. The static block builds
 * one shared descriptor that lists the elements. childSerializers, deserialize and serialize all
 * address elements by the descriptor's positions 0 to 25. deserialize reads the elements into
 * locals and records each one it reads as a bit in an int mask. It then passes the mask and the
 * values to the CloudFilterDto constructor. serialize hands the element writing to the DTO's own
 * write$Self$app routine.
 */
package com.norvilor.photobooth.data.repository;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ElementIndexErrors;

/**
 * Serializer untuk `FilterSyncRepository.CloudFilterDto`.
 */
public final class CloudFilterDtoSerializer implements GeneratedSerializer {
  /**
   * Shared singleton. It is declared above the static block, and Java runs static initializers in
   * textual order, so instance is already non-null when the block passes it to the descriptor;
   * moving this line below the block would hand the descriptor a null serializer.
   */
  public static final CloudFilterDtoSerializer instance = new CloudFilterDtoSerializer();

  private static final SerialDescriptor descriptor;

  static {
    // Each element's index is its position in the addElement sequence below, counted from 0 up to
    // the declared count of 26. Reordering or inserting a line shifts every later index, so the
    // switch cases, bit values and childSerializers array would all have to move with it.
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.repository.FilterSyncRepository.CloudFilterDto", instance, 26);
    // The second argument marks the element optional. Only sync_id, owner_id and display_name are
    // required; every element from category onward is optional.
    serialDescriptor.addElement("sync_id", false);
    serialDescriptor.addElement("owner_id", false);
    serialDescriptor.addElement("display_name", false);
    // category is optional in the descriptor yet non-nullable in childSerializers, so it may be
    // missing from the input but cannot be null there.
    serialDescriptor.addElement("category", true);
    serialDescriptor.addElement("preset_key", true);
    serialDescriptor.addElement("legacy_effect_key", true);
    serialDescriptor.addElement("exposure", true);
    serialDescriptor.addElement("brightness", true);
    serialDescriptor.addElement("contrast", true);
    serialDescriptor.addElement("highlights", true);
    serialDescriptor.addElement("shadows", true);
    serialDescriptor.addElement("whites", true);
    serialDescriptor.addElement("blacks", true);
    serialDescriptor.addElement("temperature", true);
    serialDescriptor.addElement("tint", true);
    serialDescriptor.addElement("saturation", true);
    serialDescriptor.addElement("vibrance", true);
    serialDescriptor.addElement("hsl_adjustments", true);
    serialDescriptor.addElement("fade", true);
    serialDescriptor.addElement("vignette", true);
    serialDescriptor.addElement("grain", true);
    serialDescriptor.addElement("beauty_adjustments", true);
    serialDescriptor.addElement("is_deleted", true);
    serialDescriptor.addElement("deleted_at", true);
    serialDescriptor.addElement("created_at", true);
    serialDescriptor.addElement("updated_at", true);
    descriptor = serialDescriptor;
  }

  @Override
  public KSerializer[] childSerializers() {
    // One string serializer instance is reused for the plain entries and as the base of every
    // nullable wrapper.
    KSerializer stringSerializer = StringSerializer.INSTANCE;
    return new kotlinx.serialization.KSerializer[] {
      stringSerializer,
      stringSerializer,
      stringSerializer,
      stringSerializer,
      BuiltinSerializersKt.getNullable(stringSerializer),
      BuiltinSerializersKt.getNullable(stringSerializer),
      FloatSerializer.INSTANCE,
      FloatSerializer.INSTANCE,
      FloatSerializer.INSTANCE,
      FloatSerializer.INSTANCE,
      FloatSerializer.INSTANCE,
      FloatSerializer.INSTANCE,
      FloatSerializer.INSTANCE,
      FloatSerializer.INSTANCE,
      FloatSerializer.INSTANCE,
      FloatSerializer.INSTANCE,
      FloatSerializer.INSTANCE,
      BuiltinSerializersKt.getNullable(stringSerializer),
      FloatSerializer.INSTANCE,
      FloatSerializer.INSTANCE,
      FloatSerializer.INSTANCE,
      BuiltinSerializersKt.getNullable(stringSerializer),
      BooleanSerializer.INSTANCE,
      BuiltinSerializersKt.getNullable(stringSerializer),
      BuiltinSerializersKt.getNullable(stringSerializer),
      BuiltinSerializersKt.getNullable(stringSerializer),
    };
  }

  @Override
  public Object deserialize(Decoder decoder) {
    SerialDescriptor desc = getDescriptor();
    CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
    String syncId = null;
    String ownerId = null;
    String displayName = null;
    String category = null;
    String presetKey = null;
    String legacyEffectKey = null;
    // Bit i is set once element i has been read.
    int cumulativeBitMask = 0;
    boolean isDeleted = false;
    String hslAdjustments = null;
    String beautyAdjustments = null;
    String deletedAt = null;
    String createdAt = null;
    float exposure = 0.0f;
    float brightness = 0.0f;
    float contrast = 0.0f;
    float highlights = 0.0f;
    float shadows = 0.0f;
    float whites = 0.0f;
    float blacks = 0.0f;
    float temperature = 0.0f;
    float tint = 0.0f;
    float saturation = 0.0f;
    float vibrance = 0.0f;
    float fade = 0.0f;
    float vignette = 0.0f;
    float grain = 0.0f;
    String updatedAt = null;
    // When the decoder reports that all elements arrive in order, every index from 0 to 25 is read
    // directly and no index is requested.
    if (compositeDecoder.decodeSequentially()) {
      syncId = compositeDecoder.decodeStringElement(desc, 0);
      ownerId = compositeDecoder.decodeStringElement(desc, 1);
      displayName = compositeDecoder.decodeStringElement(desc, 2);
      category = compositeDecoder.decodeStringElement(desc, 3);
      // On the sequential path each element is read once, so null is passed as the previous value.
      presetKey = compositeDecoder.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
      legacyEffectKey = compositeDecoder.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, null);
      exposure = compositeDecoder.decodeFloatElement(desc, 6);
      brightness = compositeDecoder.decodeFloatElement(desc, 7);
      contrast = compositeDecoder.decodeFloatElement(desc, 8);
      highlights = compositeDecoder.decodeFloatElement(desc, 9);
      shadows = compositeDecoder.decodeFloatElement(desc, 10);
      whites = compositeDecoder.decodeFloatElement(desc, 11);
      blacks = compositeDecoder.decodeFloatElement(desc, 12);
      temperature = compositeDecoder.decodeFloatElement(desc, 13);
      tint = compositeDecoder.decodeFloatElement(desc, 14);
      saturation = compositeDecoder.decodeFloatElement(desc, 15);
      vibrance = compositeDecoder.decodeFloatElement(desc, 16);
      hslAdjustments = compositeDecoder.decodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, null);
      fade = compositeDecoder.decodeFloatElement(desc, 18);
      vignette = compositeDecoder.decodeFloatElement(desc, 19);
      grain = compositeDecoder.decodeFloatElement(desc, 20);
      beautyAdjustments = compositeDecoder.decodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, null);
      isDeleted = compositeDecoder.decodeBooleanElement(desc, 22);
      deletedAt = compositeDecoder.decodeNullableSerializableElement(desc, 23, StringSerializer.INSTANCE, null);
      createdAt = compositeDecoder.decodeNullableSerializableElement(desc, 24, StringSerializer.INSTANCE, null);
      updatedAt = compositeDecoder.decodeNullableSerializableElement(desc, 25, StringSerializer.INSTANCE, null);
      // 67108863 is 2^26 − 1, which sets all 26 bits because every element was just read.
      cumulativeBitMask = 67108863;
    } else {
      boolean shouldContinue = true;
      while (shouldContinue) {
        // The decoder returns the next element's index in whatever order the input holds them, or
        // -1 once the structure is exhausted.
        int index = compositeDecoder.decodeElementIndex(desc);
        switch (index) {
          case -1:
            shouldContinue = false;
            break;
          case 0:
            syncId = compositeDecoder.decodeStringElement(desc, 0);
            // Each case ORs in 1 shifted left by its index. For example, an input holding only
            // sync_id, owner_id and display_name ends the loop with mask 1|2|4 = 7.
            cumulativeBitMask |= 1;
            break;
          case 1:
            ownerId = compositeDecoder.decodeStringElement(desc, 1);
            cumulativeBitMask |= 2;
            break;
          case 2:
            displayName = compositeDecoder.decodeStringElement(desc, 2);
            cumulativeBitMask |= 4;
            break;
          case 3:
            category = compositeDecoder.decodeStringElement(desc, 3);
            cumulativeBitMask |= 8;
            break;
          case 4:
            // The current value is passed as the previous value. If the key appears twice, the
            // later read replaces the earlier one and the bit simply stays set.
            presetKey = compositeDecoder.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, presetKey);
            cumulativeBitMask |= 16;
            break;
          case 5:
            legacyEffectKey = compositeDecoder.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, legacyEffectKey);
            cumulativeBitMask |= 32;
            break;
          case 6:
            exposure = compositeDecoder.decodeFloatElement(desc, 6);
            cumulativeBitMask |= 64;
            break;
          case 7:
            brightness = compositeDecoder.decodeFloatElement(desc, 7);
            cumulativeBitMask |= 128;
            break;
          case 8:
            contrast = compositeDecoder.decodeFloatElement(desc, 8);
            cumulativeBitMask |= 256;
            break;
          case 9:
            highlights = compositeDecoder.decodeFloatElement(desc, 9);
            cumulativeBitMask |= 512;
            break;
          case 10:
            shadows = compositeDecoder.decodeFloatElement(desc, 10);
            cumulativeBitMask |= 1024;
            break;
          case 11:
            whites = compositeDecoder.decodeFloatElement(desc, 11);
            cumulativeBitMask |= 2048;
            break;
          case 12:
            blacks = compositeDecoder.decodeFloatElement(desc, 12);
            cumulativeBitMask |= 4096;
            break;
          case 13:
            temperature = compositeDecoder.decodeFloatElement(desc, 13);
            cumulativeBitMask |= 8192;
            break;
          case 14:
            tint = compositeDecoder.decodeFloatElement(desc, 14);
            cumulativeBitMask |= 16384;
            break;
          case 15:
            saturation = compositeDecoder.decodeFloatElement(desc, 15);
            cumulativeBitMask |= 32768;
            break;
          case 16:
            vibrance = compositeDecoder.decodeFloatElement(desc, 16);
            cumulativeBitMask |= 65536;
            break;
          case 17:
            hslAdjustments = compositeDecoder.decodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, hslAdjustments);
            cumulativeBitMask |= 131072;
            break;
          case 18:
            fade = compositeDecoder.decodeFloatElement(desc, 18);
            cumulativeBitMask |= 262144;
            break;
          case 19:
            vignette = compositeDecoder.decodeFloatElement(desc, 19);
            cumulativeBitMask |= 524288;
            break;
          case 20:
            grain = compositeDecoder.decodeFloatElement(desc, 20);
            cumulativeBitMask |= 1048576;
            break;
          case 21:
            beautyAdjustments = compositeDecoder.decodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, beautyAdjustments);
            cumulativeBitMask |= 2097152;
            break;
          case 22:
            isDeleted = compositeDecoder.decodeBooleanElement(desc, 22);
            cumulativeBitMask |= 4194304;
            break;
          case 23:
            deletedAt = compositeDecoder.decodeNullableSerializableElement(desc, 23, StringSerializer.INSTANCE, deletedAt);
            cumulativeBitMask |= 8388608;
            break;
          case 24:
            createdAt = compositeDecoder.decodeNullableSerializableElement(desc, 24, StringSerializer.INSTANCE, createdAt);
            cumulativeBitMask |= 16777216;
            break;
          case 25:
            updatedAt = compositeDecoder.decodeNullableSerializableElement(desc, 25, StringSerializer.INSTANCE, updatedAt);
            cumulativeBitMask |= 33554432;
            break;
          default:
            // Any index outside 0 to 25 goes to throwUnknownElement with that index.
            ElementIndexErrors.throwUnknownElement(index);
            return null;
        }
      }
    }
    // The structure is closed before the object is built, so the decoder finishes consuming this
    // object's input first.
    compositeDecoder.endStructure(desc);
    // The mask comes first so the constructor can tell which of the following values were actually
    // read. The trailing null fills the constructor's final parameter.
    return new FilterSyncRepository.CloudFilterDto(
        cumulativeBitMask,
        syncId,
        ownerId,
        displayName,
        category,
        presetKey,
        legacyEffectKey,
        exposure,
        brightness,
        contrast,
        highlights,
        shadows,
        whites,
        blacks,
        temperature,
        tint,
        saturation,
        vibrance,
        hslAdjustments,
        fade,
        vignette,
        grain,
        beautyAdjustments,
        isDeleted,
        deletedAt,
        createdAt,
        updatedAt,
        null);
  }

  @Override
  public SerialDescriptor getDescriptor() {
    // The same static descriptor backs both deserialize and serialize, so reading and writing
    // agree on element names and indices.
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object subject) {
    // Any argument that is not a CloudFilterDto fails this cast with ClassCastException before
    // anything is written.
    FilterSyncRepository.CloudFilterDto value = (FilterSyncRepository.CloudFilterDto) subject;
    SerialDescriptor desc = getDescriptor();
    CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
    // write$Self$app receives the same descriptor and emits the elements between beginStructure
    // and endStructure.
    FilterSyncRepository.CloudFilterDto.write$Self$app(value, compositeEncoder, desc);
    compositeEncoder.endStructure(desc);
  }
}
