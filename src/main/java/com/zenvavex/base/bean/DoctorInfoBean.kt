/*
 * Mutable holder for doctor profile data. Every field is a String that defaults to empty, so no
 * field starts null.
 */
package com.zenvavex.base.bean

class DoctorInfoBean {
         var avatarUrl: String = ""
         var background: String = ""
         var doctorUserId: String = ""
         var doctorType: String = ""
         var doctorUserName: String = ""
         var hospitalName: String = ""
         var hospitalId: String = ""
         var idCard: String = ""
         var name: String = ""
         var phone: String = ""
         var userId: String = ""
         var signUrl: String = ""
}
