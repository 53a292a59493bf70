/*
 * Shows the certificate for a chosen month and year, and writes it out as a PDF file. onCreate
 * asks the view model for the certificate data. populateCertificate then matches a month and year
 * position against that data, stores grade, isDownloadable and fileName, drives the views through
 * setGradeStatus and showNoData, and fills pdfModels and the adapter. Once storage may be written,
 * requestPdf or onRequestPermissionsResult calls calculateBatches, which splits pdfModels into
 * batches of 100. generatePdfs renders each batch into PageBitmapCache and starts a PdfWriteTask
 * thread; its callback's onComplete moves the shared batch fields on, and after the last batch it
 * starts an ArchiveTask.
 */
package com.ns.rbkassetmanagement.ui.certificate

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.ChipGroup
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.SpinnerModel
import com.ns.rbkassetmanagement.domain.networking.response.certificate.CertificateResponse
import com.ns.rbkassetmanagement.ui.certificate.model.PDFModel
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import certificate.CertificateAdapter
import app.clicks.ClickHandler
import app.ui.checkNull
import app.ui.setTextColorRes
import kotlinx.coroutines.launch
import app.auth.observers.ResultObserver
import pdf.ArchiveTask
import pdf.BitmapCache
import pdf.PageBitmapCache
import pdf.PdfPageBuilder
import pdf.PdfUtils
import pdf.PdfWriteTask
import ui.certificate.CertificateViewModel
import ui.certificate.callCertificateInfo
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap

class CertificateActivity : YSRBaseActivity() {
    /**
     * Set in onCreate before the observer and the request use it, so nothing may touch it before
     * onCreate runs.
     */
    lateinit var mViewModel: CertificateViewModel
    /**
     * Written by populateCertificate from the matched month; setGradeStatus reads it to decide
     * whether an excellent grade shows the certificate note.
     */
    private var isDownloadable = false
    private var designation = ""
    /**
     * Built in populateCertificate as YSR_Certificate_<Month>_<year> and handed to each
     * PdfPageBuilder, so it must be set before a PDF is requested.
     */
    private var fileName = ""
    private var grade = ""
    /**
     * Index 0 is January, so a 1-based month position p maps to monthNames[p - 1].
     */
    val monthNames = listOf(
        "January", "February", "March", "April", "May", "June", "July", "August", "September",
        "October", "November", "December"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(this)
        setContentView(R.layout.activity_certificate)
        setupToolbar(findViewById<Toolbar>(R.id.toolbar_Certificate), true, getString(R.string.str_title_certificate))
        findViewById<NestedScrollView>(R.id.nsvCertificate).isNestedScrollingEnabled = false
        // The view model comes straight from the factory, not through a ViewModelProvider, so it
        // is not kept in the activity's ViewModelStore; every onCreate, including after rotation,
        // gets a new one and sends a new request.
        mViewModel = ViewModelProvider.NewInstanceFactory().create(CertificateViewModel::class.java)
        findViewById<AppCompatButton>(R.id.btn_CreatePdf).setOnClickListener(ClickHandler(this))
        val linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_Certificate).layoutManager = linearLayoutManager
        mViewModel.certificate.observe(this, ResultObserver(this))
        val noNetworkErrorMessage = getString(R.string.please_check_your_internet_connection)
        try {
            // The request is only started with a network; without one the no-internet message
            // shows and the certificate stays unloaded. Any exception in this block is caught and
            // dropped.
            if (isInternetAvailable()) {
                showProgress("")
                KeyboardUtils.hideKeyboard(this)
                // The call runs on the view model's scope with its exceptionHandler passed as
                // context, so a failure inside callCertificateInfo goes to that handler rather
                // than up to this method.
                mViewModel.scope.launch(mViewModel.exceptionHandler) {
                    mViewModel.callCertificateInfo()
                }
            } else {
                showNoInternetMessage()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Read by populateCertificate; while it is null, that method skips straight to the default
     * selection.
     */
    var certificateData: CertificateResponse.Data? = null
    val spinnerModels = ArrayList<SpinnerModel>()
    var selectedMonthIndex = -1

    private val adapter = CertificateAdapter()


    @SuppressLint("ResourceType")
    fun populateCertificate(position: Int, yearPosition: Int) {
        // Position is a 1-based month (1 is January). Position 0, or no yearly data, skips this
        // block and falls through to the default selection below.
        if (position > 0 && (certificateData?.yearlyPerformanceList?.size ?: 0) > 0) {
            val monthName = monthNames[position - 1]

            // yearPosition must be a valid index into yearlyPerformanceList, or get throws. A null
            // year is joined as the text "null" in the file name.
            val yearName = certificateData?.yearlyPerformanceList?.get(yearPosition)?.year

            fileName = "YSR_Certificate_" + monthName + "_" + yearName
            Log.e("Info ", " Info File Name " + fileName)

            var foundValueFlag = false
            // Takes the first non-null entry whose month name equals monthName, ignoring case. For
            // example, position 3 gives "March", which also matches "MARCH". grade and
            // isDownloadable keep their old values when nothing matches.
            certificateData?.yearlyPerformanceList?.get(yearPosition)?.monthlyPerformanceList?.let { monthlyList ->
                for (data in monthlyList) {
                    if (data != null) {
                        val month = data.month
                        if (month != null && month.equals(monthName, true)) {
                            foundValueFlag = true
                            grade = data.grade ?: ""
                            // A null flag counts as not downloadable.
                            isDownloadable = data.isDownloadable == true
                            break
                        }
                    }
                }
            }
            // There are three outcomes. A match that is downloadable shows the certificate. A
            // match that is not downloadable calls showNoData(false), which still shows the grade.
            // No match calls showNoData(true).
            if (foundValueFlag) {
                if (isDownloadable) {
                    setGradeStatus(grade)
                    findViewById<AppCompatButton>(R.id.btn_CreatePdf).visibility = View.VISIBLE
                    findViewById<MaterialCardView>(R.id.cv_Improve).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.tv_CertificateNote).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.rv_Certificate).visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.iv_NoData).visibility = View.INVISIBLE
                    findViewById<AppCompatTextView>(R.id.tv_NoDataMsg).visibility = View.INVISIBLE
                    certificateData?.also {
                        val name = it.name.checkNull()
                        designation = it.designation.checkNull()
                        // This second filter matches on the numeric monthCode rather than the
                        // name. An entry found by name whose monthCode differs from position
                        // leaves this list empty and ends in showNoData(false).
                        val monthlyPerformanceList =
                            it.yearlyPerformanceList?.get(yearPosition)?.monthlyPerformanceList?.filter { monthFilter ->
                                return@filter monthFilter?.monthCode == position
                            }

                        if (!monthlyPerformanceList.isNullOrEmpty()) {
                            val mName: String = monthNames[position - 1]
                            val yearName: String =
                                it.yearlyPerformanceList?.get(yearPosition)?.year.toString()
                            val name1 = if (it.officerName.isNullOrEmpty()){
                                resources.getString(R.string.str_ias_name)
                            }else{
                                it.officerName.checkNull()
                            }
                            val imgUrl = it.imgUrl.checkNull()
                            val designation1 = designation

                            val yearlyPerformance = monthlyPerformanceList
                            // The zero-based month index is passed here. The rbk, mandal and
                            // district names come only from the first matching entry.
                            pdfModels = PDFModel.createDummyPdfModel(
                                name,
                                designation1,
                                mName,
                                yearName,
                                name1,
                                imgUrl,
                                position - 1,
                                it.empId.orEmpty(),
                                yearlyPerformance[0]?.rbkName,
                                yearlyPerformance[0]?.mandalName,
                                yearlyPerformance[0]?.districtName
                            )
                            // The list is set and notified before the adapter is attached, so the
                            // RecyclerView binds the new models on its first layout.
                            adapter.pdfModelList = pdfModels
                            adapter.notifyDataSetChanged()
                            findViewById<RecyclerView>(R.id.rv_Certificate).adapter = adapter
                        } else {
                            showNoData(false)
                        }
                        // These values are computed but not used
                        val selectedMonth = monthNames[position - 1]
                        it.yearlyPerformanceList?.get(yearPosition)?.year
                        val officerName = if (it.officerName.isNullOrEmpty()) {
                            resources.getString(R.string.str_ias_name)
                        } else {
                            it.officerName.checkNull()
                        }
                    }
                } else {
                    showNoData(false)
                }
                // Both branches return so the default chip selection below runs only when there is
                // no position or no data.
                return
            } else {
                showNoData(true)
                return
            }
        }
        // Default selection: the current month, or December of the previous year in January
        val instance = Calendar.getInstance()
        instance.setTime(Date())
        // Calendar.MONTH is zero-based, so adding one gives 1 for January.
        val month = instance.get(Calendar.MONTH) + 1

        val yearSize = certificateData?.yearlyPerformanceList?.size ?: 0

        // Only in January with at least two years does this pick the chip whose view id is 12 and
        // spinner index yearSize - 2. For example, with three years it selects index 1. In any
        // other case the chip with view id 1 is checked.
        if (month == 1 && yearSize > 1) {
            findViewById<ChipGroup>(R.id.cg_MonthList).check( 12)
            findViewById<AppCompatSpinner>(R.id.spinner_Year).setSelection(yearSize - 2)
        } else {
            findViewById<ChipGroup>(R.id.cg_MonthList).check(1)
        }
    }

    /**
     * Compares status to the four grade strings, ignoring case, and sets the smiley and text
     * colour. Any other status only replaces the text, leaving the previous smiley and colour.
     * Only excellent sets the certificate background.
     */
    fun setGradeStatus(status: String) {

        findViewById<AppCompatTextView>(R.id.tv_Status).text = status
        if (status.equals(resources.getString(R.string.str_good), true)) {
            findViewById<AppCompatImageView>(R.id.iv_Smiley)
                .setImageResource(R.drawable.ic_good)
            setTextColorRes(findViewById<AppCompatTextView>(R.id.tv_Status), R.color.color_good_per)
        } else if (status.equals(resources.getString(R.string.str_fair), true)) {
            findViewById<AppCompatImageView>(R.id.iv_Smiley)
                .setImageResource(R.drawable.ic_moderate)
            setTextColorRes(findViewById<AppCompatTextView>(R.id.tv_Status), R.color.color_moderate_per)
        } else if (status.equals(resources.getString(R.string.str_poor), true)) {
            findViewById<AppCompatImageView>(R.id.iv_Smiley)
                .setImageResource(R.drawable.ic_poor)
            setTextColorRes(findViewById<AppCompatTextView>(R.id.tv_Status), R.color.color_poor_per)
        } else if (status.equals(
                resources.getString(R.string.str_excellent),
                true
            )
        ) {
            findViewById<AppCompatImageView>(R.id.iv_Smiley)
                .setImageResource(R.drawable.ic_excellent)
            setTextColorRes(findViewById<AppCompatTextView>(R.id.tv_Status), R.color.color_excellent_per)
            findViewById<ConstraintLayout>(R.id.cl_Certificate).background =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.certificate_shape,
                    null
                )
            // In this excellent branch, the note is made visible again when the month is not
            // downloadable.
            if (!isDownloadable) {
                findViewById<AppCompatTextView>(R.id.tv_CertificateNote).visibility = View.VISIBLE
            }
        }

    }

    /**
     * Hides the download button and the list and shows the no-data image and message. True means
     * no entry for the month; false means an entry exists but no certificate can be shown.
     */
    fun showNoData(noData: Boolean) {
        findViewById<AppCompatButton>(R.id.btn_CreatePdf).visibility = View.INVISIBLE

        findViewById<RecyclerView>(R.id.rv_Certificate).visibility = View.GONE

        findViewById<AppCompatImageView>(R.id.iv_NoData).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.tv_NoDataMsg).visibility = View.VISIBLE
        if (noData) {
            findViewById<MaterialCardView>(R.id.cv_Improve).visibility = View.INVISIBLE
            findViewById<AppCompatTextView>(R.id.tv_CertificateNote).visibility = View.INVISIBLE
            findViewById<AppCompatTextView>(R.id.tv_NoDataMsg).text =
                resources.getString(R.string.str_no_data_certificate)
            findViewById<AppCompatImageView>(R.id.iv_NoData).setImageResource(R.drawable.ic_certificate_no_data)
            // The certificate background is cleared so no earlier excellent styling is left
            // behind.
            findViewById<ConstraintLayout>(R.id.cl_Certificate).background = null
        } else {
            findViewById<MaterialCardView>(R.id.cv_Improve).visibility = View.VISIBLE

            findViewById<AppCompatTextView>(R.id.tv_CertificateNote).visibility = View.INVISIBLE

            findViewById<AppCompatTextView>(R.id.tv_NoDataMsg).text =
                resources.getString(R.string.str_no_certificate)
            findViewById<AppCompatImageView>(R.id.iv_NoData).setImageResource(R.drawable.ic_certificate_not_avaibale)
            findViewById<ConstraintLayout>(R.id.cl_Certificate).background = null

            // This runs last, so for an excellent grade it puts back the certificate background
            // and, when not downloadable, the note, both just hidden above. It uses the grade
            // stored by the latest populateCertificate match.
            setGradeStatus(grade)

        }
    }

    /**
     * One dialog slot is shared by the PDF progress dialog and the merge dialog; the callbacks
     * dismiss whichever is current.
     */
    private var progressDialog2: ProgressDialog? = null

    private var pdfModels: List<PDFModel>? = null

    private var pdfPath: String? = null
    /**
     * The batch fields below are reset by calculateBatches, read by generatePdfs to slice
     * pdfModels, and advanced by onComplete between batches.
     */
    private var hasMultipleBatches = false
    private val batchSize = 100
    private var batchStart = 0
    private var batchEnd = 100
    private var currentBatch = 1
    private var batchCount = 0
    private var totalCount = 0
    /**
     * batchCount is the number of 100-model batches, rounded up. For example, 250 models give
     * batchCount 3 with a first slice of 0..100, and 40 models give batchCount 1 with batchEnd 40.
     * Zero or null models give an empty slice. savedPaths is cleared so files from an earlier run
     * are not carried into this one.
     */
    fun calculateBatches() {
        totalCount = pdfModels?.size ?: 0
        hasMultipleBatches = false
        batchStart = 0
        batchEnd = batchSize
        currentBatch = 1
        PdfPageBuilder.savedPaths.clear()
        batchCount = totalCount / batchSize
        if (totalCount % batchSize != 0) {
            batchCount += 1
        }
        if (totalCount > batchSize) {
            hasMultipleBatches = true
        } else {
            batchEnd = totalCount
        }
        generatePdfs()
    }

    /**
     * The dialog cannot be cancelled, so it stays until something dismisses progressDialog2.
     */
    fun showMergeProgressDialog() {
        progressDialog2 = ProgressDialog(this).apply {
            setMessage(getString(R.string.msg_progress_merger_pdf))
            setCancelable(false)
            show()
        }
    }

    fun generatePdfs() {
        // This slices batchStart until batchEnd; a null pdfModels gives null here and an empty
        // list below.
        val tempPDFList = pdfModels?.subList(batchStart, batchEnd)
        // Bitmaps from the previous batch are dropped because every batch caches its pages again
        // under keys that start at 1.
        PageBitmapCache.cache?.evictAll()
        if (PageBitmapCache.cache == null) {
            // Cache size is the app's memory class converted to bytes
            val cacheSize = (applicationContext.applicationContext
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).memoryClass * 1048576
            PageBitmapCache.cache = BitmapCache(cacheSize)
        }
        val pdfPageBuilder = PdfPageBuilder(
            this,
            tempPDFList ?: ArrayList(),
            totalCount,
            currentBatch,
            fileName
        )

        // The progress dialog is created only for the first batch. Later batches keep updating the
        // same dialog, because onComplete does not dismiss it between batches.
        if (currentBatch == 1) {
            val totalPages = PdfPageBuilder.scale
            progressDialog2 = ProgressDialog(this).apply {
                setMessage(String.format(getString(R.string.msg_progress_pdf), totalPages.toString()))
                setCancelable(false)
                isIndeterminate = false
                setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                max = totalPages;
                show()
            }
        }
        pdfPageBuilder.callback = object : PdfPageBuilder.PdfCallback {
            override fun onProgress(pdfProgress: Int) {
                progressDialog2?.progress = pdfProgress
            }

            // Notification id 1 is reused, so each new success replaces the previous notification.
            // Tapping it opens the system downloads view.
            override fun onSuccess(path: String) {
                pdfPath = path
                progressDialog2?.dismiss()
                showSuccessMessage(resources.getString(R.string.str_certificate_download))
                val notificationManager = NotificationManagerCompat.from(this@CertificateActivity)
                // Notification channels exist only from Android O, so the channel is created there
                // before the notification is posted on it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationChannel =
                        NotificationChannel("channel1", "Channel 1", NotificationManager.IMPORTANCE_HIGH)
                    notificationChannel.description = "This is Channel 1"
                    val manager = getSystemService(NotificationManager::class.java)
                    manager.createNotificationChannel(notificationChannel)
                }
                val intent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                val file = File(pdfPath)
                val intent1: PendingIntent
                // From Android S a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
                // added only there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    intent1 = PendingIntent.getActivity(
                        this@CertificateActivity,
                        0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    intent1 =
                        PendingIntent.getActivity(
                            this@CertificateActivity,
                            0,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                }
                val notification = NotificationCompat.Builder(this@CertificateActivity, "channel1")
                    .setSmallIcon(R.mipmap.ysr_app_icon)
                    .setContentTitle(title)
                    .setContentText(resources.getString(R.string.str_certificate_download))
                    .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setContentIntent(intent1)
                    .setAutoCancel(true)
                    .build()
                notificationManager.notify(1, notification)
            }

            // Checks whether the batch just finished was the last. For example, 250 models give
            // batchCount 3. After the first batch, currentBatch becomes 2 and the next slice is
            // 100..200. After the second, currentBatch becomes 3, and because 250 % 100 is 50,
            // batchEnd is 200 - 100 + 50 + 100 = 250. After the third, currentBatch becomes 4,
            // which matches batchCount + 1, so archiving starts.
            override fun onComplete() {
                if (hasMultipleBatches) {
                    currentBatch++
                    if (batchCount == currentBatch - 1) {
                        progressDialog2?.dismiss()
                        showMergeProgressDialog()
                        Thread(
                            ArchiveTask(
                                pdfPageBuilder,
                                1
                            )
                        ).start()
                    } else {
                        batchStart = batchEnd
                        if (totalCount % batchSize != 0 && batchCount == currentBatch) {
                            batchEnd = batchStart - batchSize + totalCount % batchSize
                        }
                        batchEnd += batchSize
                        generatePdfs()
                    }
                } else {
                    // With a single batch the archive starts as soon as that batch completes.
                    progressDialog2?.dismiss()
                    showMergeProgressDialog()
                    Thread(
                        ArchiveTask(
                            pdfPageBuilder,
                            1
                        )
                    ).start()
                }
            }

            // The error only dismisses the dialog and shows a message; the batch fields stay where
            // they were until the next calculateBatches.
            override fun onError(e: Exception) {
                progressDialog2?.dismiss()
                showErrorMessage(resources.getString(R.string.str_certificate_download_error))
            }
        }
        // When pageTotal fits in one page's columns, one bitmap is rendered and cached under key
        // 1. Rendering here runs on the calling thread; only the write runs on a new thread.
        if (pdfPageBuilder.pageTotal <= pdfPageBuilder.columns) {
            // Everything fits on a single page
            pdfPageBuilder.currentPage = 1
            pdfPageBuilder.pageBitmap = PdfUtils.renderViewToBitmap(
                pdfPageBuilder.pdfModels,
                pdfPageBuilder.screenWidth,
                pdfPageBuilder.screenHeight,
                pdfPageBuilder.pdfWriter,
                pdfPageBuilder.recyclerView,
                pdfPageBuilder.pageView
            )
            PageBitmapCache.cache.put(pdfPageBuilder.currentPage, pdfPageBuilder.pageBitmap)
            Thread(PdfWriteTask(pdfPageBuilder, 0)).start()
        } else {
            var startIndex = 0
            var endIndex = 0
            var iterationCount = 0
            var startPage = 1
            var pageStudents: List<PDFModel> = ArrayList()
            val pageMap = LinkedHashMap<Int, List<PDFModel>>()
            // currentPage is used here as the page count, pageTotal divided by columns and rounded
            // up.
            if (pdfPageBuilder.pageTotal % pdfPageBuilder.columns != 0) {
                pdfPageBuilder.currentPage = (pdfPageBuilder.pageTotal / pdfPageBuilder.columns + 1)
            } else {
                pdfPageBuilder.currentPage =
                    (pdfPageBuilder.pageTotal / pdfPageBuilder.columns)
            }
            //Get the page wise list
            while (iterationCount < pdfPageBuilder.currentPage) {
                startIndex = endIndex
                endIndex = (endIndex + pdfPageBuilder.columns)
                if (pdfPageBuilder.pageTotal % pdfPageBuilder.columns != 0 && iterationCount == pdfPageBuilder.currentPage - 1) {
                    endIndex = (startIndex + pdfPageBuilder.pageTotal % pdfPageBuilder.columns)
                }
                pageStudents = pdfPageBuilder.pdfModels!!.subList(startIndex, endIndex)
                pageMap[startPage] = pageStudents
                startPage++
                iterationCount++
            }

            // Render one bitmap per page
            for (i in 1..pdfPageBuilder.currentPage) {
                pdfPageBuilder.pageBitmap = PdfUtils.renderViewToBitmap(
                    pageMap[i]!!, pdfPageBuilder.screenWidth, pdfPageBuilder.screenHeight,
                    pdfPageBuilder.pdfWriter, pdfPageBuilder.recyclerView, pdfPageBuilder.pageView
                )
                PageBitmapCache.cache.put(i, pdfPageBuilder.pageBitmap)
            }
            Thread(PdfWriteTask(pdfPageBuilder, 0)).start()
        }
    }

    /**
     * The download button: the PDF is written once storage may be written; otherwise the
     * permission is asked for with code 111 and onRequestPermissionsResult goes on.
     */
    fun requestPdf() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            calculateBatches()
        } else {
            androidx.core.app.ActivityCompat.requestPermissions(
                this, arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), 111
            )
        }
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 111 is handled. A denial, or an empty result from an interrupted
        // request, does nothing and shows no message.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 111) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                calculateBatches()
            }
        }
    }

}
