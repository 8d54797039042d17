package v4;

/**
 * Binding variable ids of the location finder's layouts: the numbers of the app's BR, so that one id
 * names one variable app-wide. _all (0) is what LiveData changes report.
 */
public class BindingVariableIds {
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int contact = 3;
    public static final int displayName = 4;
    public static final int enableDelete = 5;
    public static final int fromSettings = 7;
    public static final int handler = 8;
    public static final int hideAppBar = 9;
    public static final int locationRequests = 10;
    public static final int phoneNumber = 15;
    public static final int request = 21;
    public static final int requestViewModel = 22;
    public static final int success = 25;
    public static final int text = 26;
    public static final int timeout = 27;
    public static final int viewModel = 30;
    public static final int viewOnMap = 31;
    public static final int hasLocation = 32;
    public static final int showingFloatingMenu = 33;
}
