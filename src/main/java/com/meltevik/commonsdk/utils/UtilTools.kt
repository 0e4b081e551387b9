package com.meltevik.commonsdk.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.util.Base64
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import java.io.File
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shared helpers: request timestamp and signature, units, screen size, phone calls, GPS and
 * gallery files.
 */
class UtilTools {
    companion object {
        /** Request code under which openGPSSetting opens the location settings. */
        const val GPS_REQUEST_CODE = 10

        /** Current time in seconds, as the "timestamp" request parameter. */
        @JvmStatic
        fun getTime(): String = getTimeStamp().toString()

        /** Property form of getTime(). */
        val time: String
            @JvmName("timeValue") get() = getTime()

        /** Current time in seconds. */
        @JvmStatic
        fun getTimeStamp(): Long = System.currentTimeMillis() / 1000

        /**
         * Signature of the request parameters: every entry but "signature" itself, sorted by key,
         * joined as key=value&key=value, MD5 in lower-case hex.
         */
        @JvmStatic
        fun getSignature(params: Map<String, *>): String {
            val text = params.filterKeys { it != "signature" }.toSortedMap()
                    .map { "${it.key}=${it.value ?: ""}" }
                    .joinToString("&")
            val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            return digest.joinToString("") { String.format("%02x", it) }
        }

        @JvmStatic
        fun getSystemTime(format: String): String = getDateFormat(Date(), format)

        @JvmStatic
        fun getDateFormat(date: Date?, format: String): String =
                if (date == null) "" else SimpleDateFormat(format, Locale.getDefault()).format(date)

        /** Null when the text does not match the format. */
        @JvmStatic
        fun stringToDate(text: String, format: String): Date? =
                try {
                    SimpleDateFormat(format, Locale.getDefault()).parse(text)
                } catch (e: Exception) {
                    null
                }

        @JvmStatic
        fun dip2px(context: Context?, dp: Float): Int {
            val density = context?.resources?.displayMetrics?.density ?: 1f
            return (dp * density + 0.5f).toInt()
        }

        @JvmStatic
        fun dip2px(context: Context?, dp: Int): Int = dip2px(context, dp.toFloat())

        @JvmStatic
        fun getScreenWidth(context: Context?): Int = context?.resources?.displayMetrics?.widthPixels ?: 0

        @JvmStatic
        fun getScreenHeight(context: Context?): Int = context?.resources?.displayMetrics?.heightPixels ?: 0

        /** Height of the whole display, system bars included. */
        @JvmStatic
        fun getRellScreenHeight(context: Context?): Int {
            val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
                    ?: return getScreenHeight(context)
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getRealMetrics(metrics)
            return metrics.heightPixels
        }

        /** Asks before dialling; nothing happens for an empty number. */
        @JvmStatic
        fun callPhone(context: Context?, phone: String?) {
            if (context == null || phone.isNullOrEmpty()) return
            AlertDialog.Builder(context)
                    .setMessage(phone)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("呼叫") { _, _ -> callPhoneNoDialog(context, phone) }
                    .show()
        }

        /** Opens the dialler with the number; nothing happens for an empty number. */
        @JvmStatic
        fun callPhoneNoDialog(context: Context?, phone: String?) {
            if (context == null || phone.isNullOrEmpty()) return
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun isNetWorkON(context: Context?): Boolean {
            val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            return manager?.activeNetworkInfo?.isConnected == true
        }

        @JvmStatic
        fun isOpenGPS(context: Context?): Boolean {
            val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }

        /** Opens the location settings; the result comes back under GPS_REQUEST_CODE. */
        @JvmStatic
        fun openGPSSetting(activity: Activity) {
            activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), GPS_REQUEST_CODE)
        }

        @JvmStatic
        fun isAppInstalled(context: Context?, packageName: String): Boolean =
                try {
                    context?.packageManager?.getPackageInfo(packageName, 0) != null
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }

        @JvmStatic
        fun getLocalVersionName(context: Context): String =
                try {
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
                } catch (e: PackageManager.NameNotFoundException) {
                    ""
                }

        /** Id of the resource of that name and type in the app's package, 0 if there is none. */
        @JvmStatic
        fun getResourceByName(context: Context, name: String, type: String): Int =
                context.resources.getIdentifier(name, type, context.packageName)

        /** A new file for a picture to save, in the app's pictures folder. */
        @JvmStatic
        fun getGalleryPathFile(context: Context): File {
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
            if (!dir.exists()) dir.mkdirs()
            return File(dir, "IMG_" + System.currentTimeMillis() + ".jpg")
        }

        /** Tells the media scanner about a saved file so the gallery shows it. */
        @JvmStatic
        fun notifyGallery(context: Context, file: File) {
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
        }

        /** The picture that Base64 text holds; null when it is not a picture. */
        @JvmStatic
        fun base64ToBitmap(base64: String?): Bitmap? {
            if (base64.isNullOrEmpty()) return null
            return try {
                val bytes = Base64.decode(base64, Base64.DEFAULT)
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        /** When notifications are off, offers to open the app's notification settings. */
        @JvmStatic
        fun checkPushOn(activity: Activity) {
            if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) return
            AlertDialog.Builder(activity)
                    .setMessage("通知已关闭，是否前往设置开启？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("去设置") { _, _ ->
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + activity.packageName))
                        activity.startActivity(intent)
                    }
                    .show()
        }
    }
}
