// Stand-in for Firestore's CollectionReference (see FirebaseFirestore).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CollectionReference {

    private final String id;

    CollectionReference(String id) {
        this.id = id;
    }

    // A collection the file lacks is empty; a file that can't be read fails the Task.
    public Task<QuerySnapshot> get() {
        return Tasks.call(() -> {
            // Reads a local JSON file, not the Firestore backend or cache that the real class
            // queries.
            String path = System.getProperty("firestore.data", "stubs/firestore.json");
            JSONObject collection = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), "UTF-8")).optJSONObject(id);
            QuerySnapshot snapshot = new QuerySnapshot();
            for (Iterator<String> ids = collection == null ? null : collection.keys(); ids != null && ids.hasNext(); ) {
                String documentId = ids.next();
                JSONObject document = collection.getJSONObject(documentId);
                Map<String, Object> fields = new HashMap<>();
                for (Iterator<String> names = document.keys(); names.hasNext(); ) {
                    String name = names.next();
                    fields.put(name, document.get(name));
                }
                snapshot.add(new QueryDocumentSnapshot(documentId, fields));
            }
            return snapshot;
        });
    }
}
