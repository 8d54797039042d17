// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's @ViewModelInject (artifact not served): the app's
// own component builds the view models, so the annotation only marks the constructor.
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.CONSTRUCTOR)
public @interface ViewModelInject {
}
