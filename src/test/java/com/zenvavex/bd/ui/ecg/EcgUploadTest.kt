package com.zenvavex.bd.ui.ecg

import com.zenvavex.bd.AppHost.click
import com.zenvavex.bd.AppHost.follow
import com.zenvavex.bd.AppHost.login
import com.zenvavex.bd.AppHost.row
import com.zenvavex.bd.AppHost.waitFor
import com.zenvavex.bd.Backend
import com.zenvavex.bd.ui.ecg.activity.EcgAutoUploadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Uploading a patch's 24-hour record from the home screen's upload tile. */
@RunWith(RobolectricTestRunner::class)
class EcgUploadTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun uploadTilePullsThePatchRecordIntoTheBucketAndTheReport() {
        val patch = EcgPatches.recorded("T2024000003", 120)
        val main = login()
        click(EcgPatches.home(main).clUploadEcg)
        val upload = follow(main) as EcgAutoUploadActivity
        val list = upload.mViewBinding.rlvEcgSwipe
        waitFor("the patch with its state") { EcgPatches.text(row(list, 0), com.zenvavex.bd.R.id.tv_ecgUpdateState) == "待上传" }
        click(row(list, 0))
        click(upload.mViewBinding.llEcgTargetView.tvEcgUploadOperation)
        val db = backend.server.data()
        waitFor("the report", 60000) { db.records.any { it.deviceSn == patch.sn && it.uploadTime > System.currentTimeMillis() - 60000 } }
        val record = db.records.last()
        assertEquals("P2", record.patientUserId)
        assertTrue(db.objects.containsKey(record.fileKey))
        assertEquals("DEVICE_UPLOADING_FINISH", db.activeState(patch.sn).status)
        waitFor("the finish state") { upload.mViewBinding.llEcgStateWait.root.isShown }
    }
}
