/*
 * Pairs a display name with a url of any type, read back through plain getters.
 */
package com.syneren.librarybase.adapter.unfold

data class UnfoldBeanItem(private val name: String, private val url: Any){
   fun getName(): String {
     return name;
   }

    fun getUrl(): Any {
      return url;
    }
}
