package androidx.databinding;

/** The app's binding adapters are all static, so the component hands out no instances. */
public interface DataBindingComponent {
}
