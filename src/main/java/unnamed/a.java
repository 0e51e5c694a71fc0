/*
 * Keeps in a the a_2 bytes of the object that n3e.h builds from the standard Base64 alphabet.
 */
package unnamed;

public abstract class a {
    public static final byte[] a;

    static {
        i01 instance = i01.d;
        a = n3e.h("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").a_2;
        n3e.h("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
