/*
 * Interface of six methods returning ints, floats, an nz1 and an Object.
 */
package unnamed;

public interface x16 {

    int a();

    float b();

    int c();

    Object d(int index, za0 scrollAction);

    float e();

    nz1 f();
}
