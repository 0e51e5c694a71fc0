/*
 * Ties a TypeKey to a ValueType and an int priority, each stored once in final fields.
 */
package unnamed;

public final class TypedSlot {
	public final TypeKey typeKey;
	public final ValueType valueType;
	public final int priority;


	public TypedSlot(final TypeKey typeKey, final ValueType level, final int priority) {
		this.typeKey = typeKey;
		this.valueType = level;
		this.priority = priority;
	}
}
