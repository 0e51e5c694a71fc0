/*
 * Holds one list whose use depends on the constructor. In mode 0 it keeps Registration records
 * from register, and cancelAll or unregister walk them under the lock, calling into each record's
 * parts. In mode 1 the list collects name=value strings from addEntry, and toString prints them
 * after the simple class name of the object passed in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListenerRegistry implements Registry {

    public final int mode;

    public final Object lock;

    /**
     * Holds Registration objects in mode 0 and Strings in mode 1; toString and cancelAll cast
     * every element, so one list must not mix both kinds.
     */
    public final ArrayList entries;

    // Mode 1: describes the given object in toString
    public ListenerRegistry(Object lock) {
        this.mode = 1;
        this.lock = lock;
        this.entries = new ArrayList();
    }

    public ListenerRegistry() {
        this.mode = 0;
        this.lock = new Object();
        this.entries = new ArrayList();
    }

    @Override
    public void cancelAll() {
        synchronized (this.lock) {
            Iterator it = ((ArrayList<Registration>) this.entries).iterator();
            while (it.hasNext()) {
                Registration registration = (Registration) it.next();
                registration.c.u(registration.a, null);
                registration.b.a();
            }
            // Clearing after the loop drops every record, so a later cancelAll does nothing until
            // register adds more.
            this.entries.clear();
        }
    }

    @Override
    public void register(int id, Listener listener, f81 continuation) {
        // Throws NullPointerException on a null listener before the lock is taken.
        listener.getClass();
        synchronized (this.lock) {
            this.entries.add(new Registration(id, listener, continuation));
        }
    }

    @Override
    public void unregister(Listener listener) {
        synchronized (this.lock) {
            Iterator it = ((ArrayList<Registration>) this.entries).iterator();
            while (it.hasNext()) {
                Registration registration = (Registration) it.next();
                registration.getClass();
                if (ObjectsUtil.g(registration.b, listener)) {
                    listener.a();
                    // Removing through the iterator avoids ConcurrentModificationException; every
                    // matching entry is removed, not just the first.
                    it.remove();
                }
            }
        }
    }

    public void addEntry(Object value, String name) {
        int nameLen = name.length();
        String valueStr = String.valueOf(value);
        // Capacity is the exact length of name=value, e.g. name "x" with value 42 gives 3.
        this.entries.add(StringFormatter.n(new StringBuilder(nameLen + 1 + valueStr.length()), name, "=", valueStr));
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1:
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.lock.getClass().getSimpleName());
                sb.append('{');
                ArrayList list = this.entries;
                int size = list.size();
                // With entries "a=1" and "b=2" and a Foo lock object, this yields Foo{a=1, b=2}.
                for (int i = 0; i < size; i++) {
                    sb.append((String) list.get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
