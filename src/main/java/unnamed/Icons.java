/*
 * Holds shared icon resources. Three style objects are created once in the static initializer,
 * each from a numeric key, a false flag and a factory. A settings gear vector is built on the
 * first getSettings call and kept in settingsIcon, so later calls return that same object without
 * rebuilding it.
 */
package unnamed;

public abstract class Icons {
	public static bc5 cachedIcon;
	public static bc5 settingsIcon;
	public static final b32 smallStyle;
	public static final b32 largeStyle;
	public static final b32 mediumStyle;

    static {
        a42 iconFactory = new a42(20);
        smallStyle = new b32(-595163646, false, iconFactory);

        a42 iconFactory2 = new a42(21);
        mediumStyle = new b32(883534948, false, iconFactory2);

        b42 iconFactory3 = new b42(11);
        largeStyle = new b32(-1868242141, false, iconFactory3);
    }

    public static final bc5 getSettings() {
		bc5 cached = settingsIcon;
		// A null settingsIcon means the vector has not been built yet; once it is stored, it is
		// returned as is.
		if (cached != null) {
			return cached;
		} else {
			// Named Filled.Settings, with every size and viewport dimension set to 24, so all
			// coordinates below lie in a 24-unit space.
			ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
			int fillType = VectorDefaults.a;
			j5a fill = new j5a(ColorValues.b);
			// The outline begins at point 19.14, 12.94, and the calls below run in drawing order,
			// so reordering them changes the shape.
			PathBuilder3 path = StringFormatter2.e(19.14F, 12.94F);
			path.e(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
			path.e(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
			path.i(2.03F, -1.58F);
			path.e(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
			path.i(-1.92F, -3.32F);
			path.e(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
			path.i(-2.39F, 0.96F);
			path.e(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
			path.h(14.4F, 2.81F);
			path.e(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
			path.g(-3.84F);
			path.e(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
			path.h(9.25F, 5.35F);
			path.d(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
			path.h(5.24F, 5.33F);
			path.e(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
			path.h(2.74F, 8.87F);
			path.d(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
			path.i(2.03F, 1.58F);
			path.d(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
			path.m(0.02F, 0.64F, 0.07F, 0.94F);
			path.i(-2.03F, 1.58F);
			path.e(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
			path.i(1.92F, 3.32F);
			path.e(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
			path.i(2.39F, -0.96F);
			path.e(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
			path.i(0.36F, 2.54F);
			path.e(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
			path.g(3.84F);
			path.e(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
			path.i(0.36F, -2.54F);
			path.e(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
			path.i(2.39F, 0.96F);
			path.e(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
			path.i(1.92F, -3.32F);
			path.e(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
			StringFormatter2.x(path, 19.14F, 12.94F, 12.0F, 15.6F);
			path.e(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
			path.m(1.62F, -3.6F, 3.6F, -3.6F);
			path.m(3.6F, 1.62F, 3.6F, 3.6F);
			path.l(13.98F, 15.6F, 12.0F, 15.6F);
			path.c();
			// The finished path data in path.b is added to the builder with the fill color, and
			// the builder then produces the vector that gets cached.
			ImageVectorBuilder.a(builder, path.b, 0, fill);
			settingsIcon = builder.b();
			return settingsIcon;
		}
	}
}
