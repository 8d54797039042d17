package callback;

/** The speed-camera bindings' name for the same click listener. */
public class ClickCallback extends OnClickCallback {
    public ClickCallback(ClickCallbackListener listener, int sourceId) {
        super(listener, sourceId);
    }

    public interface ClickCallbackListener extends OnClickCallback.ClickHandler {
    }
}
