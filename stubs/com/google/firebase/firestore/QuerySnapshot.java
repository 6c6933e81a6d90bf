// Stand-in for Firestore's QuerySnapshot (see FirebaseFirestore): the documents of one query.
package com.google.firebase.firestore;

import java.util.ArrayList;

/**
 * An ArrayList here; Firestore's QuerySnapshot is not a List.
 */
public class QuerySnapshot extends ArrayList<QueryDocumentSnapshot> {
}
