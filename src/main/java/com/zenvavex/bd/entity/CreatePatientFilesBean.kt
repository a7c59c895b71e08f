package com.zenvavex.bd.entity

/**
 * The answer to creating a patient archive: the new patient's user id.
 */
class CreatePatientFilesBean(val patientUserId: String)
