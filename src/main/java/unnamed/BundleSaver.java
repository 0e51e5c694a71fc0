/*
 * Builds a Bundle from the object this saver wraps, with kind choosing both the type the target is
 * cast to and how its state becomes a Bundle. Kinds 0 to 3 each handle one target type. Every
 * other kind treats the target as a RequestBuilder and flattens its stored state flows, nested
 * providers and plain values into one Bundle. A target of the wrong type for its kind fails with
 * ClassCastException at the first cast in toBundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Saves the state of its target into a Bundle; {@code kind} selects the target type. */
public final class BundleSaver implements BundleProvider {

    /** Selects how the target is saved. */
    public final int kind;

    /** Object whose state is saved. */
    public final Object target;

    public BundleSaver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle toBundle() {
        switch (this.kind) {
            case 0:
                FragmentActivity activity = (FragmentActivity) this.target;
                // Saving here marks the fragments created and moves the lifecycle to ON_STOP as
                // side effects; the returned Bundle carries nothing.
                activity.markFragmentsCreated();
                activity.mFragmentLifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                return new Bundle();
            case 1:
                BundleFactory bundleFactory = (BundleFactory) this.target;
                return BundleFactory.toBundle(bundleFactory);
            case 2:
                MapHolder controller = (MapHolder) this.target;
                Map map = controller.getMap();
                Bundle result = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    List original = (List) entry.getValue();
                    ArrayList safeValue;
                    // putParcelableArrayList accepts only an ArrayList, so any other List value is
                    // copied into one; a value that already is an ArrayList is passed as is, not
                    // copied.
                    if (original instanceof ArrayList) {
                        safeValue = (ArrayList) original;
                    } else {
                        safeValue = new ArrayList<>((Collection) original);
                    }
                    result.putParcelableArrayList(key, safeValue);
                }
                return result;
            case 3:
                ViewProvider viewProviderContainer = (ViewProvider) this.target;
                return viewProviderContainer.saveState();
            default:
                RequestBuilder extras = (RequestBuilder) this.target;
                // Each state flow adds its current value, read at this moment, under its key.
                for (Map.Entry entry : (Set<Map.Entry>) MapUtils.snapshot((LinkedHashMap) extras.refs).entrySet()) {
                    extras.putArgument((String) entry.getKey(), ((MutableStateFlow) entry.getValue()).getValue());
                }
                // Each nested provider is asked for its own Bundle, which is stored as the
                // argument for its key.
                for (Map.Entry entry : (Set<Map.Entry>) MapUtils.snapshot((LinkedHashMap) extras.providers).entrySet()) {
                    extras.putArgument((String) entry.getKey(), ((BundleProvider) entry.getValue()).toBundle());
                }
                LinkedHashMap plainValues = (LinkedHashMap) extras.plainValues;
                IntPair2[] array;
                // An empty plainValues map gives a zero-length pair array.
                if (plainValues.isEmpty()) {
                    array = new IntPair2[0];
                } else {
                    ArrayList<IntPair2> pairs = new ArrayList<>(plainValues.size());
                    for (Map.Entry entry : (Set<Map.Entry>) plainValues.entrySet()) {
                        String k = (String) entry.getKey();
                        Object v = entry.getValue();
                        pairs.add(new IntPair2(k, v));
                    }
                    array = (IntPair2[]) pairs.toArray(new IntPair2[0]);
                }
                return BundleUtils.fromPairs(Arrays.copyOf(array, array.length));
        }
    }
}
