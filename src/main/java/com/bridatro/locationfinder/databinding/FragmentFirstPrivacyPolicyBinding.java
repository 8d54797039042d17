/*
 * Data binding for the first consent screen, with one variable, a ProfileViewModel, from which the
 * layout draws nothing. inflate goes through DataBindingUtil and the module's mapper, which checks
 * the root tag and calls the public constructor. That constructor maps the views into five slots,
 * and the private constructor picks out the four views it exposes.
 */
package com.bridatro.locationfinder.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bridatro.locationfinder.R;
import com.bridatro.locationfinder.ui.auth.ProfileViewModel;

import v4.BindingVariableIds;

/** Binding of fragment_first_privacy_policy: the first consent screen: the two consent boxes, continue and the way to the full policy. */
public class FragmentFirstPrivacyPolicyBinding extends LfViewDataBinding {
    /**
     * Each view id is paired with its slot; slot 0 is the layout's root, so the array needs five
     * entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.buttonContinue, 1);
        sViewsWithIds.put(R.id.compulsoryCheckBox, 2);
        sViewsWithIds.put(R.id.optionalCheckBox, 3);
        sViewsWithIds.put(R.id.buttonClickToView, 4);
    }

    @NonNull
    public final TextView buttonContinue;
    @NonNull
    public final CheckBox compulsoryCheckBox;
    @NonNull
    public final CheckBox optionalCheckBox;
    @NonNull
    public final TextView buttonClickToView;
    private ProfileViewModel mViewModel;

    public FragmentFirstPrivacyPolicyBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private FragmentFirstPrivacyPolicyBinding(DataBindingComponent component, View root, Object[] bindings) {
        // This binding registers no LiveData, unlike the list bindings, which pass 1 and use slot
        // 0.
        super(component, root, 0);
        buttonContinue = (TextView) bindings[1];
        compulsoryCheckBox = (CheckBox) bindings[2];
        optionalCheckBox = (CheckBox) bindings[3];
        buttonClickToView = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentFirstPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_first_privacy_policy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Only stores the model for getViewModel. Because bind() is empty, there is nothing to redraw,
     * so no invalidation follows.
     */
    public void setViewModel(@Nullable ProfileViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, which lets callers tell that this layout has no
        // such variable.
        if (variableId != BindingVariableIds.viewModel) return false;
        setViewModel((ProfileViewModel) variable);
        return true;
    }

    /**
     * Empty because no view in this layout takes a value from a variable.
     */
    @Override
    protected void bind() {
    }
}
