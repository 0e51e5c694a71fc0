/*
 * Stores ten captured arguments plus two change masks and, when invoked with a composer and an
 * Integer, replays them into one of two calls chosen by kind. The first constructor takes a
 * caller-chosen kind and feeds k0e.b. The second fixes kind to 3, which falls to the default
 * branch and feeds jdd.m. Each constructor lists its parameters in the order its target call
 * expects, so the fields line up again at invoke time.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.SubscriptionInfo;

import java.util.List;

public final class ContentLambda2 implements op4
{
    public final int kind;
    public final Object first;
    public final Iterable second;
    public final Object third;
    public final Object fourth;
    public final ap4 fifth;
    public final ap4 sixth;
    public final ap4 seventh;
    public final Object eighth;
    public final Object ninth;
    public final pp4 tenth;
    public final int changed;
    public final int changed1;
    
    /**
     * Callers must pass kind 0, 1 or 2; any other value reaches the default branch, whose List
     * casts would fail on a b07 first argument. Assigning xz6 to the Iterable field requires xz6
     * to be an Iterable.
     */
    public ContentLambda2(final b07 first, final xz6 second, final pr6 third, final ef fourth, final ap4 fifth, final ap4 sixth, final ap4 seventh, final ap4 eighth, final op4 ninth, final op4 tenth, final int changed, final int changed1, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.changed = changed;
        this.changed1 = changed1;
    }
    
    /**
     * Parameters arrive in jdd.m order, with the lists, option and action ahead of the three ap4
     * values, so eighth to tenth are filled before fifth to seventh.
     */
    public ContentLambda2(final List first, final List second, final PurchaseResult third, final SubscriptionInfo fourth, final List eighth, final fga ninth, final yo4 tenth, final ap4 fifth, final ap4 sixth, final ap4 seventh, final int changed, final int changed1) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
        this.changed1 = changed1;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final int changed1 = this.changed1;
        final iab unit = iab.a;
        final int changed = this.changed;
        final pp4 tenth = this.tenth;
        final Object ninth = this.ninth;
        final Object eighth = this.eighth;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Iterable second = this.second;
        final Object first = this.first;
        // Cases 0, 1 and 2 make the same k0e.b call; only kind 3 and unexpected values reach the
        // default branch.
        switch (kind) {
            default: {
                final List list = (List)first;
                final List list2 = (List)second;
                final PurchaseResult purchaseResult = (PurchaseResult)third;
                final SubscriptionInfo subscriptionInfo = (SubscriptionInfo)fourth;
                final List list3 = (List)eighth;
                final fga option = (fga)ninth;
                final yo4 action = (yo4)tenth;
                ((Integer)o2).getClass();
                // changed gets bit 0x1 set before a9c.f, so 0x30 becomes a9c.f(0x31); changed1 is
                // passed as stored here but goes through a9c.f in the k0e.b branches.
                jdd.m(list, list2, purchaseResult, subscriptionInfo, list3, option, action, this.fifth, this.sixth, this.seventh, (m52)o, a9c.f(changed | 0x1), changed1);
                return unit;
            }
            case 2: {
                final b07 controller = (b07)first;
                final xz6 graph = (xz6)second;
                final pr6 modifier = (pr6)third;
                final ef alignment = (ef)fourth;
                final ap4 function = (ap4)eighth;
                final op4 binary = (op4)ninth;
                final op4 binary2 = (op4)tenth;
                ((Integer)o2).getClass();
                k0e.b(controller, graph, modifier, alignment, this.fifth, this.sixth, this.seventh, function, binary, binary2, (m52)o, a9c.f(changed | 0x1), a9c.f(changed1));
                return unit;
            }
            case 1: {
                final b07 controller2 = (b07)first;
                final xz6 graph2 = (xz6)second;
                final pr6 modifier2 = (pr6)third;
                final ef alignment2 = (ef)fourth;
                final ap4 function2 = (ap4)eighth;
                final op4 binary3 = (op4)ninth;
                final op4 binary4 = (op4)tenth;
                ((Integer)o2).getClass();
                k0e.b(controller2, graph2, modifier2, alignment2, this.fifth, this.sixth, this.seventh, function2, binary3, binary4, (m52)o, a9c.f(changed | 0x1), a9c.f(changed1));
                return unit;
            }
            case 0: {
                final b07 controller3 = (b07)first;
                final xz6 graph3 = (xz6)second;
                final pr6 modifier3 = (pr6)third;
                final ef alignment3 = (ef)fourth;
                final ap4 function3 = (ap4)eighth;
                final op4 binary5 = (op4)ninth;
                final op4 binary6 = (op4)tenth;
                ((Integer)o2).getClass();
                k0e.b(controller3, graph3, modifier3, alignment3, this.fifth, this.sixth, this.seventh, function3, binary5, binary6, (m52)o, a9c.f(changed | 0x1), a9c.f(changed1));
                return unit;
            }
        }
    }
}
