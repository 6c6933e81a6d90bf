// Stand-in for Realm's RealmObject (see Realm): the base of the classes Realm keeps.
package io.realm;

public abstract class RealmObject {
}
