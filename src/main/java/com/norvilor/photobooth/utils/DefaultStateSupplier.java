package com.norvilor.photobooth.utils;

import unnamed.yo4;

// Supplies the lazily created child serializers of the crash logger's serializable classes
public final class DefaultStateSupplier implements yo4 {
    public final int $id;

    public DefaultStateSupplier(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke() {
        // $id 0 yields the DiagCounters serializer; every other value yields the SessionTrail one.
        switch (this.$id) {
            case 0:
                return CrashLogger$DiagCounters.countsSerializer();
            default:
                return CrashLogger$SessionTrail.trailSerializer();
        }
    }
}
