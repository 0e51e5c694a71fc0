/*
 * Groups static helpers for Kotlin metadata and for error checks. readPackage decodes a package's
 * metadata strings into a name resolver and a package proto, builds a read context from its type
 * and version tables, and visits its functions, properties and type aliases. It then fills the JVM
 * package extension with local delegated properties and a module name. The other helpers test
 * whether a throwable counts as cancellation and combine three flags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.Metadata;

public abstract class ModelMetadataLoader {

    public static MetadataHolder CLASS_ID_PADDING;

    public static void readPackage(Metadata metadata) {
        ValuePair pair = JvmProtoReader.readClassData(MetadataArrays.dataStrings(metadata), metadata.d2());
        JvmNameResolver nameResolver = (JvmNameResolver) pair.first;
        PackageProto proto = (PackageProto) pair.second;
        // Metadata older than 1.4.0 is flagged as legacy; for example mv 1.3.70 compares below it
        // and sets legacyVersion to true.
        boolean legacyVersion = new MetadataVersion(metadata.mv()).compareVersion(new MetadataVersion(1, 4, 0)) < 0;
        VisitorBuffer visitor = new VisitorBuffer(22);
        TypeTableProto typeTableProto = proto.typeTable;
        // A package proto without a type table fails here with NullPointerException.
        TypeTable typeTable = new TypeTable(Objects.requireNonNull(typeTableProto));
        VersionRequirementTable emptyTable = VersionRequirementTable.EMPTY;
        VersionRequirementTableProto requirementsProto = proto.versionRequirementTable;
        VersionRequirementTable requirements = VersionRequirements.create(requirementsProto);
        NoExtensions noExtensions = NoExtensions.INSTANCE;
        ReadContext context = new ReadContext(nameResolver, typeTable, requirements, legacyVersion, noExtensions, 16);
        List functions = proto.functionList;
        List properties = proto.propertyList;
        List typeAliases = proto.typeAliasList;
        PackageVisitors.visitPackage(visitor, functions, properties, typeAliases, context);
        // Extension data is read once for each entry in context.extensions; with an empty list
        // nothing beyond the visit is filled in.
        for (MetadataExtension extension : (List<MetadataExtension>) context.extensions) {
            ((JvmMetadataExtension) extension).getClass();
            ExtensionType extensionType = JvmPackageExtension.TYPE;
            JvmPackageExtension packageExtension = (JvmPackageExtension) ExtensionLookup
                    .findExtension((ArrayList) visitor.extensions, extensionType);
            for (PropertyProto property : (List<PropertyProto>) proto.getExtension(JvmExtensions.PACKAGE_LOCAL_VARIABLE)) {
                ArrayList localProperties = packageExtension.localDelegatedProperties;
                localProperties.add(PackageVisitors.readProperty(property, context));
            }
            ExtensionKey moduleNameKey = JvmExtensions.PACKAGE_MODULE_NAME;
            // The module name is stored as an index into the string table and is set only when
            // present.
            Number number = (Integer) ExtensionValues.get(proto, moduleNameKey);
            if (number != null) {
                int intValue = number.intValue();
                packageExtension.moduleName = ((NameTable) context.strings).getString(intValue);
            }
        }
    }

    public static final void recordPackageLookup(LookupRecorder recorder, LookupSite site, PackageFragment fragment,
            SimpleName name) {
        String fqName = ((PackageFragmentImpl) fragment).fqName.path.text;
        name.asText();
        if (recorder == LookupRecorder.NO_OP) {
            return;
        }
        site.getLocation();
    }

    public static final boolean isCancellation(Throwable e) {
        if (!(e instanceof CancellationException)) {
            Class c = e.getClass();
            // Besides CancellationException, any class whose simple name is exactly
            // PredictionFailedException counts; e must not be null.
            if (!Checks.areEqual(ReflectionAccess.FACTORY.classOf(c).simpleName(), "PredictionFailedException")) {
                return false;
            }
        }
        return true;
    }

    public static final boolean eitherButNot(boolean first, boolean second, boolean excluded) {
        // Example: (false, true, false) gives true, and (true, true, true) gives false because
        // excluded wins.
        return (first || second) && !excluded;
    }
}
