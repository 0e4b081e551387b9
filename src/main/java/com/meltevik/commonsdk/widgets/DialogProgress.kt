package com.meltevik.commonsdk.widgets

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import com.meltevik.commonsdk.R

/**
 * Download progress dialog of the version update: a bar and the percentage.
 */
class DialogProgress(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private val progressBar: ProgressBar
    private val tvProgress: TextView

    init {
        setContentView(R.layout.dialog_progress)
        progressBar = findViewById(R.id.pb_progress)
        tvProgress = findViewById(R.id.tv_progress)
    }

    /** progress in percent; safe to call from any thread. */
    fun setProgress(progress: Int) {
        progressBar.post {
            progressBar.progress = progress
            tvProgress.text = "$progress%"
        }
    }
}
