package callback;

import android.view.View;

/**
 * The click listener a binding creates for each bound onClick: passes the click to the binding
 * with the source id that tells the views apart.
 */
public final class OnClickCallback implements View.OnClickListener {
    private final ClickHandler mListener;
    private final int mSourceId;

    public OnClickCallback(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
