// The view accessors that Kotlin Android Extensions generated for layout activity_ecg_unbind;
// that compiler plugin is gone from Kotlin, so the legacy screens get them here.
package kotlinx.android.synthetic.main.activity_ecg_unbind

import android.app.Activity
import android.widget.TextView
import com.zenvavex.base.view.DelEditView
import com.zenvavex.bd.R
import com.zenvavex.bd.ui.view.TopToolbar

val Activity.del_inputDeviceSn: DelEditView get() = findViewById(R.id.del_inputDeviceSn)
val Activity.device_tv_bindSn: TextView get() = findViewById(R.id.device_tv_bindSn)
val Activity.device_tv_unBindReason: TextView get() = findViewById(R.id.device_tv_unBindReason)
val Activity.device_tv_unBindReasonNote: TextView get() = findViewById(R.id.device_tv_unBindReasonNote)
val Activity.tv_autoFull: TextView get() = findViewById(R.id.tv_autoFull)
val Activity.tv_unbindEcg: TextView get() = findViewById(R.id.tv_unbindEcg)
val Activity.toolbar: TopToolbar get() = findViewById(R.id.toolbar)
