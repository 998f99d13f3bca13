/*
 * Stand-in for the Firebase Realtime Database client: reads a stored object over HTTP from the
 * backend stand-in, at the URL that the system property "firebase.database.url" gives, as
 * <url>/<path>.json, and delivers it on the main looper.
 */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
