package unnamed

/** A camera the diagnostics DSLR scan found on the USB bus: brand, product id (hex), product name, USB mode. */
class DslrEntry(
    @JvmField val brand: String,
    @JvmField val productId: String,
    @JvmField val productName: String,
    @JvmField val mode: String,
)
