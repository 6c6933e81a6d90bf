// Stand-in for Realm's @PrimaryKey (see io.realm.Realm): the field that identifies an object.
package io.realm.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PrimaryKey {
}
