/*
 * Creates a key agreement object for a public key, first making sure a shared ECDH entry exists in
 * the map a.A.
 */
package unnamed;

import java.security.PublicKey;
import java.util.concurrent.ConcurrentHashMap;

public final class bn5 extends zm5 {

    public bn5(lu request) {
        super(request);
    }

    @Override
    public final xm5 b(PublicKey publicKey) {
        an5 agreement = new an5();
        ConcurrentHashMap<String, Object> map = (ConcurrentHashMap<String, Object>) a.A;
        // Shared ECDH entry, registered on first use
        Object provider = map.get("ECDH");
        if (provider == null) {
            le0 ecKeyFactory = new le0(11);
            u68 newProvider = new u68(ecKeyFactory);
            // putIfAbsent keeps whichever entry was stored first. If another thread registered one
            // at the same time, that entry is used and newProvider is dropped.
            provider = map.putIfAbsent("ECDH", newProvider);
            provider = provider != null ? provider : newProvider;
        }
        x68 cachedProvider = (x68) provider;
        return agreement;
    }
}
