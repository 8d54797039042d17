package app.base;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.bridatro.speedcameras.kozalakug.App;

public abstract class BaseApplication extends Application implements u6.b_2 {
    public final s6.d componentHolder =
            new s6.d(
                    new s6.e_2() {
                        @Override
                        public Object get() {
                            // The module wraps this application instance. It becomes the context
                            // every database and repository factory in AppComponent reads.
                            return AppComponent.
                                    builder().
                                    applicationContextModule(new t6.a_2(BaseApplication.this)).
                                    build();
                        }
                    }
            );

    @Override
    public final Object generatedComponent() {
        return getComponentHolder().generatedComponent();
    }

    public final s6.d getComponentHolder() {
        return componentHolder;
    }

    /**
     * The component is reached here before super.onCreate() runs. u6.d.a(this) must yield an App,
     * or the cast throws ClassCastException.
     */
    @CallSuper
    @Override
    public void onCreate() {
        ((AppInitializer) generatedComponent()).initialize(((App) u6.d.a(this)));
        super.onCreate();
    }
}
