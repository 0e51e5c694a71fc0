package unnamed;

/** Static checks of the app's files (an R8-merged holder); members join as their callers compile. */
public abstract class Preconditions {
}
