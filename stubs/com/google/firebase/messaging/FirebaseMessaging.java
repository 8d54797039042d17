// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging): no Google
// servers here, so the registration token is made on the device once and kept in SharedPreferences.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {
    private final SharedPreferences preferences;

    private FirebaseMessaging(Context context) {
        preferences = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }

    /** Like the real one it finds the application on its own; the token lives in the app's preferences. */
    public static FirebaseMessaging getInstance() {
        try {
            return new FirebaseMessaging((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }

    public Task<String> getToken() {
        synchronized (FirebaseMessaging.class) {
            String token = preferences.getString("token", null);
            if (token == null) {
                token = UUID.randomUUID().toString();
                preferences.edit().putString("token", token).apply();
            }
            return Tasks.forResult(token);
        }
    }
}
