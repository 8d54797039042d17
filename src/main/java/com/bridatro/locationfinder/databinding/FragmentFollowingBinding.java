/*
 * Data binding for the list of followed contacts, laid out like the followers screen and driven by
 * the same view model class through getFollowings. The recycler view is a public field. The
 * binding only decides whether the empty text shows, by watching the followings LiveData in slot 0
 * each time bind() runs after setViewModel invalidates it.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatro.locationfinder.R;
import com.bridatro.locationfinder.model.Contact;
import com.bridatro.locationfinder.ui.followers.FollowersViewModel;

import java.util.List;

import v4.BindingVariableIds;

/** Binding of fragment_following: the contacts this user follows, or a text when there are none. */
public class FragmentFollowingBinding extends LfViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull
    public final RecyclerView recyclerView;
    private final View emptyText;
    private FollowersViewModel mViewModel;

    public FragmentFollowingBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentFollowingBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Reserves the single observed slot that bind() fills.
        super(component, root, 1);
        // mapBindings built three slots: the root at 0, the bound empty text at 1 and the recycler
        // view at 2, taken from sViewsWithIds.
        emptyText = (View) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_following, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public FollowersViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable FollowersViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BindingVariableIds.viewModel) return false;
        setViewModel((FollowersViewModel) variable);
        return true;
    }

    @Override
    protected void bind() {
        LiveData<List<Contact>> contacts = mViewModel != null ? mViewModel.getFollowings() : null;
        // Passing null when there is no model unregisters the previous LiveData, so an earlier
        // model's list no longer drives this screen.
        updateLiveDataRegistration(0, contacts);
        List<Contact> list = contacts != null ? contacts.getValue() : null;
        // For example, an empty list or a LiveData with no value yet shows the text, while a
        // single followed contact hides it.
        emptyText.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
