/*
 * Turns an inflated layout into its binding object for this module. getDataBinder looks the layout
 * id up in one table, checks that the root view carries the tag built from that layout's name, and
 * calls the stored constructor. getLayoutId runs the same table backwards, from a tag to a layout
 * id. Unknown ids get null and unknown tags get 0, which lets the merged mapper try its other
 * module mappers.
 */
package com.bridatro.locationfinder

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bridatro.locationfinder.databinding.*

/**
 * Maps the location finder's data-binding layouts to their binding classes. A layout's root view
 * carries the tag "layout/<layout name>_0".
 */
class DataBinderMapperImpl : DataBinderMapper() {
    // Each entry pairs a layout name with a constructor reference that takes the component and the
    // root view; for example R.layout.item_contact pairs with "item_contact" and
    // ItemContactBindingImpl.
    private val bindings: Map<Int, Pair<String, (DataBindingComponent?, View) -> ViewDataBinding>> = mapOf(
        R.layout.dialog_delete_contact to ("dialog_delete_contact" to ::DialogDeleteContactBindingImpl),
        R.layout.dialog_result to ("dialog_result" to ::DialogResultBindingImpl),
        R.layout.dialog_send_invitation to ("dialog_send_invitation" to ::DialogSendInvitationBindingImpl),
        R.layout.fragment_activate to ("fragment_activate" to ::FragmentActivateBindingImpl),
        R.layout.fragment_first_privacy_policy to ("fragment_first_privacy_policy" to ::FragmentFirstPrivacyPolicyBinding),
        R.layout.fragment_followers to ("fragment_followers" to ::FragmentFollowersBinding),
        R.layout.fragment_following to ("fragment_following" to ::FragmentFollowingBinding),
        R.layout.fragment_main to ("fragment_main" to ::FragmentMainBinding),
        R.layout.fragment_map to ("fragment_map" to ::FragmentMapBinding),
        R.layout.fragment_privacy_policy to ("fragment_privacy_policy" to ::FragmentPrivacyPolicyBinding),
        R.layout.fragment_register to ("fragment_register" to ::FragmentRegisterBindingImpl),
        R.layout.fragment_requests to ("fragment_requests" to ::FragmentRequestsBindingImpl),
        R.layout.lf_fragment_settings to ("lf_fragment_settings" to ::FragmentSettingsBindingImpl),
        R.layout.item_contact to ("item_contact" to ::ItemContactBindingImpl),
        R.layout.item_request to ("item_request" to ::ItemRequestBindingImpl),
        R.layout.lf_activity_main to ("lf_activity_main" to ::LfActivityMainBindingImpl),
        R.layout.lf_app_bar to ("lf_app_bar" to ::LfAppBarBindingImpl),
        R.layout.lf_fragment_home to ("lf_fragment_home" to ::LfFragmentHomeBindingImpl),
    )

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        val (name, create) = bindings[layoutId] ?: return null
        // A root whose tag differs, such as a missing tag or another layout's tag, throws
        // IllegalArgumentException instead of binding views the class does not expect.
        require(view.tag == "layout/${name}_0") { "The tag for $name is invalid. Received: ${view.tag}" }
        return create(component, view)
    }

    // No layout here is bound from several root views, so this overload always declines.
    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

    // This is a linear scan: "layout/fragment_map_0" yields R.layout.fragment_map, and a null or
    // unmatched tag yields 0.
    override fun getLayoutId(tag: String?): Int =
        bindings.entries.firstOrNull { "layout/${it.value.first}_0" == tag }?.key ?: 0

    override fun convertBrIdToString(localId: Int): String? = null
}
