/*
 * Data binding for the main screen with two variables: a handler for the three floating controls
 * and a Boolean that says whether the floating menu is shown. The click listeners are set once in
 * the constructor and read mHandler at click time, so setting the handler needs no rebind. Only
 * setShowingFloatingMenu invalidates the binding, and bind() then shows or hides the menu.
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
import androidx.fragment.app.FragmentContainerView;

import com.bridatro.locationfinder.R;
import com.bridatro.locationfinder.ui.main.MainFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import v4.BindingVariableIds;

/** Binding of fragment_main: the tabs with their bottom navigation and the add-contact floating menu. */
public class FragmentMainBinding extends LfViewDataBinding {
    /**
     * Only the navigation bar and the container are found by id. Slots 1 to 4 are the layout's
     * other bound views, so mapBindings builds seven slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bottomNavigationView, 5);
        sViewsWithIds.put(R.id.fragmentContainerView2, 6);
    }

    @NonNull
    public final BottomNavigationView bottomNavigationView;
    @NonNull
    public final FragmentContainerView fragmentContainerView2;
    private final View floatingMenu;
    private MainFragment.MainFragmentHandler mHandler;
    private Boolean mShowingFloatingMenu;

    public FragmentMainBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private FragmentMainBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observed slots, because both variables are plain values pushed in through their
        // setters.
        super(component, root, 0);
        floatingMenu = (View) bindings[1];
        bottomNavigationView = (BottomNavigationView) bindings[5];
        fragmentContainerView2 = (FragmentContainerView) bindings[6];
        ((View) bindings[2]).setOnClickListener(v -> {
            // A click before setHandler, or after the handler is set to null, does nothing.
            if (mHandler != null) mHandler.addContact();
        });
        ((View) bindings[3]).setOnClickListener(v -> {
            if (mHandler != null) mHandler.openAddContact();
        });
        // The floating button toggles the menu: a shown menu hides, a hidden one shows.
        ((View) bindings[4]).setOnClickListener(v -> {
            // safeUnbox maps null to false: when the menu is showing (true), the handler is asked
            // to hide it, and when the flag is false or null, the handler is asked to show it.
            if (mHandler != null) mHandler.setFloatingMenuHidden(safeUnbox(mShowingFloatingMenu));
        });
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MainFragment.MainFragmentHandler getHandler() {
        return mHandler;
    }

    public void setHandler(@Nullable MainFragment.MainFragmentHandler handler) {
        mHandler = handler;
    }

    @Nullable
    public Boolean getShowingFloatingMenu() {
        return mShowingFloatingMenu;
    }

    public void setShowingFloatingMenu(@Nullable Boolean showingFloatingMenu) {
        mShowingFloatingMenu = showingFloatingMenu;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids fall through to the last branch and return false; the two known ids return
        // true after their setter runs.
        if (variableId == BindingVariableIds.handler) setHandler((MainFragment.MainFragmentHandler) variable);
        else if (variableId == BindingVariableIds.showingFloatingMenu) setShowingFloatingMenu((Boolean) variable);
        else return false;
        return true;
    }

    @Override
    protected void bind() {
        // A null flag counts as false, so the menu stays hidden until setShowingFloatingMenu(true)
        // is called.
        floatingMenu.setVisibility(safeUnbox(mShowingFloatingMenu) ? View.VISIBLE : View.GONE);
    }
}
