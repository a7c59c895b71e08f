/*
 * Reads and writes the signed-in user's state in MmkvHelper storage under three keys: the
 * "isLogin" flag, a LoginPhoneBean under "MMKV_LOGIN_ROLE" and a DoctorInfoBean under
 * "MMKV_DOCTOR_INFO". Each getter loads the stored bean again on every access rather than caching
 * it. When nothing is stored, most getters return "" or false, and getLoginRole returns null. The
 * setters load the whole bean, change one field and write the whole bean back, and exitLogin
 * finishes all activities before it overwrites the stored values.
 */
package com.zenvavex.base.utils

import com.zenvavex.base.bean.DoctorInfoBean
import com.zenvavex.base.bean.LoginPhoneBean
import com.zenvavex.base.storage.MmkvHelper

/**
 * 获取用户信息的辅助类
 */
object UserInfoUtil {

    /**
     * 用户是否登录
     */
    val isLogin: Boolean
        get() = if (null != MmkvHelper.getInstance().getObject("isLogin", Boolean::class.java)) {
            // The first read only checks that a value exists; this second read supplies the value,
            // and the cast relies on that check.
            MmkvHelper.getInstance().getObject("isLogin", Boolean::class.java) as Boolean
        } else {
            false
        }


    /**
     * The role-based getters and setters below all read this stored bean, so it has to be saved
     * before they return anything but defaults.
     */
    fun saveLoginRole(bean: LoginPhoneBean) {
        MmkvHelper.getInstance().putObject("MMKV_LOGIN_ROLE", bean)
    }

    /**
     * 获取 登录用户信息
     */
    fun getLoginRole(): LoginPhoneBean? {
        return MmkvHelper.getInstance().getObject("MMKV_LOGIN_ROLE", LoginPhoneBean::class.java)
    }


    val userInfoAvatar:String
        get() {
            val loginRole = MmkvHelper.getInstance().getObject("MMKV_LOGIN_ROLE", LoginPhoneBean::class.java)
            return if (loginRole != null) {
                loginRole.avatarUrl
            } else ""
        }







    val hospitalName: String
        get() {
            var hospitalName = ""
            // Any exception thrown while loading the bean is swallowed, so the getter returns "".
            try {
                val loginRole = MmkvHelper.getInstance().getObject("MMKV_LOGIN_ROLE", LoginPhoneBean::class.java)
                if (loginRole != null) {
                    hospitalName = loginRole.hospitalName
                }
            } catch (e: Exception) {
            }

            return hospitalName
        }


    /**
     * 登录用户是否bd
     */
    val isRoleBdType: Boolean
        get() {
            val loginRole = MmkvHelper.getInstance().getObject("MMKV_LOGIN_ROLE", LoginPhoneBean::class.java)
            return if (loginRole != null) {
                // This is an exact, case-sensitive comparison, so a role stored as "bd" counts as
                // false.
                loginRole.roleType == "BD"
            } else false

        }




    val userName: String
        get() {
            val loginRole = MmkvHelper.getInstance().getObject("MMKV_LOGIN_ROLE", LoginPhoneBean::class.java)
            return if (loginRole != null) {
                loginRole.name
            } else ""
        }


    fun setHospitalName(hospitalName: String) {
        // Unlike setHospitalId, when no role is stored this passes null back to putObject instead
        // of creating a new bean.
        val loginRole = MmkvHelper.getInstance().getObject("MMKV_LOGIN_ROLE", LoginPhoneBean::class.java)
        if (loginRole != null) {
            loginRole.hospitalName = hospitalName
        }
        MmkvHelper.getInstance().putObject("MMKV_LOGIN_ROLE", loginRole)
    }


    fun setHospitalId(hospitalRoleId: String) {
        var loginRole = MmkvHelper.getInstance().getObject("MMKV_LOGIN_ROLE", LoginPhoneBean::class.java)
        // A new empty bean is created here so that the id is saved even before any role has been
        // stored.
        if (loginRole == null) {
            loginRole = LoginPhoneBean()
        }
        loginRole.roleHospitalId = hospitalRoleId
        MmkvHelper.getInstance().putObject("MMKV_LOGIN_ROLE", loginRole)
    }

    fun getHospitalId(): String {
        var hospitalId = ""
        // As in hospitalName, an exception while loading the bean yields "".
        try {
            val loginRole = MmkvHelper.getInstance().getObject("MMKV_LOGIN_ROLE", LoginPhoneBean::class.java)
            if (loginRole != null) {
                hospitalId = loginRole.roleHospitalId
            }
        } catch (e: Exception) {
        }

        return hospitalId
    }


    /**
     * 获取 用户手机号
     */
    val userPhone: String
        get() {
            val loginRole = MmkvHelper.getInstance().getObject("MMKV_LOGIN_ROLE", LoginPhoneBean::class.java)
            return if (loginRole != null) {
                loginRole.phone
            } else ""

        }


    val userId: String
        get() {
            val loginRole = MmkvHelper.getInstance().getObject("MMKV_LOGIN_ROLE", LoginPhoneBean::class.java)
            return if (loginRole != null) {
                loginRole.userId
            } else ""
        }




    fun saveLoginSuccess(flag: Boolean) {
        MmkvHelper.getInstance().putObject("isLogin", flag)
    }


    fun saveDoctorInfo(result: DoctorInfoBean) {
        MmkvHelper.getInstance().putObject("MMKV_DOCTOR_INFO", result)
    }

    val doctorId: String
        get() {
            // This reads the doctor-info entry, so it can differ from userId, which comes from the
            // login role bean.
            val doctorInfo = MmkvHelper.getInstance().getObject("MMKV_DOCTOR_INFO", DoctorInfoBean::class.java)
            return if (doctorInfo != null) {
                doctorInfo.userId
            } else ""
        }

    fun getDoctorName(): String {
        val doctorInfo = MmkvHelper.getInstance().getObject("MMKV_DOCTOR_INFO", DoctorInfoBean::class.java)
        return if (doctorInfo != null) {
           doctorInfo.doctorUserName
        } else ""
    }

    fun exitLogin() {
        // Activities are finished before storage is changed. The "MMKV_LOGIN_ROLE" entry is left
        // as it is, so the role getters still return its values afterwards.
        ActivityController.getInstance().finishAllActivity()
        MmkvHelper.getInstance().putObject("isLogin", false)
        // Doctor info is overwritten with an empty string rather than a DoctorInfoBean.
        MmkvHelper.getInstance().putObject("MMKV_DOCTOR_INFO", "")
        MmkvHelper.getInstance().putObject("login_cookie",null)
    }
}
