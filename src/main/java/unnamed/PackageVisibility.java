package unnamed;

public final class PackageVisibility extends npb {
	
	public static final PackageVisibility PACKAGE = new PackageVisibility("package", false);

	public PackageVisibility(String name, boolean flag) {
		super(name, flag);
	}

	@Override
	public final String b() {
		return "public/*package*/";
	}

	@Override
	public final npb c() {
		return gpb.c;
	}

	@Override
	public final Integer a(npb other) {
		if (this == other) {
			return 0;
		}
		cg6 registry = jpb.a;
		// Returns 0 against itself, 1 against epb.c or fpb.c, and -1 against any other value.
		if (other != epb.c && other != fpb.c) {
			return -1;
		}
		return 1;
	}

}
