/*
 * Two-argument function whose behavior is picked by kind. Kind 0 reports whether the two arguments
 * equal first and second respectively. Any other kind takes the list element at the index given as
 * the second argument and passes it, with the first argument, to the extractor, returning the
 * result as a GridItemSpan.
 */
package unnamed;

import java.util.List;

public final class PairFunction implements BinaryLambda {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairFunction(Object first, int kind, Object second) {
        this.kind = kind;

        this.first = first;
        this.second = second;
    }

    @Override // unnamed.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {

        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;

        switch (kind) {
            case 0: {

                FunctionDescriptor functionDescriptorVar = (FunctionDescriptor) first;
                FunctionDescriptor functionDescriptorVar2 = (FunctionDescriptor) second;
                NamedConfigSource namedConfigValVar = (NamedConfigSource) obj;
                NamedConfigSource namedConfigValVar2 = (NamedConfigSource) obj2;
                return ObjectsUtil.equal(namedConfigValVar, functionDescriptorVar) && ObjectsUtil.equal(namedConfigValVar2, functionDescriptorVar2);

            }
            default: {
                SharedCounter sharedFlowCounterVar = (SharedCounter) obj;
                int iIntValue = ((Number) obj2).intValue();
                ExtractorLambda extractorLambda = (ExtractorLambda) first;
                List list = (List) second;
                // An index outside the list throws IndexOutOfBoundsException from list.get.
                return (GridItemSpan) extractorLambda.invoke(sharedFlowCounterVar, list.get(iIntValue));
            }
        }
    }
}
