package unnamed

import com.norvilor.photobooth.domain.filters.BeautyRecipe
import com.norvilor.photobooth.domain.filters.FilterEnvelope

/** The filter envelope's codec under the name the final-photo renderer gives it. */
typealias FilterEnvelopeCodec = FilterCodec

/** A filter's stored envelope (its `hslAdjustments` text), or null when it holds none. */
fun FilterCodec.decode(rawValue: String?): FilterEnvelope? = parseFilterEnvelope(rawValue)

/** Whether the recipe's beauty pass does anything, read as a property. */
val BeautyRecipe.isActive: Boolean get() = isActive()
