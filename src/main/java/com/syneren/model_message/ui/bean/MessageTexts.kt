/*
 * Holds the module's fixed UI strings as companion constants and returns them through accessor
 * functions, several of which return the same constant under different names.
 */
package com.syneren.model_message.ui.bean

class MessageTexts {
    companion object{
        val filterText: String="筛选"
        val clearTodoText: String="清除待办"
        val markAllReadText: String="一键已读"
        val manageText: String="管理"
        val checkBoxClickText: String="点击了checkBoxRl"
        val messageClickText: String="点击了消息,messageCode:"
        val refreshText: String="刷新"
        val markReadConfirmText: String="是否将所选提醒标记为已读？"
        val deleteConfirmText: String="是否立刻删除所选消息？"
        // Callers read the texts through these names: menu labels, bus event texts and tips.
        fun filterLabel() = filterText
        /**
         * Returns clearTodoText, so changing that constant changes this label.
         */
        fun markAllDoneLabel() = clearTodoText
        fun markAllReadLabel() = markAllReadText
        fun manageLabel() = manageText
        /**
         * Returns the same text as manageLabel, so the two always stay equal.
         */
        fun showCheckBoxText() = manageText
        /**
         * selectEventTag and selectChangeText both return checkBoxClickText, so their results
         * always compare equal.
         */
        fun selectEventTag() = checkBoxClickText
        fun selectChangeText() = checkBoxClickText
        /**
         * The text ends with a colon, so a message code appended after it follows directly.
         */
        fun clickEventPrefix() = messageClickText
        fun messageClickPrefix() = messageClickText
        fun pushMessageText() = refreshText
        fun refreshText() = refreshText
        /**
         * readTips and readSelectedText share one confirmation text, as do dealTips and
         * hideSelectedText.
         */
        fun readTips() = markReadConfirmText
        fun readSelectedText() = markReadConfirmText
        fun dealTips() = deleteConfirmText
        fun hideSelectedText() = deleteConfirmText
    }
}
