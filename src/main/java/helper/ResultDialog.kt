/*
 * Shows a dialog built from the dialog_result data-binding layout, holding a message string and a
 * success flag. A binding adapter turns that flag into one of two images.
 */
package helper

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.bridatro.locationfinder.R
import com.bridatro.locationfinder.databinding.DialogResultBinding

class ResultDialog(val context: Context) {

    fun showResult(@StringRes text: Int, isSuccess: Boolean) {
        // The parent is null because the dialog attaches the view itself through setView.
        val binding: DialogResultBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_result, null, false)
        binding.text = context.resources.getString(text)
        binding.success = isSuccess

        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)

        val dialog = builder.create()
        // A transparent window background means only the inflated layout's own background is
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    companion object {
        @JvmStatic
        @BindingAdapter("android:resultDialogImage")
        fun bindResultImage(imageView: ImageView, isSuccess: Boolean?) {
            // A null flag leaves the ImageView unchanged. True selects the successful drawable,
            // and false selects the wrong one.
            isSuccess?.let {
                imageView.setImageDrawable(ContextCompat.getDrawable(
                    imageView.context,
                    if (it) R.drawable.lf_pop_up_succesful else R.drawable.lf_wrong_popup
                ))
            }
        }

    }
}
