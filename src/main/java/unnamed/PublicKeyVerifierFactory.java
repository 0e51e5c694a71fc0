/*
 * Builds a dn5 for a given public key, pairing the key with the inherited a.
 */
package unnamed;

import java.security.PublicKey;

public final class PublicKeyVerifierFactory extends zm5 implements pf2 {
   @Override
   public final xm5 b(PublicKey key) {
      return new dn5(a, key);
   }

   public PublicKeyVerifierFactory(lu source) {
      super(source);
   }
}
