/*
 * Feeds a sticky-header list of audits, grouping rows under date headers and binding each audit's
 * time, factory, design code, type, people and status into a recycled row view. Every
 * position-based method indexes the same `audits` list, so the list must already be in display
 * order before it is assigned. getView sets visibility in layers: the status icon, then the FAILED
 * retry and id rows, then a switch on the login user's role, then an approver/FINALINSP override,
 * and last a status check. Each later layer overwrites the earlier ones. Taps reach the
 * ScheduleView callback through two small listener classes selected by an integer mode.
 */
package schedule

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util3.AppFileHelper
import app.util3.DateFormats
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.Audit
import com.valbelix.qinspect.model.Status
import com.valbelix.qinspect.model.User
import androidx.core.content.ContextCompat
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter
import util.ViewUtils
import java.util.Date

/**
 * Implements both BaseAdapter and StickyListHeadersAdapter. It uses context for inflation, colors
 * and the clipboard, uses loginUser.role to decide which controls appear, and sends every user
 * action to callback.
 */
class ScheduleAdapter(val context: Context, val loginUser: User, val callback : ScheduleView) : BaseAdapter(), StickyListHeadersAdapter {
    /**
     * Built once from the context and shared by getHeaderView and getView.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Assigning this only swaps the reference, and the list view redraws only after
     * notifyDataSetChanged is called on the adapter.
     */
    var audits : List<Audit> = ArrayList<Audit>()

    /**
     * Inflates the header layout once per recycled view and keeps its holder in the view tag. The
     * header shows the day and month of the audit at this position, so every row under the same
     * header id shows the same text.
     */
    override fun getHeaderView(position: Int, convertView: View?, parent : ViewGroup?): View? {
        val holder : HeaderViewHolder
        var view : View? = null
        if(convertView == null) {
            holder = HeaderViewHolder()
            view = inflater.inflate(R.layout.item_schedule_header, parent, false)
            holder.dateText = view!!.findViewById(R.id.tvDate) as TextView
            view.tag = holder
        } else {
            holder = convertView.tag as HeaderViewHolder // holder이 생성됐을 때 데이터를 갖고 있고, 재사용한다.
            view = convertView
        }
        // auditDate is epoch milliseconds and is wrapped in a Date for formatting.
        val timeInMillis = audits[position].auditDate
        holder.dateText!!.setText(DateFormats.formatDayMonth(Date(timeInMillis)))
        return view
    }

    // 리스트를 구분하는 id
    // position에 해당하는 audit 날짜를 가져온다.
    // 그리고 날짜 일자가 같다면 같은 id, 아니면 다른 id를 반환한다.
    override fun getHeaderId(position: Int): Long {
        val timeInMillis = audits[position].auditDate
        // Formatting with dayMonthFormat and parsing the result back loses every field the pattern
        // does not carry. Audits that differ only in those fields therefore parse to the same
        // instant and share one header id.
        val stringDate = DateFormats.dayMonthFormat.format(timeInMillis)
        val date = DateFormats.dayMonthFormat.parse(stringDate)

        return date.time
    }

    /**
     * Caches the header's date TextView so findViewById runs only when a header is inflated.
     */
    internal class HeaderViewHolder {
        lateinit var dateText: TextView
    }

    override fun getCount(): Int {
        return audits.size
    }

    override fun getItem(position: Int): Any {
        return audits.get(position)
    }

    /**
     * Uses the position as the id, so an id names a slot in the list rather than a particular
     * audit.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Delegating to BaseAdapter keeps a single view type, so every convertView passed to getView
     * was inflated from item_schedule.
     */
    override fun getViewTypeCount(): Int {
        return super.getViewTypeCount()
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    /**
     * Caches the row's children. The nullable fields come from nullable casts, so if the layout
     * lacks those ids they stay null and the ?. calls below skip them.
     */
    internal class ItemViewHolder {
        lateinit var itemLayout : LinearLayout
        lateinit var timeText: TextView
        lateinit var factoryText : TextView
        lateinit var designcodeText : TextView
        lateinit var auditTypeText : TextView
        lateinit var iconView: ImageView
        lateinit var retryLayout: LinearLayout
        lateinit var statusText : TextView
        var auditorInchargeLayout : LinearLayout? = null
        var auditorLayout : LinearLayout? = null
        lateinit var editScheduleLayout : LinearLayout
        lateinit var auditorText: TextView
        lateinit var auditorInchargeText : TextView
        var auditIdText : TextView? = null
        var auditIdLayout : LinearLayout? = null
    }

    /**
     * Rows are recycled, so a convertView still carries the previous audit's text, visibility and
     * listeners. For this reason each control that depends on the audit is reset on every bind,
     * not only when the row is inflated.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val holder: ItemViewHolder
        var view: View? = null
        if (convertView == null) {
            holder = ItemViewHolder()
            view = inflater.inflate(R.layout.item_schedule, parent, false)
            holder.itemLayout = view!!.findViewById(R.id.llItem)
            holder.timeText = view.findViewById(R.id.tvTime) as TextView
            holder.factoryText = view.findViewById(R.id.text1) as TextView
            holder.designcodeText = view.findViewById(R.id.text2) as TextView
            holder.auditTypeText = view.findViewById(R.id.text3) as TextView
            holder.iconView = view.findViewById(R.id.ivIcon) as ImageView
            holder.retryLayout = view.findViewById(R.id.llRetry) as LinearLayout
            holder.statusText = view.findViewById(R.id.tvStatus) as TextView
            holder.auditorInchargeLayout = view.findViewById(R.id.llAuditorIncharge) as LinearLayout?
            holder.auditorLayout = view.findViewById(R.id.llAuditor) as LinearLayout?
            holder.editScheduleLayout = view.findViewById(R.id.llEditSchedule) as LinearLayout
            holder.auditorText = view.findViewById(R.id.tvAuditor) as TextView
            holder.auditorInchargeText = view.findViewById(R.id.tvAuditorIncharge) as TextView
            holder.auditIdLayout = view.findViewById(R.id.auditIdLL) as LinearLayout?
            holder.auditIdText = view.findViewById(R.id.auditIdTV) as TextView?
            
            // redo button을 숨김처리한다.
            ViewUtils.setVisible(holder.retryLayout, false)
            // These are hidden only at inflation. The role switch below sets them again on every
            // bind.
            holder.auditorLayout?.let { ViewUtils.setVisible(it, false) }
            holder.editScheduleLayout?.let{ ViewUtils.setVisible(it, false)}
            holder.auditorInchargeLayout?.let { ViewUtils.setVisible(it, false) }

            view.tag = holder
        } else {
            holder = convertView.tag as ItemViewHolder
            view = convertView
        }
        val audit = audits[position]
        val timeInMillis = audit.auditDate
        holder.timeText!!.text = DateFormats.timeFormat.format(Date(timeInMillis))
        // A null factory, design code, type or person gives null text, and TextView shows null as
        // empty.
        holder.factoryText!!.text = audit.factory?.name
        holder.designcodeText!!.text = audit._designcode?.designcode
        holder.auditTypeText!!.text = audit.auditType?.name
        holder.auditIdText?.text = audit.auditId
        holder.auditorText!!.text = audit.auditor?.firstName
        holder.auditorInchargeText!!.text = audit.auditorIncharge?.firstName

        // audit의 status에 따라 drawable 및 text의 값을 변경해준다.
        val status = Status.Value.values().firstOrNull { it.value == audit.status } ?: Status.Value.SCHEDULED
        // The status is the first Status.Value entry whose value equals audit.status. A code with
        // no matching entry falls back to SCHEDULED's icon and text.
        holder.iconView.setImageResource(status.drawableRes)
        holder.statusText.setText(status.statusText)

        // audit이 이미 시작됐는데 status 값이 0이면
        // 아이콘과 상태 텍스트를 비운다.

        if(audit.auditStartTime != null) {
            // auditStartTime이 null이 아니고 0보다 클 때
            if(audit.auditStartTime!! > 0 && status.value == 0) {
                // Resource id 0 clears the image.
                holder.iconView.setImageResource(0)
                holder.statusText.setText("");
            }
        }

        // holder.itemLayout 레이아웃에 클릭 이벤트를 붙인다.
        holder.itemLayout!!.setOnClickListener(AuditClickListener(0, this, audit))

        // holder.iconView 이미지 뷰에 클릭 이벤트를 붙인다.
        holder.iconView.setOnClickListener(AuditActionListener(0, position, this, audit))

        // holder.editSchedule 레이아웃에 클릭 이벤트를 붙인다.
        holder.editScheduleLayout.setOnClickListener(AuditActionListener(1, position, this, audit))

        // 길게 누르러줬을 때 보여지게 한다.
        holder.itemLayout.setOnLongClickListener {
            // Returning true consumes the long press, so the row's click listener does not also
            // fire.
            callback.showAudit(audit)
            true
        }

        // The retry row calls showAuditProgress directly from a lambda, not through
        // AuditActionListener.
        val finalAuditStatus = audit.status == Status.Value.FAILED.value
        if(finalAuditStatus) {
            // audit 상태가 실패일 때 재시도 버튼을 보여지게 한다.
            ViewUtils.setVisible(holder.retryLayout, true)

            // 재시도 버튼에 클릭 이벤트를 붙인다.
            holder.retryLayout.setOnClickListener { callback.showAuditProgress(audit, position) }
        } else {
            // Hiding the row here stops a recycled row from a failed audit showing retry. The old
            // listener stays attached but cannot be reached while the row is hidden.
            ViewUtils.setVisible(holder.retryLayout, false)
        }

        // FAIL 상태일 때만 visible true
        if(audit.status == Status.Value.FAILED.value) {
            // Clicking the id text uses AuditClickListener mode 1, which copies the id.
            holder.auditIdLayout?.let { ViewUtils.setVisible(it, true) }

            // auditIdText가 클릭되었을 때 audit id를 클립보드에 복사한다.
            holder.auditIdText?.setOnClickListener(AuditClickListener(1, this, audit))
        } else  {
            // Reset for recycled rows that last showed a failed audit.
            holder.auditIdLayout?.let { ViewUtils.setVisible(it, false) }
        }

        // 현재 유저의 role에 따라서 invisible/visible 처리해준다.
       when(loginUser.role?.uppercase()) {
           "ADMIN" -> {
               // An ADMIN sees both people rows. Edit schedule appears only when auditStartTime is
               // null or 0. For example, a start time of 1700 hides the button.
               holder.auditorInchargeLayout?.let { ViewUtils.setVisible(it, true) }
               holder.auditorLayout?.let { ViewUtils.setVisible(it, true) }
               holder.editScheduleLayout?.let { ViewUtils.setVisible(it, false) }
               // edit schedule button 처리
               // auditStartTime == null 또는 0 일 때 보여진다.
               if(audit.auditStartTime == null || audit.auditStartTime == 0L) {
                    ViewUtils.setVisible(holder.editScheduleLayout, true)
               }
           }
           "AUDITOR" -> {
               // An AUDITOR sees neither people row and no edit schedule.
               holder.auditorInchargeLayout?.let { ViewUtils.setVisible(it, false) }
               holder.auditorLayout?.let { ViewUtils.setVisible(it, false) }
               holder.editScheduleLayout?.let { ViewUtils.setVisible(it, false) }
           }
           "AUDITORINCHARGE" -> {
               holder.auditorInchargeLayout?.let { ViewUtils.setVisible(it, false) }
               holder.auditorLayout?.let { ViewUtils.setVisible(it, true) }
               holder.editScheduleLayout?.let { ViewUtils.setVisible(it, false) }
               // edit schedule button 처리
               // auditStartTime == null 또는 0 일 때 보여진다.
               if(audit.auditStartTime == null || audit.auditStartTime == 0L) {
                    ViewUtils.setVisible(holder.editScheduleLayout, true)
               }
           }
           "AUDITORINCHARGE,AUDITOR" -> {
               // Only this exact comma order matches after uppercasing. Any other spelling of a
               // combined role falls to the else branch.
               holder.auditorInchargeLayout?.let { ViewUtils.setVisible(it, false) }
               holder.auditorLayout?.let { ViewUtils.setVisible(it, true) }
               holder.editScheduleLayout?.let { ViewUtils.setVisible(it, false) }
               // edit schedule button 처리
               // auditStartTime == null 또는 0 일 때 보여진다.
               if(audit.auditStartTime == null || audit.auditStartTime == 0L) {
                    ViewUtils.setVisible(holder.editScheduleLayout, true)
               }
           }
           else -> {
               // A null role also lands here, because uppercase on a null role yields null and no
               // branch matches. The result hides all three layouts.
               holder.auditorInchargeLayout?.let { ViewUtils.setVisible(it, false) }
               holder.auditorLayout?.let { ViewUtils.setVisible(it, false) }
               holder.editScheduleLayout?.let { ViewUtils.setVisible(it, false) }
           }
       }

        // 최종검사(FINALINSP) 아이템에 approver가 있을 시
        // ADMIN이 아니면 EDIT SCHEDULE 안보여야함
        val approver = !audit.approver.isNullOrEmpty()
        // The type code must equal FINALINSP exactly. Together with a non-empty approver, this
        // overrides the role switch above.
        val finalReport = audit.auditType?.code == "FINALINSP"
        if(approver && finalReport) {
            holder.itemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.cream))
            // EDIT SCHEDULE 보여야하는 각 ROLE
            // EDIT SCHEDULE 보이는 조건만 들어간다.
            when(loginUser.role?.uppercase()) {
                "ADMIN" -> {
                    // Even for an ADMIN, the button depends only on whether the audit has started.
                    ViewUtils.setVisible(holder.editScheduleLayout, audit.auditStartTime == null || audit.auditStartTime == 0L)
                }

                else -> {
                    // Every other role loses edit schedule here, even if the role switch just
                    // showed it.
                    ViewUtils.setVisible(holder.editScheduleLayout, false) // 안보이게 설정
                }
            }
        } else {
            // The background is reset to white so a recycled row does not keep the cream color.
            holder.itemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }

        // status가 0보다 클 때 edit schedule invisible setting
        if(audit.status > 0) {
            // This runs last and wins over every rule above. For example, an ADMIN viewing an
            // unstarted audit whose status is 2 sees no edit schedule.
            ViewUtils.setVisible(holder.editScheduleLayout, false)
        }

        return view
    }

    // 아이템 클릭 및 audit id 복사 클릭 리스너
    internal class AuditClickListener(val mode: Int, val adapter : ScheduleAdapter, val audit : Audit) : View.OnClickListener {
        /**
         * Mode 0 opens the audit through showAuditSaved. Mode 1 copies auditId to the clipboard as
         * plain text labelled "Audit Id" and then shows a toast. Any other mode throws
         * NullPointerException when the view is clicked.
         */
        override fun onClick(view: View?) {
            when(mode) {
                0 -> adapter.callback.showAuditSaved(audit)
                1 -> {
                    // The clipboard service is taken from the adapter's context, which is the one
                    // the adapter was built with.
                    val clipboard = adapter.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("Audit Id", audit.auditId))
                    AppFileHelper.showToast(adapter.context, "Copied")
                }
                else -> throw NullPointerException()
            }

        }
    }

    // 아이콘, edit schedule, 재시도 버튼 클릭 리스너
    internal class AuditActionListener(val mode: Int, val position: Int, val adapter: ScheduleAdapter, val audit: Audit) : View.OnClickListener {
        /**
         * Mode 0 (the icon) calls showAuditDialog, mode 1 (edit schedule) calls showAuditStatus,
         * and mode 2 calls showAuditProgress. The row position captured at bind time is passed
         * along with the audit, and any other mode throws NullPointerException.
         */
        override fun onClick(view: View?) {
            when(mode) {
                // callback의 showAuditDialog를 호출한다.
                0 -> adapter.callback.showAuditDialog(audit, position)
                1 -> adapter.callback.showAuditStatus(audit, position)
                2-> adapter.callback.showAuditProgress(audit, position)
                else -> throw NullPointerException()
            }
        }
    }
}
