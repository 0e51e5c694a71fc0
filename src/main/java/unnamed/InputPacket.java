/*
 * Immutable pairing of a non-null packet with a JPEG quality, with value equality and a hash that
 * mixes both.
 */
package unnamed;

public final class InputPacket {

    public final Packet packet;
    public final int jpegQuality;

    public InputPacket(Packet packet, int jpegQuality) {
        if (packet != null) {
            this.packet = packet;
            this.jpegQuality = jpegQuality;
        } else {
            // A null packet is reported through ThrowingFactory with the message "Null packet";
            // the following throw null is reached only if that helper returns.
            ThrowingFactory.throwNullPointer("Null packet");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InputPacket) {
            InputPacket inputPacket = (InputPacket) obj;
            if (this.packet.equals(inputPacket.packet) && this.jpegQuality == inputPacket.jpegQuality) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The packet hash is XORed with 1000003, multiplied by 1000003 with int wraparound, then
        // XORed with the quality.
        return this.jpegQuality ^ ((this.packet.hashCode() ^ 1000003) * 1000003);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("In{packet=");
        builder.append(this.packet);
        builder.append(", jpegQuality=");
        return StringBuilderFactory.finish(builder, this.jpegQuality, "}");
    }
}
