// Stand-in for Realm's RealmResults (see Realm): empty until load() reads the query's objects.
package io.realm;

import java.util.ArrayList;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    private final Class<E> clazz;

    RealmResults(Class<E> clazz) {
        this.clazz = clazz;
    }

    public boolean load() {
        clear();
        for (RealmObject object : Realm.read().values()) {
            if (clazz.isInstance(object)) {
                add(clazz.cast(object));
            }
        }
        return true;
    }
}
