/*
 * Immutable value record describing one asset: its type, local file path, whether it is required,
 * an optional ordinal, the upload status it starts in, and whether its local file may be absent.
 * The four- and five-argument constructors both reach the six-argument one with status PENDING and
 * allowMissingLocalFile false. equals, hashCode and toString cover all six fields, so two specs
 * built from the same values are interchangeable as map keys.
 */
package unnamed;

import com.norvilor.photobooth.data.database.AssetType;
import com.norvilor.photobooth.data.database.AssetUploadStatus;

public final class AssetSpec {
  public final AssetType type;
  public final String localPath;
  public final boolean required;
  public final Integer ordinal;
  public final AssetUploadStatus initialStatus;
  public final boolean allowMissingLocalFile;

  /**
   * Bit 8 of defaultsMask discards the given ordinal: a mask of 8 or 9 stores a null ordinal
   * whatever was passed, while a mask of 0 keeps it. No other bit is read.
   */
  public AssetSpec(AssetType type, String localPath, boolean required, Integer ordinal, int defaultsMask) {
    this(
        type,
        localPath,
        required,
        (defaultsMask & 8) != 0 ? null : ordinal,
        AssetUploadStatus.PENDING,
        false);
  }

  /** Kotlin's four-argument form: status PENDING, allowMissingLocalFile false. */
  public AssetSpec(AssetType type, String localPath, boolean required, Integer ordinal) {
    this(type, localPath, required, ordinal, 0);
  }

  public AssetSpec(
      AssetType assetType,
      String localPath,
      boolean required,
      Integer ordinal,
      AssetUploadStatus assetUploadStatus,
      boolean allowMissingLocalFile) {
    // Calling getClass() on a null type, path or status raises NullPointerException before any
    // field is assigned; ordinal is not checked and may be null.
    assetType.getClass();
    localPath.getClass();
    assetUploadStatus.getClass();
    this.type = assetType;
    this.localPath = localPath;
    this.required = required;
    this.ordinal = ordinal;
    this.initialStatus = assetUploadStatus;
    this.allowMissingLocalFile = allowMissingLocalFile;
  }

  /**
   * Compares enum-typed fields by identity and the path and ordinal through ObjectsUtil.areEqual,
   * so a spec with a null ordinal can match another spec whose ordinal is also null.
   */
  public final boolean equals(Object obj) {
    if (this != obj) {
      return (obj instanceof AssetSpec)
          && this.type == ((AssetSpec) obj).type
          && ObjectsUtil.areEqual(this.localPath, ((AssetSpec) obj).localPath)
          && this.required == ((AssetSpec) obj).required
          && ObjectsUtil.areEqual(this.ordinal, ((AssetSpec) obj).ordinal)
          && this.initialStatus == ((AssetSpec) obj).initialStatus
          && this.allowMissingLocalFile == ((AssetSpec) obj).allowMissingLocalFile;
    }
    return true;
  }

  /**
   * Folds the fields in declaration order with a multiplier of 31: type, path and required through
   * the two mixing helpers, then the ordinal (0 when null), the status and the flag. The same
   * field order must be kept if fields are added, or equal specs could hash differently.
   */
  public final int hashCode() {
    int e = StringFormatter2.mixBoolean(
        HashCombiner.mixHash(this.type.hashCode() * 31, 31, this.localPath), 31, this.required);
    Integer num = this.ordinal;
    return Boolean.hashCode(this.allowMissingLocalFile)
        + ((this.initialStatus.hashCode() + ((e + (num == null ? 0 : num.hashCode())) * 31))
            * 31);
  }

  public final String toString() {
    return "AssetSpec(type="
        + this.type
        + ", localPath="
        + this.localPath
        + ", required="
        + this.required
        + ", ordinal="
        + this.ordinal
        + ", initialStatus="
        + this.initialStatus
        + ", allowMissingLocalFile="
        + this.allowMissingLocalFile
        + ")";
  }
}
