/*
 * Stand-in for the Firebase Realtime Database client: reads a stored object over HTTP from the
 * backend stand-in, at the URL that the system property "firebase.database.url" gives, as
 * <url>/<path>.json, and delivers it on the main looper.
 */
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(System.getProperty("firebase.database.url", "") + "/" + path + ".json");
    }
}
