package callback;

import android.view.View;

/** A click listener for data binding: hands each click to the binding with the id of its source view. */
public final class CallbackClickListener implements View.OnClickListener {
    public interface CallbackListener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    private final CallbackListener listener;
    private final int sourceId;

    public CallbackClickListener(CallbackListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }
}
