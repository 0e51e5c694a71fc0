/*
 * Holds unrelated static helpers. One is a table-driven encoder that writes two output bytes for
 * each chosen byte of a long. The others are lookups that return a resolved object, or pass a
 * message naming the bad input to a failure helper.
 */
package unnamed;

import android.content.ClipboardManager;

public abstract class CodecUtil {

  // Writes the two-byte code of each selected byte of value, most significant first.
  public static final void writeEncodedLong(long value, byte[] destination, int offset, int startIndex, int endIndex) {
    // startIndex and endIndex count bytes from the most significant end, with endIndex exclusive.
    // Example: 6 and 8 give byteIndex 1 down to 0, so the two low bytes become four output bytes.
    // Equal indices write nothing. destination needs room for 2 * (endIndex - startIndex) bytes
    // from offset.
    int byteIndex = 7 - startIndex;
    int lastByteIndex = 8 - endIndex;
    if (lastByteIndex <= byteIndex) {
      while (true) {
        int byteValue = (int) ((value >> (byteIndex << 3)) & 255);
        int code = EncodingTable.codes[byteValue];
        // Writes the high byte of the table code first, then its low byte.
        destination[offset] = (byte) (code >> 8);
        destination[offset + 1] = (byte) code;
        offset += 2;
        if (byteIndex == lastByteIndex) {
          return;
        }
        byteIndex--;
      }
    }
  }

  /**
   * Returns the underlying [ClipboardManager] used to access the clipboard. Only supported
   * when this clipboard is created by [AndroidClipboard].
   */
  public static final ClipboardManager nativeClipboard(FrameListenerHolder androidClipboard) {
      if (androidClipboard instanceof FrameCallbackRegistry) {
          return ((FrameCallbackRegistry) androidClipboard).clipboardManager.getNativeClipboard();
      }
      Class clipboardClass = androidClipboard.getClass();
      Preconditions.throwIllegalArgumentException(TextUtil.concat(
              "Extracting native reference is only supported from androidx.compose.ui.platform.AndroidClipboard instances but received ",
              FactoryHolder.factory.ofClass(clipboardClass).getQualifiedName()));
      return null;
  }

  public static final TypeHandle resolveTypeContainer(TypeContainer serializerLookupComponent) {
		Class containerClass = JvmClassUtil.classOf(serializerLookupComponent);
		TypeHandle typeHandle = (TypeHandle) (containerClass != null ? FactoryHolder.factory.ofClass(containerClass) : null);
		if (typeHandle != null) {
			return typeHandle;
		} else {
			Assertions2.throwIllegalState(serializerLookupComponent.getContainer(), "Type parameter container is not resolved: ");
			return null;
		}
	}

	public static final void throwUnexpectedChar(int index, String source, String expected) {
        // index must lie within source; otherwise charAt throws a StringIndexOutOfBoundsException
        // in place of this message.
        throw new IllegalArgumentException(TextUtil.buildMessage("Expected ", index, expected, " at index ", ", but was '")
                .append(source.charAt(index)).append('\'').toString());
	}
}
