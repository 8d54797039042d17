package v4;

import com.bridatro.speedcameras.kozalakug.BR;

/**
 * Binding variable ids of the location finder's layouts: the app's BR, so that one id names one
 * variable app-wide, plus the variables only the location finder's own bindings have. _all (0) is
 * what LiveData changes report.
 */
public class BindingVariableIds extends BR {
    public static final int fromSettings = 7;
    public static final int hasLocation = 32;
    public static final int showingFloatingMenu = 33;
}
