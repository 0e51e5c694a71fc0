/*
 * Lookup contract for class data: package, function and property name sets, plus class, member and
 * type-alias queries by identifier.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface ClassDataSource {
    Set getPackageNames();

    ClassEntry findClass(IdentifierName classId);

    Collection findMembers(IdentifierName classId);

    AliasEntry findTypeAlias(IdentifierName classId);

    Set getFunctionNames();

    Set getPropertyNames();
}
