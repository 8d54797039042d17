/*
 * Binds the fragment_privacy_policy layout. mapBindings collects its views into a five-slot array,
 * and the private constructor casts slots 1 to 4 into the public view fields. Variables arrive
 * through setVariable by id. Only fromSettings triggers a rebind, and bind() then hands it to
 * PrivacyPolicyFragment.setPrivacyButtonText to set the text of buttonContinue. The view model is
 * only stored.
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
import com.bridatro.locationfinder.ui.auth.PrivacyPolicyFragment;
import com.bridatro.locationfinder.ui.auth.ProfileViewModel;

import v4.BindingVariableIds;

/** Binding of fragment_privacy_policy: the full privacy policy with the consent boxes; its button saves (from settings) or continues. */
public class FragmentPrivacyPolicyBinding extends LfViewDataBinding {
    /**
     * Maps view ids to their slots in the bindings array. Slot 1 for buttonContinue is not listed
     * here, so that view must be found through the layout's binding tags rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.compulsoryCheckBox, 2);
        sViewsWithIds.put(R.id.optionalCheckBox, 3);
        sViewsWithIds.put(R.id.privacyPolicy, 4);
    }

    @NonNull
    public final TextView buttonContinue;
    @NonNull
    public final CheckBox compulsoryCheckBox;
    @NonNull
    public final CheckBox optionalCheckBox;
    @NonNull
    public final TextView privacyPolicy;
    private Boolean mFromSettings;
    private ProfileViewModel mViewModel;

    public FragmentPrivacyPolicyBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The array has 5 slots, indexes 0 to 4, and the constructor reads indexes 1 to 4.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private FragmentPrivacyPolicyBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The binding observes no LiveData fields, so the views change only through the setters
        // and a full invalidation.
        super(component, root, 0);
        buttonContinue = (TextView) bindings[1];
        compulsoryCheckBox = (CheckBox) bindings[2];
        optionalCheckBox = (CheckBox) bindings[3];
        privacyPolicy = (TextView) bindings[4];
        // Tags the root with this binding so the binding can be found from the view again.
        // invalidateAll then marks it dirty and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_privacy_policy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable ProfileViewModel viewModel) {
        // No invalidation is needed because bind() never reads the view model, so setting it
        // changes nothing on screen.
        mViewModel = viewModel;
    }

    @Nullable
    public Boolean getFromSettings() {
        return mFromSettings;
    }

    public void setFromSettings(@Nullable Boolean fromSettings) {
        mFromSettings = fromSettings;
        // Rebinds so the button text follows the new flag, for example from the bundle value true
        // set by the settings screen.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, which tells the caller this layout has no such variable.
        if (variableId == BindingVariableIds.viewModel) setViewModel((ProfileViewModel) variable);
        else if (variableId == BindingVariableIds.fromSettings) setFromSettings((Boolean) variable);
        else return false;
        return true;
    }

    @Override
    protected void bind() {
        // mFromSettings is null until a caller sets it, and it is passed on unchanged in that
        // case.
        PrivacyPolicyFragment.setPrivacyButtonText(buttonContinue, mFromSettings);
    }
}
