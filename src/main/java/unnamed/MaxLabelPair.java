package unnamed;

/// A [wwb] implementation that pairs a [name] with dedicated [nameLabel] and [maxLabel]
/// eg5 instances, the latter built from the name followed by " maximum".
public final class MaxLabelPair implements wwb {
  public final String name;
  public final eg5 nameLabel;
  public final eg5 maxLabel;

  /**
   * A null name throws NullPointerException at the concat call, if not earlier.
   */
  public MaxLabelPair(String name) {
    this.name = name;
    this.nameLabel = new eg5(name);
    // For "Speed" the second label reads "Speed maximum".
    this.maxLabel = new eg5(name.concat(" maximum"));
  }

  @Override
  public String toString() {
    return name;
  }
}
