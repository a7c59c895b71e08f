// The view accessors that Kotlin Android Extensions generated for layout activity_ecg_monitor;
// that compiler plugin is gone from Kotlin, so the legacy screens get them here.
package kotlinx.android.synthetic.main.activity_ecg_monitor

import android.app.Activity
import com.google.android.material.appbar.AppBarLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenvavex.base.view.DelEditView
import com.zenvavex.bd.R

/**
 * Each property is an extension getter on any Activity, and every read runs findViewById again on
 * that activity's content view with nothing cached, so the view type named here holds only if that
 * activity set this layout.
 */
val Activity.et_search: DelEditView get() = findViewById(R.id.et_search)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.iv_bleState: ImageView get() = findViewById(R.id.iv_bleState)
val Activity.iv_monitorBoardFiles: ImageView get() = findViewById(R.id.iv_monitorBoardFiles)
val Activity.iv_monitorBoardId: ImageView get() = findViewById(R.id.iv_monitorBoardId)
val Activity.iv_monitorBoardQr: ImageView get() = findViewById(R.id.iv_monitorBoardQr)
val Activity.iv_monitorBoardSocial: ImageView get() = findViewById(R.id.iv_monitorBoardSocial)
val Activity.iv_scrollUp: ImageView get() = findViewById(R.id.iv_scrollUp)
val Activity.iv_wifiState: ImageView get() = findViewById(R.id.iv_wifiState)
val Activity.ll_currentSite: LinearLayout get() = findViewById(R.id.ll_currentSite)
/**
 * rlv_swipe and srl_swipe hold the RecyclerView and its SmartRefreshLayout wrapper; reading either
 * twice looks the view up twice.
 */
val Activity.rlv_swipe: RecyclerView get() = findViewById(R.id.rlv_swipe)
val Activity.srl_swipe: SmartRefreshLayout get() = findViewById(R.id.srl_swipe)
val Activity.tv_bleState: TextView get() = findViewById(R.id.tv_bleState)
val Activity.tv_currentSite: TextView get() = findViewById(R.id.tv_currentSite)
val Activity.tv_wifiState: TextView get() = findViewById(R.id.tv_wifiState)
/**
 * Because they are declared on Activity, these names are visible to any activity that imports this
 * package, whether or not its layout has the id.
 */
val Activity.appBarLayout: AppBarLayout get() = findViewById(R.id.appBarLayout)
