package unnamed;

/** Parses class identifiers from strings or ClassNameRef values. */
public abstract class ClassIdParser {
    public static final int NO_FLAGS = 0;

    /** Parses a slash-separated, optionally backtick-quoted name into package and class parts. */
    public static tt1 parseClassId(String qualifiedName, boolean includePackage) {
        qualifiedName.getClass();
        int backtickIndex = StringContainsKt.O(qualifiedName, '`', 0, 6);
        int endIndex = backtickIndex == -1 ? qualifiedName.length() : backtickIndex;
        int lastDotIndex = StringContainsKt.U(qualifiedName, endIndex, 4, "/");
        String packagePath = "";
        String className;
        if (lastDotIndex == -1) {
            className = StringEndsKt.v(qualifiedName, "`", "", false);
        } else {
            packagePath = qualifiedName.substring(0, lastDotIndex).replace('/', '.');
            packagePath.getClass();
            className = StringEndsKt.v(qualifiedName.substring(lastDotIndex + 1), "`", "", false);
        }
        return new tt1(new ClassNameRef(packagePath), new ClassNameRef(className), includePackage);
    }

    /** Builds a tt1 from a ClassNameRef. */
    public static tt1 toClassId(ClassNameRef classNameRef) {
        classNameRef.getClass();
        return new tt1(classNameRef.b(), classNameRef.a.g());
    }
}
