/*
 * Builder that writes width and height into the SizeMessage held in b, calling e() before each
 * write.
 */
package unnamed;

public final class MessageBuilder extends k6e implements SizeSetters {
    public final void setWidth(int value) {
        e();
        SizeMessage.setWidth((SizeMessage) b, value);
    }

    public final void setHeight(int value) {
        e();
        SizeMessage.setHeight((SizeMessage) b, value);
    }

    public MessageBuilder(s6e parent) {
        super(parent);
    }
}
