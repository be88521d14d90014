/*
 * Binds a sectioned list of services or applications. Header rows split their text into a bold
 * title and a subtitle. Item rows show the icon, name, intranet badge, abbreviated visit and
 * collect counts, score and collect state. Taps on collect post to RxBus, and evaluation taps
 * route to the evaluate screen. Row taps either launch an online app or open GuideActivity, and
 * guide taps open GuideActivity. bindClicks stores each view's throttled subscription in a view
 * tag, so each rebind replaces the previous one in RxSubscriptions.
 */
package com.syneren.model_explore.ui.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.view.RxView
import com.syneren.librarybase.enumerate.YesOrNOEnum
import com.syneren.librarybase.net.entity.explore.ServerEntityV6
import com.syneren.librarybase.util.AppLauncher
import com.syneren.model_explore.R
import com.syneren.model_explore.ui.activity.GuideActivity
import com.syneren.model_explore.ui.entity.ServerBean
import io.reactivex.disposables.Disposable
import me.andy.mvvmhabit.bus.RxSubscriptions
import me.andy.mvvmhabit.image.ImageLoader
import me.andy.mvvmhabit.util.LogUtils
import me.andy.mvvmhabit.view.shape.RadiusTextView
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

class ServeFragmentAdapter(layoutId: Int, sectionHeadId: Int, data: MutableList<ServerBean>, private var application: Boolean) :
    BaseSectionQuickAdapter<ServerBean, BaseViewHolder>(layoutId,sectionHeadId,data) {


    /**
     * The header is expected as "title:subtitle", for example "Office:12" gives "Office" plus
     * "12". The first part is bold at 18sp in dark grey, the second at 14sp in lighter grey. Text
     * after a second colon is dropped.
     */
    override fun convertHead(helper: BaseViewHolder?, item: ServerBean?) {
        val textView = helper?.getView<TextView>(R.id.isl1_tv1)
        val s1 = item?.header?.split(":")?.get(0)
        val s2 = item?.header?.split(":")?.get(1)
        LogUtils.log(s1)
        LogUtils.log(s2)
        textView?.text = SpanUtils().
                append(s1.toString()).setBold().setSpans(ForegroundColorSpan(Color.parseColor("#333333"))).setFontSize(18, true).
                append(s2.toString()).setSpans(ForegroundColorSpan(Color.parseColor("#666666"))).setFontSize(14, true).setBold().
                create()
    }

    override fun convert(helper: BaseViewHolder?, item: ServerBean?) {
        // This adapter-wide flag sets the type string sent to both the evaluate route and
        // GuideActivity.
        val applicationType = if (application) "APPLICATION" else "SERVICE"
        val t = item?.t

        val iconIv = helper?.getView<ImageView>(R.id.isl2_iv)
        val itemView = helper?.itemView
        // The context is null only when the holder is null, in which case the image load and
        // drawables get no context.
        val context = if(helper!=null&&itemView!=null) itemView.context else null
        ImageLoader.getInstance().display(context,t?.iconPath,iconIv,R.drawable.default_icon_svg)

        helper?.setText(R.id.isl2_name_tv,t?.applicationName)


        helper?.run {
            // The badge is hidden only for "EXTRANET". Any other value, including null, shows it.
            if ("EXTRANET" == t?.visitWay) {
                getView<RadiusTextView>(R.id.isl2_inside_tv)?.visibility = View.GONE
            } else {
                getView<RadiusTextView>(R.id.isl2_inside_tv)?.visibility = View.VISIBLE
            }
        }

        //访问人数，1W以上的人数以w结尾，1K的人数以K结尾，其他就正常显示
        val format = DecimalFormat("0.0")
        val accessAmount = t?.accessAmount!!
        // The thresholds are strict. 12345 gives "1.2w", 1500 gives "1.5k", 1000 stays "1000", and
        // exactly 10000 falls to the k branch as "10.0k".
        val accessAmountStr = if (accessAmount > 10000)
            format.format(accessAmount.toDouble() / 10000) + "w"
        else if (accessAmount > 1000)
            format.format(accessAmount.toDouble() / 1000) + "k"
        else
            "" + accessAmount.toString()


        //1W以上的人数以w结尾，1K的人数以K结尾，其他就正常显示
        val collectAmount = t.collectAmount!!
        // The same abbreviation rule as the visit count, applied to the collect count.
        val collectAmountStr = if (collectAmount > 10000)
            format.format(collectAmount.toDouble() / 10000) + "w"
        else if (collectAmount > 1000)
            format.format(collectAmount.toDouble() / 1000) + "k"
        else
            "" + collectAmount.toString()

        // The score is appended as-is, with no formatting.
        helper?.setText(R.id.isl2_num_tv, "访问 " + accessAmountStr + " · 收藏 " + collectAmountStr + " · 评分 " + t.score)

        // If isCollect matches neither the YES nor the NO code, the untinted unselected star and
        // the plain label remain.
        var drawable:Drawable?=null
        drawable = context?.resources?.getDrawable(R.drawable.un_select_start_icon_svg, null)
        var collect = "收藏"
        if (t.isCollect == YesOrNOEnum.YES.code) {
            drawable = context?.resources?.getDrawable(R.drawable.select_start_icon_svg, null)
            drawable?.setTint(Color.parseColor("#FBC02D"))
            collect = "已收藏"
        } else if (t.isCollect == YesOrNOEnum.NO.code) {
            drawable =context?.resources?.getDrawable(R.drawable.un_select_start_icon_svg, null)
            drawable?.setTint(Color.parseColor("#7E8785"))
        }
        // setCompoundDrawables draws using the drawable's existing bounds, so the bounds are set
        // to its intrinsic minimum size first.
        drawable?.setBounds(0, 0, drawable?.minimumWidth!!, drawable?.minimumHeight!!)


        val collectTv = helper?.getView<TextView>(R.id.isl2_collect_tv)
        collectTv?.setCompoundDrawables(drawable, null, null, null)

        collectTv?.text=collect

        // A new listener is set on every bind, replacing the old one and capturing the current
        // position holder and bean.
        collectTv?.setOnClickListener(CollectClickListener(helper!!, t))

        helper!!.run {
            // Clicks within two seconds of the previous one are dropped, so a double tap opens one
            // screen. Each bind replaces the view's previous subscription.
            bindClicks(helper.getView(R.id.isl2_evaluation_tv)) { RxView.clicks(helper.getView(R.id.isl2_evaluation_tv)).
                    throttleFirst(2,TimeUnit.SECONDS).
                    subscribe(EvaluateNavigationListener(applicationType, t)) }
        }


         // Only "ON_LINE" entries are dispatched through AppLauncher. Every other value opens the
         // guide screen instead.
         helper.itemView.run {
            bindClicks(this) { RxView.clicks(this).
                    throttleFirst(2,TimeUnit.SECONDS).
                    subscribe { if (t.onlineAndOfflineTypes == "ON_LINE") {
                        // A failing launch is caught and printed inside the subscriber, so it does
                        // not propagate into the click stream.
                        try {
                            AppLauncher.getInstance().
                            dispatchByType(context, t.serviceType, t.applicationCode, t.applicationName, t.mobileVisitIdent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // The adapter position is read at click time, so the guide screen gets the
                        // row's current index.
                        openGuideActivity(context, t, applicationType, helper.adapterPosition)
                    }
                    } }
        }

        helper.run {
            bindClicks(this.getView(R.id.isl2_guide_tv)) { RxView.clicks(this.getView<View>(R.id.isl2_guide_tv)).
                    throttleFirst(2,TimeUnit.SECONDS).
                    subscribe { openGuideActivity(context, t, applicationType, helper.adapterPosition) } }
        }


    }

    /**
     * One tag key is used for all three views. This works because each view keeps its own tags.
     * Removing the stored disposable before adding the new one keeps RxSubscriptions from gaining
     * one entry per bind of a recycled view.
     */
    private fun bindClicks(view: View, subscribe: () -> Disposable) {
        (view.getTag(R.id.isl2_evaluation_tv) as? Disposable)?.let { RxSubscriptions.remove(it) }
        val disposable = subscribe()
        view.setTag(R.id.isl2_evaluation_tv, disposable)
        RxSubscriptions.add(disposable)
    }

    /**
     * Both the guide-label tap and the non-online row tap use this path. If the context is null,
     * no activity is started.
     */
    private fun openGuideActivity(context: Context?, t: ServerEntityV6.ListBean.ListBean1, applicationType: String, pos: Int) {

        val intent = Intent(context, GuideActivity::class.java)
        // The extra key differs from the field name, and GuideActivity must read it as
        // "mobileVisitIdentBean".
        intent.putExtra("mobileVisitIdentBean", t.mobileVisitIdent)

        intent.putExtra("serviceType", t.serviceType)
        intent.putExtra("applicationCode", t.applicationCode)
        intent.putExtra("applicationType", applicationType)
        intent.putExtra("adapterPosition", pos)
        context?.startActivity(intent)
    }
}
