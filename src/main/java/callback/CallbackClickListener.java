package callback;

/** The location finder bindings' name for the same click listener. */
public final class CallbackClickListener extends OnClickCallback {
    public CallbackClickListener(CallbackListener listener, int sourceId) {
        super(listener, sourceId);
    }

    public interface CallbackListener extends OnClickCallback.ClickHandler {
    }
}
