/*
 * Message schema operations for atc messages that act on the unknown-field set held in zzc.
 * Hashing and equality compare only zzc, size is computed from zzc and cached in it, merging goes
 * to v2d.p, and d builds a fresh instance. The a and e paths adjust zzc first and then throw the
 * result of ec2.h; b and f throw it directly.
 */
package unnamed;

public final class ProtoMessageSchema implements k2d {
    public final er7 providers;
    public final hmc last;

    public ProtoMessageSchema(er7 providers, hmc last) {
        wm7 defaults = hrc.a;
        this.providers = providers;
        this.last = last;
    }

    @Override
    public final void a(Object obj) {
        this.providers.getClass();
        y5d unknownFields = ((atc) obj).zzc;
        if (unknownFields.e) {
            unknownFields.e = false;
        }
        wm7 defaults = hrc.a;
        throw ec2.h(obj);
    }

    @Override
    public final boolean b(Object obj) {
        throw ec2.h(obj);
    }

    @Override
    public final void c(Object obj, Object obj2) {
        v2d.p(obj, obj2);
    }

    @Override
    public final atc d() {
        hmc defaultInstance = this.last;
        if (defaultInstance instanceof atc) {
            return ((atc) defaultInstance).n();
        }
        lsc builder = (lsc) ((atc) defaultInstance).j(5);
        boolean mutable = builder.b.h();
        atc instance = builder.b;
        if (!mutable) {
            return instance;
        }
        instance.getClass();
        r1d.c.a(instance.getClass()).a(instance);
        instance.e();
        return builder.b;
    }

    @Override
    public final void e(Object obj, byte[] bytes, int offset, int limit, f0c registers) {
        atc message = (atc) obj;
        // A zzc identical to y5d.f is replaced by a fresh set from y5d.b() first.
        if (message.zzc == y5d.f) {
            message.zzc = y5d.b();
        }
        throw ec2.h(obj);
    }

    @Override
    public final void f(Object obj, h3c writer) {
        throw ec2.h(obj);
    }

    @Override
    public final int g(hmc message) {
        y5d unknownFields = ((atc) message).zzc;
        int size = unknownFields.d;
        // d holds -1 until the size is computed. The first call sums every entry and caches the
        // total, and later calls return the cached value.
        if (size == -1) {
            int total = 0;
            for (int index = 0; index < unknownFields.a; index++) {
                // A protobuf tag packs the field number above three wire-type bits, so >>> 3
                // leaves just the field number.
                int fieldNumber = unknownFields.b[index] >>> 3;
                foc value = (foc) unknownFields.c[index];
                int firstTagSize = epc.o(8);
                int secondTagSize = epc.o(16);
                int numberSize = epc.o(fieldNumber) + secondTagSize;
                int thirdTagSize = epc.o(24);
                int length = value.n();
                // Each entry adds two copies of the tag-8 size, the tag-16 and field-number sizes,
                // and HashCombiner.addSizes of the value length and the tag-24 size.
                total += firstTagSize + firstTagSize + numberSize + HashCombiner.addSizes(length, length, thirdTagSize);
            }
            unknownFields.d = total;
            return total;
        }
        return size;
    }

    @Override
    public final int h(atc message) {
        return message.zzc.hashCode();
    }

    @Override
    public final boolean i(atc first, atc second) {
        if (!first.zzc.equals(second.zzc)) {
            return false;
        }
        return true;
    }
}
