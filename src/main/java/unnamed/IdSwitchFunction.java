/*
 * Packs 29 unrelated one-argument functions into one class. The id given to the constructor
 * selects, on every invoke, which case runs, and it never changes afterwards. The cases cover an
 * applier check, filters for state holders and dispatchers, calls to Ktor helpers,
 * kotlinx.serialization Json settings, string tests, a hex byte formatter and Compose transition
 * specs. Nothing is shared between cases or between calls beyond what the argument itself carries.
 */
package unnamed;

import io.ktor.client.engine.cio.ConnectionFactory;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import io.ktor.http.CookieDateParser;
import io.ktor.http.CookieKt;
import io.ktor.http.cio.ConnectionOptions;
import io.ktor.network.sockets.SocketOptions;
import io.ktor.serialization.Configuration;
import io.ktor.serialization.ContentConverter;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.serialization.json.JsonBuilder;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.animation.core.Transition;
import kotlin.Unit;

/**
 * One Function1 whose behaviour is picked by id. Each case casts p0 to the type that id expects,
 * so a wrong argument type throws ClassCastException. Any id not listed, including negatives and
 * ids above 28, falls to the default case.
 */
public final class IdSwitchFunction implements Function1 {

    /**
     * The field is read on every invoke; being final, it ties each instance to one case for its
     * whole life.
     */
    public final int id;

    public IdSwitchFunction(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.id) {
            case 0:
                Object obj = null;
                LayoutNodes applier;
                // The cast accepts any CompositionLocals, and also null, which passes both checks
                // and yields Unit.
                CompositionLocals this_forEach = (CompositionLocals) p0;
                if (this_forEach instanceof LayoutNodes) {
                    applier = (LayoutNodes) this_forEach;
                } else {
                    applier = null;
                }
                if (applier != null) {
                    obj = applier;
                }
                // obj is non-null only when p0 is a LayoutNodes, so the deactivated check runs
                // only for that type. Every other value passes and yields Unit.
                if (obj != null && applier.deactivated) {
                    // Only a LayoutNodes with its deactivated flag set reaches this throw, and the
                    // message includes the node's string form.
                    ExceptionsH.throwIllegalStateException("Apply is called on deactivated node " + this_forEach);
                }
                return Unit.INSTANCE;
            case 1:
                StateHolder it = (StateHolder) p0;
                // A null holder fails instanceof, so it returns true.
                boolean z = it instanceof StateHolderWrapper;
                // True for every holder except StateHolderWrapper instances.
                return !z;
            case 2:
                CompositionLocalMap compositionRef = (CompositionLocalMap) p0;
                // The local held in compositionLocal is resolved against the given map, and the
                // first element of the result is returned as a Composition.
                fe3 compositionLocal = k62.o;
                return (Composition) ListUtils2.first((Iterable) LocalResolver.resolve(compositionRef, compositionLocal));
            // Cases 3 to 13 only cast p0 to the parameter type and return the library function's
            // result, so their behaviour is entirely that function's.
            case 3:
                return Configuration.a((ContentConverter) p0);
            case 4:
                return ConnectionFactory.b((SocketOptions.TCPClientSocketOptions) p0);
            case 5:
                return ConnectionOptions.b((IntPair2) p0);
            case 6:
                return ContentNegotiationKt.b((ContentNegotiationConfig.ConverterRegistration) p0);
            case 7:
                return ContentNegotiationKt.a((ClientPluginBuilder) p0);
            case 8:
                return CookieDateParser.e((Character) p0);
            case 9:
                return CookieDateParser.c((Character) p0);
            case 10:
                return CookieDateParser.i((Character) p0);
            case 11:
                return CookieDateParser.h((Character) p0);
            case 12:
                return CookieKt.b((CookieValue) p0);
            case 13:
                return CookieKt.c((IntPair2) p0);
            case 14:
                // Any AbstractPlaceable yields Unit; an argument of another type fails the cast.
                AbstractPlaceable placeable = (AbstractPlaceable) p0;
                return Unit.INSTANCE;
            case 15:
                Object obj2;
                // The KeyedItem cast runs first, so an argument of another type throws before the
                // dispatcher test, and null passes the cast and comes back as null.
                KeyedItem it2 = (KeyedItem) p0;
                // Returns p0 only when it is a CoroutineDispatcherBase, otherwise null.
                if (it2 instanceof CoroutineDispatcher) {
                    obj2 = (CoroutineDispatcher) it2;
                } else {
                    obj2 = null;
                }
                return obj2;
            case 16:
                // ignoreUnknownKeys makes decoding skip JSON properties that have no matching
                // field instead of failing. Lenient parsing accepts looser input such as unquoted
                // strings. The case returns Unit, as a builder block does.
                JsonBuilder $this$Json = (JsonBuilder) p0;
                $this$Json.setIgnoreUnknownKeys(true);
                $this$Json.setLenient(true);
                return Unit.INSTANCE;
            case 17:
                // Same as case 16, plus encodeDefaults: properties still holding their default
                // values are also written to the JSON.
                JsonBuilder json = (JsonBuilder) p0;
                json.setIgnoreUnknownKeys(true);
                json.setLenient(true);
                json.setEncodeDefaults(true);
                return Unit.INSTANCE;
            case 18:
                // Each call makes a fresh counter starting at 0, so no two callers share one.
                return new AtomicInteger(0);
            case 19:
                return bca.E((String) p0, ".so", false);
            case 20:
                String it3 = (String) p0;
                String withoutSuffix = bca.r0(it3, ".so");
                return uva.o(bca.y0(bca.o0('/', withoutSuffix, withoutSuffix)).toString(), ".so");
            case 21:
                // The length test runs first and short-circuits: "abcd", four characters long,
                // gives false without calling ica.y.
                return Boolean.valueOf(((String) p0).length() > 4 && !ica.y((String) p0, ".", false));
            case 22:
                return bca.y0((String) p0).toString();
            case 23:
                // Empty strings map to false.
                return Boolean.valueOf(((String) p0).length() > 0);
            case 24:
                // Masking with 0xff turns the signed byte into 0..255, so negative bytes still
                // print as two hex digits. For example, (byte) -1 becomes 255 and prints "ff", and
                // 10 prints "0a".
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) p0).byteValue() & 0xff)}, 1));
            case 25:
                Transition transition = (Transition) p0;
                // Both states must be StateBox values or the cast throws; only their value fields
                // are read.
                Object selectedValueA = ((StateBox) transition.getCurrentState()).value;
                int indexA = 0;
                qi2 indexHolderA;
                // A state value that is not a qi2 counts as index 0.
                if (selectedValueA instanceof qi2) {
                    indexHolderA = (qi2) selectedValueA;
                } else {
                    indexHolderA = null;
                }
                if (indexHolderA != null) {
                    indexA = indexHolderA.value;
                }
                Object selectedValueB = ((StateBox) transition.getTargetState()).value;
                qi2 indexHolderB;
                if (selectedValueB instanceof qi2) {
                    indexHolderB = (qi2) selectedValueB;
                } else {
                    indexHolderB = null;
                }
                int indexB = 0;
                if (indexHolderB != null) {
                    indexB = indexHolderB.value;
                }
                // Equal indices count as expanding, so staying on the same index uses the
                // expanding pair.
                boolean isExpanding = indexB >= indexA;
                // For example, moving from index 2 to index 1 gives isExpanding false, so
                // enter(false) and exit(false) are combined, the same pair case 26 always uses.
                return TransitionSpecs.combine(MotionTokens.enter(isExpanding), MotionTokens.exit(isExpanding));
            case 26:
                Transition transition2 = (Transition) p0;
                // Always the non-expanding pair, whatever the transition's states are.
                return TransitionSpecs.combine(MotionTokens.enter(false), MotionTokens.exit(false));
            case 27:
                Transition transition3 = (Transition) p0;
                // The enter spec chains keyframes, a tween and a delay, the exit spec chains a
                // spring and a repeat, and the two are combined into one result.
                Keyframes keyframes = Scaler.keyframes(MotionTokens.duration, new NavGraphPredicate(11));
                Easing easing = MotionTokens.easing;
                return TransitionSpecs.combine(keyframes.then(Scaler.tween(easing, 0.95f, 0L, 4)).then(Scaler.delay(MotionTokens.shortDelay, 2)), Scaler.spring(easing, 0.97f, 0L, 4).then(Scaler.repeat(MotionTokens.longDelay, 2)));
            case 28:
                Transition transition4 = (Transition) p0;
                // The chains from case 27 are rearranged: the enter spec is a tween then a delay,
                // and the exit spec is a sequence, a spring and a repeat.
                Easing easing2 = MotionTokens.easing;
                return TransitionSpecs.combine(Scaler.tween(easing2, 0.97f, 0L, 4).then(Scaler.delay(MotionTokens.shortDelay, 2)), Scaler.sequence(MotionTokens.fastDuration, new NavGraphPredicate(10)).then(Scaler.spring(easing2, 0.95f, 0L, 4)).then(Scaler.repeat(MotionTokens.longDelay, 2)));
            // A p0 that is not an Integer throws ClassCastException, and null throws
            // NullPointerException when unboxed, so every unlisted id needs an Integer argument.
            default:
                // Identity: the Integer comes back unchanged.
                int currentValue = ((Integer) p0).intValue();
                return Integer.valueOf(currentValue);
        }
    }
}
