package dialog;

/** Binding variable ids of the design module's layouts (as in its DataBinderMapperImpl). */
public class BindingVariables {
    public static final int _all = 0;
    public static final int bottomSheet = 1;
    public static final int popup = 2;
    public static final int rate = 3;
}
