package androidx.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.bridatro.speedcameras.kozalakug.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperImplTest {

    @Test
    fun layoutsOfEveryModuleBind() {
        val inflater = LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        for (layout in listOf(R.layout.item_history, R.layout.dialog_delete_contact, R.layout.koza_rate_star_widget)) {
            assertNotNull(DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false))
        }
    }
}
