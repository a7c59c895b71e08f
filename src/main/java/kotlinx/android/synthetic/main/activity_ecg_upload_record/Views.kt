// The view accessors that Kotlin Android Extensions generated for layout activity_ecg_upload_record;
// that compiler plugin is gone from Kotlin, so the legacy screens get them here.
package kotlinx.android.synthetic.main.activity_ecg_upload_record

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenvavex.bd.R
import com.zenvavex.bd.ui.view.TopToolbar

val Activity.rlv_swipe: RecyclerView get() = findViewById(R.id.rlv_swipe)
val Activity.srl_swipe: SmartRefreshLayout get() = findViewById(R.id.srl_swipe)
val Activity.toolbar: TopToolbar get() = findViewById(R.id.toolbar)
