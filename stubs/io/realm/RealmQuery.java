// Stand-in for Realm's RealmQuery (see Realm): all the kept objects of one class.
package io.realm;

public class RealmQuery<E extends RealmObject> {

    private final Class<E> clazz;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmResults<E> findAllAsync() {
        return new RealmResults<>(clazz);
    }
}
