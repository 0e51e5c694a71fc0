/*
 * kotlinx.serialization serializer for MerchantPaymentConfigDto with eighteen elements. A static
 * descriptor lists element names and optionality, and childSerializers gives one serializer per
 * element in the same index order. deserialize reads elements into locals while recording which
 * indices arrived, and serialize hands the whole object to the DTO's write$Self$app method. The
 * descriptor, the child array, the decode switch and the constructor arguments share one index
 * order, so adding or moving an element means changing all four together.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.MerchantPaymentConfigDto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MerchantPaymentConfigDtoSerializer implements GeneratedSerializer {
	/**
	 * Shared instance that is also passed to the descriptor in the static block; it is declared
	 * first, so it is already created when that block runs.
	 */
	public static final MerchantPaymentConfigDtoSerializer INSTANCE = new MerchantPaymentConfigDtoSerializer();
	private static final SerialDescriptor descriptor;

	static {
		// The last argument is the element count and must equal the number of addElement calls, 18
		// here.
		PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.data.repository.MerchantPaymentConfigDto", INSTANCE, 18);
		pluginDescriptor.addElement("id", true);
		// org_id is the only element added with isOptional false, so it is the one element the
		// descriptor does not mark optional.
		pluginDescriptor.addElement("org_id", false);
		pluginDescriptor.addElement("qris_enabled", true);
		pluginDescriptor.addElement("voucher_enabled", true);
		pluginDescriptor.addElement("default_session_price", true);
		pluginDescriptor.addElement("doku_client_id", true);
		pluginDescriptor.addElement("doku_onboarded", true);
		pluginDescriptor.addElement("doku_merchant_id", true);
		pluginDescriptor.addElement("platform_fee_percent", true);
		pluginDescriptor.addElement("bank_name", true);
		pluginDescriptor.addElement("bank_account_number", true);
		pluginDescriptor.addElement("bank_account_holder", true);
		pluginDescriptor.addElement("qris_expiry_minutes", true);
		pluginDescriptor.addElement("payment_center_pin_hash", true);
		pluginDescriptor.addElement("studio_pasphoto_payment_enabled", true);
		pluginDescriptor.addElement("studio_pasphoto_price", true);
		pluginDescriptor.addElement("studio_photocard_payment_enabled", true);
		pluginDescriptor.addElement("studio_photocard_price", true);
		descriptor = pluginDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// Nullable wrappers cover the seven String? elements at indices 0, 5, 7, 9, 10, 11 and 13,
		// while org_id at index 1 uses the plain string serializer.
		KSerializer idSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
		KSerializer dokuClientIdSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
		KSerializer dokuMerchantIdSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
		KSerializer bankNameSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
		KSerializer bankAccountNumberSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
		KSerializer bankAccountHolderSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
		KSerializer pinHashSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
		// Array position equals element index: for example, position 8 is the double serializer
		// for platform_fee_percent and position 12 is the int serializer for qris_expiry_minutes.
		return new KSerializer[]{idSerializer, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, dokuClientIdSerializer, BooleanSerializer.INSTANCE, dokuMerchantIdSerializer, DoubleSerializer.INSTANCE, bankNameSerializer, bankAccountNumberSerializer, bankAccountHolderSerializer, IntSerializer.INSTANCE, pinHashSerializer, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		// getClass on a null decoder throws NullPointerException before any decoding starts.
		decoder.getClass();
		// Locals start at type defaults (null, false, 0, 0.0), and an element that never appears
		// in the input keeps that default when passed to the constructor.
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
		// A decoder that reports sequential decoding supplies every element in index order, so
		// this path reads all eighteen without asking for indices.
		boolean decodeSequentially = beginStructure.decodeSequentially();
		int qrisExpiryMinutes = 0;
		int defaultSessionPrice = 0;
		// bitmask of the elements that were present in the input
		int seenFields = 0;
		String id = null;
		boolean decoding = true;
		boolean qrisEnabled = false;
		boolean studioPhotocardPaymentEnabled = false;
		int studioPhotocardPrice = 0;
		boolean voucherEnabled = false;
		boolean dokuOnboarded = false;
		int studioPasphotoPrice = 0;
		String orgId = null;
		String dokuClientId = null;
		String dokuMerchantId = null;
		String bankName = null;
		String bankAccountNumber = null;
		String bankAccountHolder = null;
		String paymentCenterPinHash = null;
		double platformFeePercent = 0.0d;
		boolean studioPasphotoPaymentEnabled = false;
		if (decodeSequentially) {
			id = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
			orgId = beginStructure.decodeStringElement(serialDescriptor, 1);
			qrisEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 2);
			voucherEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 3);
			defaultSessionPrice = beginStructure.decodeIntElement(serialDescriptor, 4);
			dokuClientId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, null);
			dokuOnboarded = beginStructure.decodeBooleanElement(serialDescriptor, 6);
			dokuMerchantId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, null);
			platformFeePercent = beginStructure.decodeDoubleElement(serialDescriptor, 8);
			bankName = beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, null);
			bankAccountNumber = beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, null);
			bankAccountHolder = beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, null);
			qrisExpiryMinutes = beginStructure.decodeIntElement(serialDescriptor, 12);
			paymentCenterPinHash = beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, null);
			studioPasphotoPaymentEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 14);
			studioPasphotoPrice = beginStructure.decodeIntElement(serialDescriptor, 15);
			studioPhotocardPaymentEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 16);
			studioPhotocardPrice = beginStructure.decodeIntElement(serialDescriptor, 17);
			// 262143 is 2^18 - 1, with bits 0 through 17 set, because the sequential path has read
			// every element.
			seenFields = 262143;
		} else {
			while (true) {
				if (!decoding) {
					break;
				}
				// Non-sequential formats yield element indices in any order until they return -1,
				// CompositeDecoder.DECODE_DONE, and each case sets bit 1 << index in seenFields.
				int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
				switch (elementIndex) {
					case -1:
						decoding = false;
						break;
					case 0:
						// The last argument hands over the value decoded so far for this element,
						// which is null the first time; a repeated key overwrites the local in
						// every case.
						id = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
						seenFields |= 1;
						break;
					case 1:
						orgId = beginStructure.decodeStringElement(serialDescriptor, 1);
						seenFields |= 2;
						break;
					case 2:
						qrisEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 2);
						seenFields |= 4;
						break;
					case 3:
						voucherEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 3);
						seenFields |= 8;
						break;
					case 4:
						defaultSessionPrice = beginStructure.decodeIntElement(serialDescriptor, 4);
						seenFields |= 16;
						break;
					case 5:
						dokuClientId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, dokuClientId);
						seenFields |= 32;
						break;
					case 6:
						dokuOnboarded = beginStructure.decodeBooleanElement(serialDescriptor, 6);
						seenFields |= 64;
						break;
					case 7:
						dokuMerchantId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, dokuMerchantId);
						seenFields |= 128;
						break;
					case 8:
						platformFeePercent = beginStructure.decodeDoubleElement(serialDescriptor, 8);
						seenFields |= 256;
						break;
					case 9:
						bankName = beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, bankName);
						seenFields |= 512;
						break;
					case 10:
						bankAccountNumber = beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, bankAccountNumber);
						seenFields |= 1024;
						break;
					case 11:
						bankAccountHolder = beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, bankAccountHolder);
						seenFields |= 2048;
						break;
					case 12:
						qrisExpiryMinutes = beginStructure.decodeIntElement(serialDescriptor, 12);
						seenFields |= 4096;
						break;
					case 13:
						paymentCenterPinHash = beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, paymentCenterPinHash);
						seenFields |= 8192;
						break;
					case 14:
						studioPasphotoPaymentEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 14);
						seenFields |= 16384;
						break;
					case 15:
						studioPasphotoPrice = beginStructure.decodeIntElement(serialDescriptor, 15);
						seenFields |= 32768;
						break;
					case 16:
						studioPhotocardPaymentEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 16);
						seenFields |= 65536;
						break;
					case 17:
						studioPhotocardPrice = beginStructure.decodeIntElement(serialDescriptor, 17);
						seenFields |= 131072;
						break;
					// An index outside 0..17 goes to ElementIndexErrors.unknownIndex, and the
					// method then returns null without calling endStructure.
					default:
						ElementIndexErrors.unknownIndex(elementIndex);
						return null;
				}
			}
		}
		// Runs after the last element on both paths and closes the structure that beginStructure
		// opened.
		beginStructure.endStructure(serialDescriptor);
		// seenFields goes first so the constructor learns which elements arrived. For example,
		// input holding only org_id and qris_enabled sets bits 2 and 4, giving 6, and every other
		// argument keeps its default.
		return new MerchantPaymentConfigDto(seenFields, id, orgId, qrisEnabled, voucherEnabled, defaultSessionPrice, dokuClientId, dokuOnboarded, dokuMerchantId, platformFeePercent, bankName, bankAccountNumber, bankAccountHolder, qrisExpiryMinutes, paymentCenterPinHash, studioPasphotoPaymentEnabled, studioPasphotoPrice, studioPhotocardPaymentEnabled, studioPhotocardPrice, null);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		MerchantPaymentConfigDto dto = (MerchantPaymentConfigDto) value;
		encoder.getClass();
		dto.getClass();
		SerialDescriptor descriptor2 = descriptor;
		CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
		MerchantPaymentConfigDto.write$Self$app(dto, beginStructure, descriptor2);
		beginStructure.endStructure(descriptor2);
	}
}
