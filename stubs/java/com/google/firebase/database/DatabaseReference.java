/*
 * Stand-in for the Firebase Realtime Database client: reads a stored object over HTTP from the
 * backend stand-in, at the URL that the system property "firebase.database.url" gives, as
 * <url>/<path>.json, and delivers it on the main looper.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

public class DatabaseReference {
    private final String url;

    DatabaseReference(String url) {
        this.url = url;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                DataSnapshot snapshot = new DataSnapshot(out.toString("UTF-8"));
                main.post(() -> listener.onDataChange(snapshot));
            } catch (Exception e) {
                // Any failed read reports onCancelled; the Firebase client instead waits while
                // offline and cancels only on denial.
                main.post(() -> listener.onCancelled(new DatabaseError(e.toString())));
            }
        }).start();
    }
}
