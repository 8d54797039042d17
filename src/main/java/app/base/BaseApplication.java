/*
 * Application base class that owns the root dependency component. An ApplicationComponentManager
 * builds AppComponent from a supplier on first request and then hands out the same one. onCreate
 * initializes the component with the application before the framework's own onCreate runs.
 */
package app.base;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.bridatro.speedcameras.kozalakug.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * The supplier wraps this Application in ApplicationContextModule, so every database and
     * repository factory in AppComponent gets the application context.
     */
    public final ApplicationComponentManager componentHolder =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get() {
                            return AppComponent.
                                    builder().
                                    applicationContextModule(new ApplicationContextModule(BaseApplication.this)).
                                    build();
                        }
                    }
            );

    @Override
    public final Object generatedComponent() {
        // Repeated calls return the component the manager cached on first use.
        return getComponentHolder().generatedComponent();
    }

    public final ApplicationComponentManager getComponentHolder() {
        return componentHolder;
    }

    /**
     * The component is reached here before super.onCreate() runs. UnsafeCasts.unsafeCast(this) must yield an App,
     * or the cast throws ClassCastException.
     */
    @CallSuper
    @Override
    public void onCreate() {
        ((AppInitializer) generatedComponent()).initialize(((App) UnsafeCasts.unsafeCast(this)));
        super.onCreate();
    }
}
