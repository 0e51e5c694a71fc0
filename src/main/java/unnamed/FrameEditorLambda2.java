/*
 * A single class that stands in for many single-argument functions: the id set at construction
 * picks a branch in invoke, and each branch casts its argument to the type it expects. The
 * branches cover path checks, request form helpers, JSON builder settings, hex formatting of a
 * byte, frame database lookups, layer and catalog helpers, fixed item spans and a screen
 * transition.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FrameDao_Impl;
import com.norvilor.photobooth.data.database.FrameEntityExtKt;
import com.norvilor.photobooth.domain.frameeditor.manual.FrameLayerKind;
import com.norvilor.photobooth.domain.frameeditor.manual.FrameLayerRef;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.forms.FormBuildersKt;

/**
 * Single-argument lambdas, selected by {@link #id}.
 */
public final class FrameEditorLambda2 implements UnaryLambda {
    /**
     * Any id outside 0 to 28, including negative ids, falls through to the default branch.
     */
    public final int id;

    public FrameEditorLambda2(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // If the argument has the wrong type for the chosen id, the cast fails with a
        // ClassCastException.
        switch (id) {
            case 0: {
                // Returns a boxed Boolean from Files.isDirectory, which follows symbolic links by
                // default.
                return java.nio.file.Files.isDirectory((java.nio.file.Path) obj);
            }
            case 1: {
                return ((java.nio.file.Path) obj).toFile();
            }
            case 2: {
                return FormBuildersKt.b((HttpRequestBuilder) obj);
            }
            case 3: {
                return FormBuildersKt.a((HttpRequestBuilder) obj);
            }
            case 4: {
                // Unknown keys are skipped when decoding and default values are written out. With
                // explicitNulls off, null properties are left out of the encoded output.
                kotlinx.serialization.json.JsonBuilder it = (kotlinx.serialization.json.JsonBuilder) obj;
                it.setIgnoreUnknownKeys(true);
                it.setEncodeDefaults(true);
                it.setExplicitNulls(false);
                return UnitValue.INSTANCE;
            }
            case 5: {
                // Formats one byte as two lowercase hex digits, with the array serving as the
                // varargs list. Worked: 10 gives "0a", and -1 gives "ff" because the formatter
                // treats a negative Byte as unsigned.
                return java.lang.String.format("%02x", java.util.Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            }
            case 6: {
                kotlinx.serialization.json.JsonBuilder it = (kotlinx.serialization.json.JsonBuilder) obj;
                it.setIgnoreUnknownKeys(true);
                it.setEncodeDefaults(true);
                // coerceInputValues lets a null for a non-nullable property, or an unknown enum
                // value, decode as that property's default instead of failing.
                it.setCoerceInputValues(true);
                return UnitValue.INSTANCE;
            }
            case 7: {
                return FrameDao_Impl.getWave((DbConnection) obj);
            }
            case 8: {
                return FrameDao_Impl.getVignette((DbConnection) obj);
            }
            case 9: {
                return FrameDao_Impl.getTriptych((DbConnection) obj);
            }
            case 10: {
                return FrameDao_Impl.getTechno((DbConnection) obj);
            }
            case 11: {
                return FrameDao_Impl.getRetro((DbConnection) obj);
            }
            case 12: {
                return FrameDao_Impl.getScreen((DbConnection) obj);
            }
            case 13: {
                return FrameDao_Impl.getCleanLight((DbConnection) obj);
            }
            case 14: {
                return FrameDao_Impl.getToTexting((DbConnection) obj);
            }
            case 15: {
                return FrameDao_Impl.getVolta((DbConnection) obj);
            }
            case 16: {
                return FrameDao_Impl.getWorld((DbConnection) obj);
            }
            case 17: {
                return FrameDao_Impl.getWaveVariant((DbConnection) obj);
            }
            case 18: {
                kotlinx.serialization.json.JsonBuilder it = (kotlinx.serialization.json.JsonBuilder) obj;
                // Only unknown keys are relaxed here; defaults and nulls keep the library's
                // settings.
                it.setIgnoreUnknownKeys(true);
                return UnitValue.INSTANCE;
            }
            case 19: {
                return java.lang.String.format("%02x", java.util.Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            }
            case 20: {
                FrameLayerRef it = (FrameLayerRef) obj;
                // True only for layers of kind PHOTO.
                return it.getKind() == FrameLayerKind.PHOTO;
            }
            case 21: {
                return FrameEntityExtKt.configureSlotJson((kotlinx.serialization.json.JsonBuilder) obj);
            }
            case 22: {
                com.norvilor.photobooth.data.model.FrameCatalogItem it = (com.norvilor.photobooth.data.model.FrameCatalogItem) obj;
                // Builds an "id:version" key: an id of x with version 2 gives "x:2".
                return it.getId() + ":" + it.getVersion();
            }
            case 23: {
                // The argument is ignored. Cases 23 to 27 all return a fresh ItemSpan packed from
                // ItemSpanScope.lineSpan.
                long span = SpanPacker.pack(ItemSpanScope.lineSpan);
                return new ItemSpan(span);
            }
            case 24: {
                long span = SpanPacker.pack(ItemSpanScope.lineSpan);
                return new ItemSpan(span);
            }
            case 25: {
                long span = SpanPacker.pack(ItemSpanScope.lineSpan);
                return new ItemSpan(span);
            }
            case 26: {
                long span = SpanPacker.pack(ItemSpanScope.lineSpan);
                return new ItemSpan(span);
            }
            case 27: {
                long span = SpanPacker.pack(ItemSpanScope.lineSpan);
                return new ItemSpan(span);
            }
            case 28: {
                // Enter: fade in plus scale in from 95%; exit: fade out.
                return ContentTransforms.togetherWith(
                        Transitions.fadeIn(AnimSpecs.tween(150, 6, null), 2)
                                .plus(Transitions.scaleIn(AnimSpecs.spring(0.5F, 200.0F, 4, null), 0.95F, 0L, 4)),
                        Transitions.fadeOut(AnimSpecs.tween(150, 6, null), 2)
                );
            }
            default: {
                ItemHolder it = (ItemHolder) obj;
                // Expects an ItemHolder and returns its item's id.
                return it.item.getId();
            }
        }
    }
}
