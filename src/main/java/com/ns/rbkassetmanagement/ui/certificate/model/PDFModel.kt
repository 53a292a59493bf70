/*
 * Carries the printable fields of one certificate as an immutable data class. The companion's
 * factory wraps a single instance in a one-element list for callers that take lists, such as
 * CertificateAdapter's pdfModelList.
 */
package com.ns.rbkassetmanagement.ui.certificate.model

/**
 * One certificate as printed: the person, the month and year it is for, the signing officer and
 * the RBK, mandal and district. monthIndex is the zero-based month.
 */
data class PDFModel(
    val name: String?,
    val designation: String?,
    val monthName: String?,
    val yearName: String?,
    val officerName: String?,
    val imgUrl: String?,
    val monthIndex: Int,
    val empId: String?,
    val rbkName: String?,
    val mandalName: String?,
    val districtName: String?
) {
    /**
     * The factory copies its arguments to the constructor in the same order. Several adjacent
     * String parameters mean that a swapped pair at a call site still compiles but prints the
     * wrong field.
     */
    companion object {
        /** The certificate page of one person and month (one row of the certificate list). */
        @JvmStatic
        fun createDummyPdfModel(
            name: String?,
            designation: String?,
            monthName: String?,
            yearName: String?,
            officerName: String?,
            imgUrl: String?,
            monthIndex: Int,
            empId: String?,
            rbkName: String?,
            mandalName: String?,
            districtName: String?
        ): List<PDFModel> = listOf(
            PDFModel(
                name, designation, monthName, yearName, officerName, imgUrl, monthIndex, empId,
                rbkName, mandalName, districtName
            )
        )
    }
}
