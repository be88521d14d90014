/*
 * Shows a "提示" choice popup over the application context, built from the read tips text, whenever
 * its binding command fires.
 */
package com.syneren.model_message.ui.viewmodel

import android.app.Application

import com.syneren.librarybase.popupwindow.ChoiceTipsPopup
import com.syneren.model_message.ui.bean.MessageTexts

import me.andy.mvvmhabit.binding.command.BindingAction

internal class ReadTipsCallback(private val application: Application) : BindingAction {
    override fun call() {
        // The same MessageTexts.readTips() result is passed as both the third and the fourth
        // constructor arguments.
        val tipsPopup = ChoiceTipsPopup(application,
            "提示",
            MessageTexts.readTips(),
            MessageTexts.readTips())
        tipsPopup.showPopupWindow()
    }

}
