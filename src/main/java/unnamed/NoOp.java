package unnamed;

import java.io.Serializable;

public abstract class NoOp implements Option, Serializable {
    private static final long serialVersionUID = 7535258609338176893L;

    /**
     * Replaces a deserialized instance with the one named "NOP".
     */

    public Object readResolve() {
        return Options.named("NOP");
    }
}
