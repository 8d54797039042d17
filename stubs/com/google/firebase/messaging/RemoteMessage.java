// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.RemoteMessage): a message whose
// data map is the string extras of its bundle (as delivered in a MESSAGING_EVENT intent).
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Keeps every string extra, while Firebase's getData drops reserved keys such as from.
     */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) data.put(key, (String) value);
        }
        return data;
    }

    public static final class Builder {
        private final Bundle bundle = new Bundle();

        /**
         * Ignores to, while Firebase's builder rejects an empty one and stores it.
         */
        public Builder(String to) {
        }

        public Builder addData(String key, String value) {
            bundle.putString(key, value);
            return this;
        }

        public Builder setData(Map<String, String> data) {
            for (Map.Entry<String, String> entry : data.entrySet()) addData(entry.getKey(), entry.getValue());
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(new Bundle(bundle));
        }
    }
}
