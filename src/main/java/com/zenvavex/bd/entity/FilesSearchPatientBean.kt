/*
 * Holds one page of patient search results: paging counters plus a list of ElementBean records,
 * each carrying a patient's profile, region codes, health statuses, doctor and device fields.
 * Every field except archivesMongo has a default, so a record filled from partial data keeps empty
 * strings, zeros, false or empty lists.
 */
package com.zenvavex.bd.entity

class FilesSearchPatientBean {
    //当前页码
    var page = 0
    //页面大小
    var pageSize = 0
    //总页数
    var totalPage = 0
    //总数据量
    var totalSize = 0
    var elements : List<ElementBean> = emptyList()

    class ElementBean{

        // Being lateinit, reading this before it is assigned throws
        // UninitializedPropertyAccessException instead of returning a default.
        lateinit var archivesMongo: PatientInfoBean.ArchivesMongo

        var areaAdCode = ""
        var provinceAdCode = ""
        var cityAdCode = ""

        var province = ""
        var city = ""
        var area = ""
        var diabetesStatus = ""//糖尿病状态
        var heartRateStatus = ""//心率状况
        var avatarUrl = ""
        var address = ""
         var age = 0
          var birthday = ""
        var contact = ""
         var gender = ""
        var height = 0
         var weight = 0
        var highBloodStatus = ""//高血压状态


        var healthScore = ""
        var healthStatus = ""

        var id = ""
        var doctorUserName= ""
         var doctorUserPhone = ""
          var doctorUserId = ""
        var idCard = ""
        var isArchives = false
         var isCollected = false
        var name = ""
        var phone = ""

         var equipmentBloodPressure = ""
       var equipmentGlucose = ""
       var equipmentHeartRate= ""


         var userTemplateVO  : List<String> = ArrayList()

    }
}
