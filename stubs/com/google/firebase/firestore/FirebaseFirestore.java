// Stand-in for Cloud Firestore, which is not served here: collections of documents are read from
// a JSON file, {"collection": {"documentId": {"field": value}}}, named by the system property
// firestore.data (by default stubs/firestore.json).
package com.google.firebase.firestore;

public class FirebaseFirestore {

    private static final FirebaseFirestore instance = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return instance;
    }

    /**
     * No path check here; Firestore rejects a null path.
     */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
