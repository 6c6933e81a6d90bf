// Stand-in for Realm: objects are kept by class and primary key in a file in the app's files dir.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class Realm {

    private static File file;
    private LinkedHashMap<String, RealmObject> transaction;
    private boolean closed;

    public static void init(Context context) {
        file = new File(context.getFilesDir(), "default.realm");
    }

    public static Realm getDefaultInstance() {
        // Makes a new instance on every call here, unlike Realm, which reuses a reference-counted
        // instance per thread.
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public void beginTransaction() {
        transaction = read();
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        String key = object.getClass().getName();
        try {
            for (Field field : object.getClass().getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    key += "/" + field.get(object);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        transaction.put(key, object);
        // Returns the given object itself here, unlike Realm, which returns a managed copy.
        return object;
    }

    public void commitTransaction() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(transaction);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    @SuppressWarnings("unchecked")
    static LinkedHashMap<String, RealmObject> read() {
        if (!file.exists()) {
            return new LinkedHashMap<>();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (LinkedHashMap<String, RealmObject>) in.readObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
