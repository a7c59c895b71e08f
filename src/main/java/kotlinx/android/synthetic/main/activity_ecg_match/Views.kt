// The view accessors that Kotlin Android Extensions generated for layout activity_ecg_match;
// that compiler plugin is gone from Kotlin, so the legacy screens get them here.
package kotlinx.android.synthetic.main.activity_ecg_match

import android.app.Activity
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import com.zenvavex.base.view.DelEditView
import com.zenvavex.base.view.NoScrollViewPager
import com.zenvavex.bd.R

val Activity.del_searchSn: DelEditView get() = findViewById(R.id.del_searchSn)
val Activity.ll_back: LinearLayout get() = findViewById(R.id.ll_back)
val Activity.tab_ecg: TabLayout get() = findViewById(R.id.tab_ecg)
val Activity.vp_ecg24: NoScrollViewPager get() = findViewById(R.id.vp_ecg24)
