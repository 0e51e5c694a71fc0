/*
 * Answers resolve calls through a resolver that the module creates from CacheLambda(this, 11).
 * Each call wraps the key and sub key in a ResolveRequest and returns the resolver's result cast
 * to ResolvedValue.
 */
package unnamed;

import java.util.Set;

public final class ResultCache {
	public static final Set ALLOWED_KEYS;

	public final ComponentConfig descriptorFactory;
	public final LazyResolver resolver;

	public ResultCache(ComponentConfig descriptorFactory) {
		this.descriptorFactory = descriptorFactory;
		this.resolver = descriptorFactory.module.resolver(new CacheLambda(this, 11));
	}

	public final ResolvedValue resolve(ClassId key, ResolveContext subKey) {
		return (ResolvedValue) resolver.invoke(new ResolveRequest(key, subKey));
	}

	static {
		QualifiedName name = BuiltInsRegistry.URLBuilder.getFunctionClassId();
		// A one-element set built from the function class id's parent and its short name.
		ALLOWED_KEYS = QrCodeShareSection.setOf(new ClassId(name.parent(), name.unsafeName.shortName()));
	}
}
