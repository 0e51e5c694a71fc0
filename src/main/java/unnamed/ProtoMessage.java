/*
 * Lite protobuf message whose single default instance is created and registered in the static
 * initializer, with fields starting as an empty name, empty lists and false or zero flags. j
 * answers the runtime's requests by integer code, returning that default instance, a new instance,
 * a wrapper, or message info built over the default.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite {
  private static final ProtoMessage DEFAULT_INSTANCE;
  private String name = "";
  private WeddingSettingsStep coordinates = IntListImpl.EMPTY;
  private MessageList entries = MessageListImpl.EMPTY;
  private boolean hasPendingChanges;
  private boolean isInitialized;
  private int flags;
  private NestedMessage options;

  static {
    // DEFAULT_INSTANCE is assigned before registration, so it is already set if the runtime reads
    // it during registration.
    ProtoMessage defaultInstance = new ProtoMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, defaultInstance);
  }

  private int bitField;

  @Override
  public final Object j(int arg) {
    // Codes are shifted by one: arg 4 reaches case 3 and returns a new message. Arg 2, and any
    // unlisted code, falls to the default, which throws NullPointerException.
    switch (arg - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object objects[] = new Object[]{
            "",
            "",
            "",
            ProtoDefaultValue.SECONDARY_VERIFIER,
            "",
            ProtoDefaultValue.PRIMARY_VERIFIER,
            "",
            RepeatedItem.class,
            "",
            "",
            ""
        };
        return new EncodedMessageInfo(
            DEFAULT_INSTANCE, "",
            objects);
      case 3:
        return new ProtoMessage();
      case 4:
        return new ProtoInstanceWrapper(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }
}
