package locationmodule;

import android.content.Context;

import repository.RealTimeRepository;

/**
 * A real-time (live location) repository over the application context.
 */
public final class RealTimeRepositoryFactory {

    public static RealTimeRepository provide(Context context) {
        return new RealTimeRepository(context);
    }
}
