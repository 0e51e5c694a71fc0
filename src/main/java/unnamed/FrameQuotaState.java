/*
 * An immutable value holding a current count, a limit and a nullable plan tier. Its equals,
 * hashCode and toString are all based on those three fields. copy builds a new instance field by
 * field, and the no-argument constructor gives 0, 0 and null.
 */
package unnamed;

 public final class FrameQuotaState {

    public final String planTier;
    public final int current;
    public final int limit;
    
    public FrameQuotaState(int current, int limit, String planTier) {
        super();
        this.current = current;
        this.limit = limit;
        this.planTier = planTier;
    }
  
    // Copies state; each field whose bit is set in mask is taken from state instead of the argument.
    public static FrameQuotaState copy(FrameQuotaState state, int current, int limit, String planTier, int mask) {
       // For example, copy(s, 9, 20, "pro", 6) keeps current 9 from the arguments and takes limit
       // and planTier from s. A mask of 0 uses only the arguments.
       int newCurrent = (mask & 1) != 0 ? state.current : current;
       int newLimit = (mask & 2) != 0 ? state.limit : limit;
       String newPlanTier = (mask & 4) != 0 ? state.planTier : planTier;
       return new FrameQuotaState(newCurrent, newLimit, newPlanTier);
    }
    
    @Override
    public boolean equals(Object other) {
       if (this == other) {
          return true;
       } else if (!(other instanceof FrameQuotaState)) {
          return false;
       } else {
          FrameQuotaState state = (FrameQuotaState)other;
          if (this.current != state.current) {
             return false;
          } else if (this.limit != state.limit) {
             return false;
          } else {
             // planTier goes through ObjectsUtil.areEqual rather than equals, because it can be
             // null (the no-argument constructor sets null).
             boolean samePlanTier = ObjectsUtil.areEqual(this.planTier, state.planTier);
             if (!samePlanTier) {
                return false;
             } else {
                return true;
             }
          }
       }
    }
    
    @Override
    public int hashCode() {
       // For example, current 2, limit 5 and a null planTier give (2*31 + 5)*31 + 0 = 2077.
       return (Integer.hashCode(this.current) * 31 
       + Integer.hashCode(this.limit)) * 31 
       + (this.planTier == null ? 0 : this.planTier.hashCode());
    }
    
    @Override
    public String toString() {
       int current = this.current;
       int limit = this.limit;
       String planTier = this.planTier;
       StringBuilder builder = new StringBuilder("FrameQuotaState(current=");
       builder.append(current);
       builder.append(", limit=");
       builder.append(limit);
       builder.append(", planTier=");
       return az1.k(builder, planTier, ")");
    }
    
    public FrameQuotaState() {
        this(0, 0, (String)null);
    }
  
}
