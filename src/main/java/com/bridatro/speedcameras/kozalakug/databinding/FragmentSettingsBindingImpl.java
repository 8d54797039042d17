/*
 * Implements the settings screen's bindings. It maps the inflated views into an array and keeps a
 * bit mask of which inputs changed. On executeBindings it pushes the view model's settingsConfig
 * value into the switch, slider and distance-unit text, and the consent flag into three views'
 * visibility. Setters and LiveData notifications only set bits under the object lock and request a
 * rebind; executeBindings takes and clears the mask, then refreshes only the groups whose bits are
 * set. Five ClickCallback listeners, attached on a full refresh, route clicks into
 * _internalCallbackOnClick, which reads the handler or view model at click time.
 */
package com.bridatro.speedcameras.kozalakug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridatro.speedcameras.kozalakug.BR;
import com.bridatro.speedcameras.kozalakug.R;

import callback.ClickCallback;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10–24 of the 25-slot bindings array. Slots 0–9 are not listed
        // here: they hold the root, switch, slider and the clickable or hideable views, whose tags
        // the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView14, 10);
        sViewsWithIds.put(R.id.textView18, 11);
        sViewsWithIds.put(R.id.imageView12, 12);
        sViewsWithIds.put(R.id.textView15, 13);
        sViewsWithIds.put(R.id.imageView14, 14);
        sViewsWithIds.put(R.id.textView16, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.imageView17, 17);
        sViewsWithIds.put(R.id.textView12, 18);
        sViewsWithIds.put(R.id.imageView23, 19);
        sViewsWithIds.put(R.id.divider3, 20);
        sViewsWithIds.put(R.id.imageView24, 21);
        sViewsWithIds.put(R.id.divider4, 22);
        sViewsWithIds.put(R.id.imageView26, 23);
        sViewsWithIds.put(R.id.imageView27, 24);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each listener is created once in the constructor and never replaced, which is why
     * executeBindings attaches them only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 25-slot array, which the private constructor below
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 is the settingsConfig LiveData. Slot
        // numbers do not follow parameter order; for example, imageView25 comes from slot 7. A
        // slot whose view type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 1
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.slider.Slider) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags left on the bound views at slots 0–9; setRootTag then tags the root with
        // this binding.
        this.alertEnableSwitch.setTag(null);
        this.imageView25.setTag(null);
        this.imageView28.setTag(null);
        this.imageView9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.slider.setTag(null);
        this.textView19.setTag(null);
        this.textView30.setTag(null);
        this.textView31.setTag(null);
        this.textView32.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickCallback(this, 4);
        mCallback4 = new ClickCallback(this, 2);
        mCallback7 = new ClickCallback(this, 5);
        mCallback5 = new ClickCallback(this, 3);
        mCallback3 = new ClickCallback(this, 1);
        // Runs last so every field is assigned before the first rebind; it replaces the initial
        // all-ones mask with 0x10.
        invalidateAll();
    }

    /**
     * mDirtyFlags bits are 0x1 for the settingsConfig LiveData, 0x2 handler, 0x4
     * showConsentDialog, 0x8 viewModel and 0x10 full refresh. 0x20 and 0x40 are set only on
     * executeBindings' local copy. This assigns rather than ORs, but every group in
     * executeBindings also tests 0x10, so nothing is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including from construction until the first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for any id this layout does not declare, leaving all
     * fields unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.bridatro.speedcameras.kozalakug.ui.settings.SettingsFragment.SettingsHandler) variable);
        }
        else if (BR.showConsentDialog == variableId) {
            setShowConsentDialog((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bridatro.speedcameras.kozalakug.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No executeBindings mask includes 0x2, because the handler is read only when a click arrives,
     * so this rebind changes no view.
     */
    @Override
    public void setHandler(@Nullable com.bridatro.speedcameras.kozalakug.ui.settings.SettingsFragment.SettingsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Null is accepted here and becomes false when unboxed in executeBindings.
     */
    @Override
    public void setShowConsentDialog(@Nullable java.lang.Boolean ShowConsentDialog) {
        this.mShowConsentDialog = ShowConsentDialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showConsentDialog);
        super.requestRebind();
    }
    /**
     * executeBindings tests 0x8 with 0x19, so a new view model re-registers its settingsConfig
     * LiveData and refreshes the switch, slider and unit text.
     */
    @Override
    public void setViewModel(@Nullable com.bridatro.speedcameras.kozalakug.ui.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0, registered in executeBindings, is the only observed field; any other id returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettingsConfig((androidx.lifecycle.MutableLiveData<com.bridatro.speedcameras.kozalakug.model.SettingsConfig>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets 0x1 and returns true; any other fieldId reports no
     * change.
     */
    private boolean onChangeViewModelSettingsConfig(androidx.lifecycle.MutableLiveData<com.bridatro.speedcameras.kozalakug.model.SettingsConfig> ViewModelSettingsConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean androidDatabindingSafeUnboxShowConsentDialog1 = false;
        java.lang.Boolean showConsentDialog = mShowConsentDialog;
        float viewModelSettingsConfigSoundLevel = 0f;
        java.lang.String viewModelSettingsConfigDistanceUnitAbbreviation = null;
        com.bridatro.speedcameras.kozalakug.ui.settings.SettingsViewModel viewModel = mViewModel;
        boolean viewModelSettingsConfigEnableWarning = false;
        int showConsentDialogViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.bridatro.speedcameras.kozalakug.model.SettingsConfig> viewModelSettingsConfig = null;
        com.bridatro.speedcameras.kozalakug.model.SettingsConfig viewModelSettingsConfigGetValue = null;
        com.bridatro.speedcameras.kozalakug.model.DistanceUnit viewModelSettingsConfigDistanceUnit = null;

        // Runs when showConsentDialog changed or on a full refresh (0x14 = 0x4 | 0x10). safeUnbox
        // turns null into false, so null or FALSE gives View.GONE and TRUE gives View.VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {



                if (showConsentDialog != null) {
                    // read ShowConsentDialog
                    androidDatabindingSafeUnboxShowConsentDialog1 = showConsentDialog;
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ShowConsentDialog)
                androidDatabindingSafeUnboxShowConsentDialog1 = androidx.databinding.ViewDataBinding.safeUnbox(androidDatabindingSafeUnboxShowConsentDialog1);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidDatabindingSafeUnboxShowConsentDialog1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ShowConsentDialog) ? View.VISIBLE : View.GONE
                showConsentDialogViewVISIBLEViewGONE = ((androidDatabindingSafeUnboxShowConsentDialog1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on a settingsConfig change, a new view model or a full refresh (0x19 = 0x1 | 0x8 |
        // 0x10). A null anywhere in the chain keeps the defaults above: switch unchecked, sound
        // level 0f, unit text null.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                        // read ViewModel.settingsConfig
                        viewModelSettingsConfig = viewModel.getSettingsConfig();
                }
                // Registers whatever LiveData is current in slot 0, even null, replacing the
                // previous registration. After a view model swap, only the new LiveData's changes
                // reach onFieldChange.
                updateLiveDataRegistration(0, viewModelSettingsConfig);


                if (viewModelSettingsConfig != null) {
                    // read ViewModel.settingsConfig.getValue()
                    viewModelSettingsConfigGetValue = viewModelSettingsConfig.getValue();
                }


                if (viewModelSettingsConfigGetValue != null) {
                    // read ViewModel.settingsConfig.getValue().distanceUnit
                    viewModelSettingsConfigDistanceUnit = viewModelSettingsConfigGetValue.getDistanceUnit();
                    // read ViewModel.settingsConfig.getValue().enableWarning
                    viewModelSettingsConfigEnableWarning = viewModelSettingsConfigGetValue.getEnableWarning();
                    // read ViewModel.settingsConfig.getValue().soundLevel
                    viewModelSettingsConfigSoundLevel = viewModelSettingsConfigGetValue.getSoundLevel();
                }


                if (viewModelSettingsConfigDistanceUnit != null) {
                    // read ViewModel.settingsConfig.getValue().distanceUnit.abbreviation
                    viewModelSettingsConfigDistanceUnitAbbreviation = viewModelSettingsConfigDistanceUnit.getAbbreviation();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // All three writes use values from the single getValue() read above, so they reflect
            // one SettingsConfig.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.alertEnableSwitch, viewModelSettingsConfigEnableWarning);
            this.slider.setValue(viewModelSettingsConfigSoundLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, viewModelSettingsConfigDistanceUnitAbbreviation);
        }
        // Only a full refresh attaches the listeners, since they never change after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageView9.setOnClickListener(mCallback3);
            this.textView19.setOnClickListener(mCallback4);
            this.textView30.setOnClickListener(mCallback5);
            this.textView31.setOnClickListener(mCallback6);
            this.textView32.setOnClickListener(mCallback7);
        }
        // Same 0x14 test as the first group; the three consent views share one visibility value.
        if ((dirtyFlags & 0x14L) != 0) {

            this.imageView25.setVisibility(showConsentDialogViewVISIBLEViewGONE);
            this.imageView28.setVisibility(showConsentDialogViewVISIBLEViewGONE);
            this.textView32.setVisibility(showConsentDialogViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.settingsConfig
        androidx.lifecycle.LiveData<com.bridatro.speedcameras.kozalakug.model.SettingsConfig> viewModelSettingsConfig = null;
        // viewModel.settingsConfig.getValue()
        com.bridatro.speedcameras.kozalakug.model.SettingsConfig viewModelSettingsConfigGetValue = null;
        // viewModel.settingsConfig.getValue().distanceUnit
        com.bridatro.speedcameras.kozalakug.model.DistanceUnit viewModelSettingsConfigDistanceUnit = null;
        // viewModel
        com.bridatro.speedcameras.kozalakug.ui.settings.SettingsViewModel viewModel = mViewModel;

        // Source ids: 1 imageView9 (back), 2 textView19 (distance unit), 3 textView30 (rate), 4
        // textView31 (share), 5 textView32 (consent). A case does nothing when the object it
        // needs is null.
        switch(sourceId) {
            // mHandler is read fresh on each click, so a handler set after binding takes effect on
            // the next click without a rebind.
            case 1: {
                // Handler.navigateBack()
                com.bridatro.speedcameras.kozalakug.ui.settings.SettingsFragment.SettingsHandler Handler1 = mHandler;
                // Handler == null
                boolean HandlerJavaLangObjectNull1 = false;

                HandlerJavaLangObjectNull1 = (Handler1) == (null);
                if (!HandlerJavaLangObjectNull1) {
                    Handler1.navigateBack();
                }
                break;
            }

            // Walks viewModel, then settingsConfig, then its current value, and passes the
            // distance unit stored there to viewModel.setDistanceUnit. The text view updates only
            // through the slot-0 LiveData observer.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                // viewModel.settingsConfig != null
                boolean viewModelSettingsConfigJavaLangObjectNull4 = false;
                // viewModel.settingsConfig.getValue() != null
                boolean viewModelSettingsConfigGetValueJavaLangObjectNull5 = false;

                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {
                    // viewModel.settingsConfig
                    viewModelSettingsConfig = viewModel.getSettingsConfig();
                    viewModelSettingsConfigJavaLangObjectNull4 = (viewModelSettingsConfig) != (null);
                    if (viewModelSettingsConfigJavaLangObjectNull4) {
                        // viewModel.settingsConfig.getValue()
                        viewModelSettingsConfigGetValue = viewModelSettingsConfig.getValue();
                        viewModelSettingsConfigGetValueJavaLangObjectNull5 = (viewModelSettingsConfigGetValue) != (null);
                        if (viewModelSettingsConfigGetValueJavaLangObjectNull5) {
                            // viewModel.settingsConfig.getValue().distanceUnit
                            viewModelSettingsConfigDistanceUnit = viewModelSettingsConfigGetValue.getDistanceUnit();
                            viewModel.setDistanceUnit(viewModelSettingsConfigDistanceUnit);
                        }
                    }
                }
                break;
            }

            case 3: {
                // Handler.rateApp()
                com.bridatro.speedcameras.kozalakug.ui.settings.SettingsFragment.SettingsHandler Handler2 = mHandler;
                // Handler == null
                boolean HandlerJavaLangObjectNull1 = false;

                HandlerJavaLangObjectNull1 = (Handler2) == (null);
                if (!HandlerJavaLangObjectNull1) {
                    Handler2.rateApp();
                }
                break;
            }

            case 4: {
                // Handler.shareApp()
                com.bridatro.speedcameras.kozalakug.ui.settings.SettingsFragment.SettingsHandler Handler3 = mHandler;
                // Handler == null
                boolean HandlerJavaLangObjectNull1 = false;

                HandlerJavaLangObjectNull1 = (Handler3) == (null);
                if (!HandlerJavaLangObjectNull1) {
                    Handler3.shareApp();
                }
                break;
            }

            // textView32 carries this listener but is GONE unless showConsentDialog unboxes to
            // true.
            case 5: {
                // Handler.showConsentDialog()
                com.bridatro.speedcameras.kozalakug.ui.settings.SettingsFragment.SettingsHandler Handler4 = mHandler;
                // Handler == null
                boolean HandlerJavaLangObjectNull1 = false;

                HandlerJavaLangObjectNull1 = (Handler4) == (null);
                if (!HandlerJavaLangObjectNull1) {
                    Handler4.showConsentDialog();
                }
                break;
            }
        }
    }
}
