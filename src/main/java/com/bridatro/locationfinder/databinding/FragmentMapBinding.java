/*
 * Data binding for the map screen with two variables. The map view and the request button are
 * exposed as public fields. The binding itself only shows a waiting text while hasLocation is not
 * true. Setting hasLocation invalidates the binding and bind() redraws that text, while the view
 * model is only stored.
 */
package com.bridatro.locationfinder.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bridatro.locationfinder.R;
import com.bridatro.locationfinder.ui.map.MapViewModel;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;

import v4.BindingVariableIds;

/** Binding of fragment_map: the contact's map, a waiting text until its first location, the request button. */
public class FragmentMapBinding extends LfViewDataBinding {
    /**
     * The map and the button are found by id at slots 2 and 3; slot 1 is the bound waiting text
     * and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mapView, 2);
        sViewsWithIds.put(R.id.requestButton, 3);
    }

    @NonNull
    public final MapView mapView;
    @NonNull
    public final MaterialButton requestButton;
    private final View waitingText;
    private MapViewModel mViewModel;
    private Boolean mHasLocation;

    public FragmentMapBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private FragmentMapBinding(DataBindingComponent component, View root, Object[] bindings) {
        // No observed slots, because hasLocation comes in through its setter rather than from
        // LiveData.
        super(component, root, 0);
        waitingText = (View) bindings[1];
        mapView = (MapView) bindings[2];
        requestButton = (MaterialButton) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MapViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * No invalidation, because bind() never reads the view model.
     */
    public void setViewModel(@Nullable MapViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public Boolean getHasLocation() {
        return mHasLocation;
    }

    public void setHasLocation(@Nullable Boolean hasLocation) {
        mHasLocation = hasLocation;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for viewModel and hasLocation; any other id leaves both fields
        // untouched.
        if (variableId == BindingVariableIds.viewModel) setViewModel((MapViewModel) variable);
        else if (variableId == BindingVariableIds.hasLocation) setHasLocation((Boolean) variable);
        else return false;
        return true;
    }

    @Override
    protected void bind() {
        // Null and false both keep the waiting text visible; only true hides it.
        waitingText.setVisibility(safeUnbox(mHasLocation) ? View.GONE : View.VISIBLE);
    }
}
