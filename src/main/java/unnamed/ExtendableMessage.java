/*
 * Keeps a message's extension values in one az3 set and works over it. An initialization check and
 * a size total each walk the set's indexed entries and then its extra entries. Typed lookups
 * convert the stored values before returning them. A parse step sends each tag either to a
 * registered extension or to unknown-field handling. The builder constructor takes the builder's
 * set object itself, so the builder and the message point at the same instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ExtendableMessage extends ys4 {

    public final az3 extensions;

    public ExtendableMessage() {
        this.extensions = new az3();
    }

    public ExtendableMessage(ts4 builder) {

        // f() is run on the builder's set, and the builder's c flag is cleared, before the message
        // takes that same set.
        builder.b.f();
        builder.c = false;
        this.extensions = builder.b;
    }

    /**
     * Returns true only if az3.e accepts every entry. The indexed list entries.b is checked first,
     * then the entries from c(), and the first rejected entry returns false. An empty set gives
     * true.
     */
    public final boolean i() {

        x2a entries = this.extensions.a;
        int index = 0;
        while(index < entries.b.size()) {

            Object entry = entries.b.get(index);
            if(az3.e(((Map.Entry)entry))) {
                ++index;
                continue;
            }
            return false;
        }

        Iterator iterator = entries.c().iterator();
        while(iterator.hasNext()) {
            if(az3.e(((Map.Entry)iterator.next()))) {
                continue;
            }
            return false;
        }

        return true;
    }

    /**
     * Adds az3.d over every entry in both parts of the set, so an empty set totals 0.
     */
    public final int j() {

        x2a entries = this.extensions.a;

        int size = 0;
        for(int index = 0; index < entries.b.size(); ++index) {

            Map.Entry entry = (Map.Entry)entries.b.get(index);
            size += az3.d(((vs4)entry.getKey()), entry.getValue());
        }

        for(Map.Entry entry : (Iterable<Map.Entry>)entries.c()) {
            size += az3.d(((vs4)entry.getKey()), entry.getValue());
        }

        return size;
    }

    public final Object getExtension(ws4 extension) {

        verifyExtensionContainingType(extension);
        vs4 descriptor = extension.d;
        Object value = this.extensions.a.get(descriptor);
        // When nothing is stored, the extension's default b is returned without conversion.
        if(value == null) {
            return extension.b;
        }
        if(descriptor.c) {

            // Repeated enum values are converted one by one through extension.a into a new list.
            // Other repeated values come back as the stored list itself.
            if(descriptor.b.getJavaType() == pxb.ENUM) {

                ArrayList converted = new ArrayList();

                for(Object element : ((List)value)) {
                    converted.add(extension.a(element));
                }

                return converted;
            }
            return value;
        }

        return extension.a(value);
    }

    public final boolean hasExtension(ws4 extension) {

        verifyExtensionContainingType(extension);
        vs4 descriptor = extension.d;
        az3 fields = this.extensions;
        fields.getClass();
        // Presence applies only to singular extensions. A repeated descriptor goes to i80.m and,
        // if that call returns, gives false.
        if(!descriptor.c) {
            return fields.a.get(descriptor) != null;
        }
        i80.m("hasField() can only be called on non-repeated fields.");
        return false;
    }

    public final void m() {
        this.extensions.f();
    }

    public final boolean n(gz1 input, sv0 output, lv3 registry, int tag) {

        f2 defaultInstance = b();
        // The low three bits of the tag give the wire type and the remaining bits give the field
        // number. Tag 26 gives wire type 2 and field 3, which is looked up together with the
        // default instance.
        int wireType = tag & 7;
        ws4 extension = (ws4)registry.a.get(new kv3(defaultInstance, tag >>> 3));
        int unknown;
        int packed;
        if(extension != null) {

            vs4 descriptor = extension.d;
            oxb fieldType = descriptor.b;
            az3 defaultSet = az3.c;
            // A wire type that matches the field type reads one value. A repeated packable field
            // arriving with wire type 2 is read as packed. Anything else, including an
            // unregistered field, is treated as unknown.
            if(wireType == fieldType.getWireType()) {
                unknown = 0;
                packed = 0;
            }
            else if(descriptor.c && descriptor.b.isPackable() && wireType == 2) {
                packed = 1;
                unknown = 0;
            }
            else {
                unknown = 1;
                packed = 0;
            }
        }
        else {
            unknown = 1;
            packed = 0;
        }

        if(unknown != 0) {
            // Unknown fields go to input.q along with the output, and its result is returned.
            return input.q(tag, output);
        }

        qs4 builder = null;
        az3 fields = this.extensions;
        if(packed != 0) {

            // The length prefix bounds the packed run: e sets the new limit and returns the old
            // one, values are appended while c() is positive, and d restores the old limit.
            int oldLimit = input.e(input.k());
            vs4 descriptor = extension.d;
            if(descriptor.b == oxb.ENUM) {
                if(input.c() > 0) {
                    input.k();
                    throw null;
                }
            }
            else {
                while(input.c() > 0) {
                    fields.a(descriptor, az3.h(input, descriptor.b));
                }
            }

            input.d(oldLimit);
            return true;
        }

        int[] javaTypes = ps4.$SwitchMap$unnamed$pxb;
        vs4 descriptor = extension.d;
        oxb fieldType = descriptor.b;
        boolean repeated = descriptor.c;
        oxb type = descriptor.b;
        Object value;
        switch(javaTypes[fieldType.getJavaType().ordinal()]) {
            case 1:
                // A singular message merges into its existing value through that value's builder
                // e(). Otherwise a fresh builder comes from extension.c.
                if(!repeated) {
                    f2 existing = (f2)fields.a.get(descriptor);
                    if(existing != null) {
                        builder = existing.e();
                    }
                }

                if(builder == null) {
                    builder = extension.c.d();
                }

                if(type == oxb.GROUP) {

                    // A group has no length prefix, so parsing ends at its end-group tag, which
                    // input.a receives. For field 3 that tag is 3 << 3 | 4 = 28. input.i is raised
                    // for the nested parse and lowered after it.
                    int fieldNumber = descriptor.a;
                    input.b();
                    input.i++;
                    builder.d(input, registry);
                    input.a(fieldNumber << 3 | 4);
                    input.i--;
                }
                else {

                    // A length-delimited message is parsed inside a pushed limit. input.a receives
                    // 0 here, and the old limit is restored afterwards.
                    int length = input.k();
                    input.b();
                    int oldLimit = input.e(length);
                    input.i++;
                    builder.d(input, registry);
                    input.a(0);
                    input.i--;
                    input.d(oldLimit);
                }

                value = builder.c();
                break;
            case 2:
                {
                    input.k();
                    throw null;
                }
            default:
                value = az3.h(input, type);
                break;
        }

        // Repeated values are appended with a, and singular values replace the stored one with i.
        // Both pass through extension.b first.
        if(repeated) {
            fields.a(descriptor, extension.b(value));
            return true;
        }
        fields.i(descriptor, extension.b(value));
        return true;
    }

    public final void verifyExtensionContainingType(ws4 extension) {

        // The extension's target is compared by reference with this message's b().
        if(extension.a != b()) {
            i80.m("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
    }
}
