/*
 * Six shared spring specs, built once at class load and handed out through the ScreenDispatchers
 * getters on the singleton. The bouncy specs pass 0.9 as the first argument and the no-bounce ones
 * pass 1.0. The second argument, which runs from 300 to 3800, is the only other value that differs
 * between them.
 */
package unnamed;

public final class SpringSpecs
		implements ScreenDispatchers {

	public static final SpringSpecs INSTANCE;
	public static final SpringSpec bouncySpringMedium;
	public static final SpringSpec bouncySpringFast;
	public static final SpringSpec bouncySpringSlow;
	public static final SpringSpec noBounceSpringFast;
	public static final SpringSpec noBounceSpringFastest;
	public static final SpringSpec noBounceSpringMedium;

	@Override
	public final SpringSpec getIoDispatcher() {
		return SpringSpecs.noBounceSpringMedium;
	}

	@Override
	public final SpringSpec getDefaultDispatcher() {
		return SpringSpecs.noBounceSpringFastest;
	}

	@Override
	public final SpringSpec getMainDispatcher() {
		return SpringSpecs.bouncySpringFast;
	}

	@Override
	public final SpringSpec getUnconfinedDispatcher() {
		return SpringSpecs.noBounceSpringFast;
	}

	@Override
	public final SpringSpec getBackgroundDispatcher() {
		return SpringSpecs.bouncySpringSlow;
	}

	@Override
	public final SpringSpec getDefaultScope() {
		return SpringSpecs.bouncySpringMedium;
	}

	static {
		// INSTANCE is assigned before the specs, so a getter called while this block is still
		// running would return null.
		SpringSpecs instance = new SpringSpecs();
		INSTANCE = instance;
		bouncySpringMedium = FontFactory.spring$default(0.9F, 700.0F, 4, null);
		bouncySpringFast = FontFactory.spring$default(0.9F, 1400.0F, 4, null);
		bouncySpringSlow = FontFactory.spring$default(0.9F, 300.0F, 4, null);
		noBounceSpringFast = FontFactory.spring$default(1.0F, 1600.0F, 4, null);
		noBounceSpringFastest = FontFactory.spring$default(1.0F, 3800.0F, 4, null);
		noBounceSpringMedium = FontFactory.spring$default(1.0F, 800.0F, 4, null);
	}
}
