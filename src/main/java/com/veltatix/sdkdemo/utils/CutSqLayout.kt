/*
 * Draws editable time ranges as coloured bars with drag handles over the thumbnail strip of an
 * SqView, and keeps them aligned with the strip as it scrolls. Times convert to pixels through
 * sqView.pixelPerMicrosecond. initData must run before any area is added, because it creates
 * allViewsLayout and recordAreasLayout. Each area is a LinearLayout whose tag holds its
 * SqAreaInfo, and the same object is kept in areasInfo keyed by in point. Handle drags stage a new
 * in or out point while moving, then commit it on release and report it through
 * OnSeekValueListener; one separate trim range has no handles and can follow the playhead instead.
 */
package com.veltatix.sdkdemo.utils

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.RequiresApi
import com.meicam.sdk.NvsMultiThumbnailSequenceView
import com.meicam.sdk.NvsTimelineCaption
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.edit.cut.CutTimes
import com.veltatix.sdkdemo.edit.music.HandImageView
import com.veltatix.sdkdemo.edit.record.SqAreaInfo
import com.veltatix.sdkdemo.edit.record.SqView
import java.util.Collections

/**
 * Holds sqView as its first child and, once initData has run, allViewsLayout on top of it.
 * allViewsLayout is scrolled to the same scrollX as the strip, so the bars move with the
 * thumbnails.
 */
class CutSqLayout : RelativeLayout {

    /**
     * Smallest gap kept between an area's in and out points while dragging, in the same unit as
     * inPoint and outPoint, which are scaled by pixelPerMicrosecond.
     */
    private val minDuration = 10000L
    var sqView: SqView? = null//分镜头布局
    /**
     * Width of each drag handle, 16dp in pixels. It is also the offset that lines
     * recordAareasLayout and the trim bar up with the strip's content.
     */
    private var handleWidth: Int = 0
    private lateinit var recordAreasLayout: RelativeLayout//所有分镜头区域布局
    /**
     * Keyed by each area's in point. Adding an area with an in point already present replaces the
     * map entry, and releasing a left handle moves the entry to its new key.
     */
    private var areasInfo: MutableMap<Long, SqAreaInfo>? = null//所有分镜头信息
    private lateinit var allViewsLayout: LinearLayout//所有View 左空位+重录区域+右空位
    /**
     * Raw screen x at ACTION_DOWN, shared by both handle listeners. Every ACTION_MOVE measures its
     * dx from this point, not from the previous move.
     */
    private var lastX: Int = 0//handle 横向坐标--触摸之后的状态
    /**
     * Values staged during a drag. They are written into the SqAreaInfo only on ACTION_UP, so the
     * stored in and out points stay at their pre-drag values for every move calculation.
     */
    private var newInPoint: Long = 0
    private var newOutPoint: Long = 0
    private lateinit var mContext: Context
    /**
     * Upper bound for a right handle when no later area limits it, and the fallback result of
     * getNextInPointByInPoint.
     */
    private var duration: Long = 0
    private var seekValueListener: OnSeekValueListener? = null
    /**
     * Given to each area created by addCutView and then incremented. Listeners receive it back as
     * areaInfoIndex.
     */
    var index: Int = 0//用于给单个区域或者分镜头加index值
    /**
     * The trim range, kept outside areasInfo. While it is non-null, reLayoutAllViews repositions
     * only the trim bar.
     */
    private var trimSqAreaInfo: SqAreaInfo? = null// trim区域信息
    var clickListener: ClickListener? = null
    var isCutActivity: Boolean = false
    /**
     * Time and x of the last press on sqView, compared on release to detect a long press.
     */
    var lastDownPressTime: Long = 0
    var lastDownPressX: Float = 0F
    /**
     * Returned by sqView's touch listener; true consumes the event, false lets sqView handle it as
     * usual.
     */
    var touchEnabled: Boolean = false
    var caption: NvsTimelineCaption? = null

    /**
     * Called once per drag, on ACTION_UP, with the committed in or out point and the dragged
     * area's index.
     */
    interface OnSeekValueListener {
        fun onLeftValueChange(value: Long, areaInfoIndex: Int = -1)
        fun onRightValueChange(value: Long, areaInfoIndex: Int = -1)
    }

    interface HorizontalScrollListener {
        fun horizontalScrollChanged(timePos: Long, trimMode: Boolean, inPoint: Long)
        fun horizontalScrollStoped()
    }

    interface ClickListener {
        fun onLongClick()
    }

    private var horizontalScrollListener: HorizontalScrollListener? = null

    fun setHorizontalScrollListener(horizontalScrollListener: HorizontalScrollListener?) {
        this.horizontalScrollListener = horizontalScrollListener
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)

        val typedArray: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CutSqLayout, 0, 0)
        // Reads the first attribute of the CutSqLayout styleable with default 0, so cut mode is on
        // when the attribute is 0 or absent.
        val mode = typedArray.getInteger(0, 0)
        isCutActivity = mode == 0
        typedArray.recycle()
    }

    private fun init(context: Context) {
        mContext = context
        areasInfo = HashMap()
        handleWidth = ScreenUtils.dip2px(mContext, 16F)
        sqView = SqView(context)

        val viewParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(sqView, viewParams)

        // The scroll callback uses allViewsLayout, a lateinit created in initData, so initData has
        // to run before the strip reports any scrolling.
        sqView!!.setHorizontalScrollListener(object : SqView.HorizontalScrollListener {
            override fun horizontalScrollChanged(
                    scrollX: Int,
                    timePos: Long,
                    trimMode: Boolean
            ) {
                //同步横向滑动
                allViewsLayout.scrollTo(scrollX, 0)
                // With no listener set, only the overlay scroll happens: no handle visibility
                // changes, no trim tracking.
                if (horizontalScrollListener != null) {
                    // Stays -1 when the playhead lies in no area. If several areas contain it, the
                    // last one visited in the HashMap's order sets it.
                    var inPoint: Long = -1
                    //定位指定的捕捉viewArea
                    for (info in areasInfo!!.entries) {
                        val sqAreaInfo = info.value
                        // Bounds are inclusive, so a playhead exactly on an in or out point counts
                        // as inside.
                        if (timePos < sqAreaInfo.inPoint || timePos > sqAreaInfo.outPoint) {
                            if (sqAreaInfo.leftHandle != null && sqAreaInfo.rightHandle != null) {
                                if (isCutActivity) {
                                    // Handles are shown and hidden by playhead position only in
                                    // cut mode; otherwise they keep whatever visibility they have.
                                    sqAreaInfo.leftHandle.visibility = INVISIBLE
                                    sqAreaInfo.rightHandle.visibility = INVISIBLE
                                }
                            }
                            continue
                        }
                        //把指定的捕捉viewAera在父布局内置顶显示
                        if (sqAreaInfo.leftHandle != null && sqAreaInfo.rightHandle != null) {
                            val viewParent = sqAreaInfo.leftHandle.parent as LinearLayout
                            // Brings the group under the playhead in front of overlapping groups,
                            // so its handles receive touches.
                            recordAreasLayout.bringChildToFront(viewParent)
                            if (isCutActivity) {
                                sqAreaInfo.leftHandle.visibility = VISIBLE
                                sqAreaInfo.rightHandle.visibility = VISIBLE
                            }
                        }
                        inPoint = sqAreaInfo.inPoint
                    }

                    //同步调整trimArea的位置
                    if (trimMode && trimSqAreaInfo != null) {
                        // Playhead position in pixels from the start of the sequence.
                        val trimX = (timePos * sqView!!.pixelPerMicrosecond).toInt()
                        //同步调整trim区域所在linearlayout的位置
                        val area = trimSqAreaInfo!!.areaView
                        if (area != null) {
                            // The trim bar is moved only while it can stay centred on the playhead
                            // without crossing either end. For a bar 100 px wide on a 1000 px
                            // sequence, trimX must be between 50 and 950.
                            if (trimX >= area.width / 2 && trimX <= sqView!!.sequenceWidth - area.width / 2) {
                                val viewGroup = trimSqAreaInfo!!.areaView.parent as LinearLayout
                                val viewParams1 = viewGroup.layoutParams as RelativeLayout.LayoutParams
                                // Centres the bar on the playhead; handleWidth is added because
                                // the bar has no left handle to fill that offset, unlike cut
                                // areas.
                                viewParams1.setMargins(handleWidth + trimX - area.width / 2, 0, 0, 0)
                                viewGroup.layoutParams = viewParams1
                                val spanTime = trimSqAreaInfo!!.outPoint - trimSqAreaInfo!!.inPoint
                                // Rebuilds the in point from the bar's left edge and keeps the
                                // span. With 0.0001 px per unit, trimX 500, width 100 and span
                                // 1,000,000: the left edge is 450, so inPoint becomes 4,500,000
                                // and outPoint 5,500,000.
                                trimSqAreaInfo!!.inPoint = ((trimX - area.width / 2) / sqView!!.pixelPerMicrosecond).toLong()
                                trimSqAreaInfo!!.outPoint = trimSqAreaInfo!!.inPoint + spanTime
                            }
                        }
                    }

                    horizontalScrollListener!!.horizontalScrollChanged(timePos, trimMode, inPoint)
                }
            }

            override fun horizontalScrollStoped() {
                //通知侧滑监听，
                if (horizontalScrollListener != null) {
                    horizontalScrollListener!!.horizontalScrollStoped()
                }
            }
        })

        // A long press is reported only if the finger lifts at exactly the x where it went down,
        // at least 100 ms later. Any horizontal movement cancels it.
        sqView!!.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastDownPressTime = System.currentTimeMillis()
                    lastDownPressX = event.x
                }
                MotionEvent.ACTION_UP -> {
                    if (event.x == lastDownPressX && System.currentTimeMillis() - lastDownPressTime >= 100) {
                        clickListener?.onLongClick()
                    }
                }
            }
            return@setOnTouchListener touchEnabled
        }
    }

    /**
     * 返回不晚于curInPoint的区域出点，没有则返回0
     */
    private fun getLastOutPointByInPoint(curInPoint: Long): Long {
        // Copies the values before sorting, so sorting does not reorder the map itself. The first
        // match in comparator order is returned, and the left handle uses it as its lower bound in
        // cut mode.
        val sqAreaInfos = ArrayList<SqAreaInfo>(areasInfo!!.values)
        Collections.sort(sqAreaInfos, Util.AreaOutComparator()) //按出点排序
        for (info in sqAreaInfos) {
            if (info != null && info.outPoint <= curInPoint) {
                return info.outPoint
            }
        }
        return 0
    }

    /**
     * 返回晚于curInPoint的区域入点，没有则返回总时长
     */
    private fun getNextInPointByInPoint(curInPoint: Long): Long {
        // Mirrors getLastOutPointByInPoint with the in-point comparator. The right handle uses the
        // result as its upper bound in cut mode.
        val sqAreaInfos = ArrayList<SqAreaInfo>(areasInfo!!.values)
        Collections.sort(sqAreaInfos, Util.AreaInComparator()) //按入点排序
        for (info in sqAreaInfos) {
            if (info != null && info.inPoint > curInPoint) {
                return info.inPoint
            }
        }
        return duration
    }


    @RequiresApi(Build.VERSION_CODES.M)
    fun addCutView(inPoint: Long, outPoint: Long, caption: NvsTimelineCaption? = null) {
        // A null caption leaves the stored caption unchanged.
        caption?.let {
            this.caption = it
        }
        val startPosition = (inPoint * sqView!!.pixelPerMicrosecond).toInt()
        //初始化视图
        val areaView = View(context)
        areaView.background = resources.getDrawable(R.drawable.cut_red_bg, null)
        // The bar gets width 0 when outPoint is 0 or less.
        val layoutParams1 = LayoutParams(if (outPoint > 0) ((outPoint - inPoint) * sqView!!.pixelPerMicrosecond).toInt() else 0, LayoutParams.MATCH_PARENT)

        val leftHandle = HandImageView(context)
        leftHandle.background = context.getDrawable(R.drawable.ic_trim_handle_left)
        val leftHandleLayoutParams = LayoutParams(handleWidth, ScreenUtils.dip2px(context, 27F))

        // Raw pixels, not converted from dp like the handle size.
        leftHandleLayoutParams.topMargin = 30
        // Dragging the left edge moves the whole group by its left margin and shrinks the bar by
        // the same amount, so the right edge stays put.
        leftHandle.setOnTouchListener { v, event ->
            val viewGroup = v.parent as LinearLayout
            val viewParams = viewGroup.layoutParams as RelativeLayout.LayoutParams
            var areaInfo = viewGroup.tag as SqAreaInfo
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX.toInt()
                    newInPoint = areaInfo.inPoint
                    Logger.e("===>", "-------down: x: $lastX")
                }
                MotionEvent.ACTION_MOVE -> {
                    val x = event.rawX.toInt()
                    val dx = x - lastX
                    // Outside cut mode the lower bound is 0, so areas may overlap.
                    val lastOutPoint = if (isCutActivity) getLastOutPointByInPoint(areaInfo.inPoint) else 0L
                    val inPointX = (areaInfo.inPoint * sqView!!.pixelPerMicrosecond).toInt()
                    var leftX = ((areaInfo.outPoint - minDuration) * sqView!!.pixelPerMicrosecond).toInt()
                    val spanTime = (dx / sqView!!.pixelPerMicrosecond).toLong()
                    val movedX = inPointX + dx
                    // Three cases, traced with 0.0001 px per unit, inPoint 2,000,000, outPoint
                    // 5,000,000 and lastOutPoint 1,000,000. For dx -150, spanTime is -1,500,000
                    // and 500,000 < 1,000,000, so the point clamps to 1,000,000 at x 100. For dx
                    // +300, 5,010,000 > 5,000,000, so the point clamps to 4,990,000 at x 499. Any
                    // dx in between follows the finger.
                    if (areaInfo.inPoint + spanTime < lastOutPoint) {
                        newInPoint = lastOutPoint
                        leftX = (newInPoint * sqView!!.pixelPerMicrosecond).toInt()
                    } else if (areaInfo.inPoint + spanTime + minDuration > areaInfo.outPoint) {
                        newInPoint = areaInfo.outPoint - minDuration //入点与出点至少相隔minDuration
                    } else {
                        newInPoint = areaInfo.inPoint + spanTime
                        leftX = movedX
                    }
                    viewParams.setMargins(leftX, 0, 0, 0)
                    viewGroup.layoutParams = viewParams
                    Logger.e("===>", "-------move: x: $x dx: $dx left: $movedX")
                    // Pixel shift of the left edge from its pre-drag position; the bar loses this
                    // much width, so its right edge stays in place.
                    val spanX = leftX - inPointX
                    //调整需要变换的区域范围
                    val areaView = areaInfo.areaView
                    if (areaView != null) {
                        val width = ((areaInfo.outPoint - areaInfo.inPoint) * sqView!!.pixelPerMicrosecond).toInt()
                        val layoutParams2 = areaView.layoutParams as LinearLayout.LayoutParams
                        layoutParams2.width = width - spanX
                        areaView.layoutParams = layoutParams2
                    }
                }
                MotionEvent.ACTION_UP -> {
                    val oldInPoint = areaInfo.inPoint
                    // Commits the staged point, stores a clone as the group's tag and moves the
                    // map entry from the old key to the new one. A press with no move re-stores
                    // the entry under its own key.
                    areaInfo.inPoint = newInPoint
                    areaInfo = areaInfo.clone()
                    viewGroup.tag = areaInfo
                    areasInfo!!.remove(oldInPoint)
                    areasInfo!![newInPoint] = areaInfo
                    areaInfo.inPoint = newInPoint
                    if (seekValueListener != null) {
                        seekValueListener!!.onLeftValueChange(newInPoint, areaInfo.index)
                    }
                    Logger.e("===>", "-------up")
                }
            }
            return@setOnTouchListener true
        }
        val rightHandle = HandImageView(context)
        rightHandle.background = context.getDrawable(R.drawable.ic_trim_handle_right)
        val rightHandleLayoutParams = LayoutParams(handleWidth, ScreenUtils.dip2px(context, 27F))
        rightHandleLayoutParams.topMargin = 30

        // Dragging the right edge changes only the bar's width; the group's margin is untouched.
        rightHandle.setOnTouchListener { v, event ->
            val viewGroup = v.parent as LinearLayout
            var areaInfo = viewGroup.tag as SqAreaInfo
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX.toInt()
                    newOutPoint = areaInfo.outPoint
                    Logger.e("===>", "-------down: x: $lastX")
                }
                MotionEvent.ACTION_MOVE -> {
                    val x = event.rawX.toInt()
                    val dx = x - lastX
                    Logger.e("===>", "-------move: x: $x dx: $dx")
                    val areaView = areaInfo.areaView
                    // The upper bound is the total duration, or the next area's in point in cut
                    // mode.
                    var outPointX = duration
                    if (isCutActivity) {
                        outPointX = getNextInPointByInPoint(areaInfo.inPoint)
                    }
                    // When the area has no bar, nothing is staged and release writes back the out
                    // point read at ACTION_DOWN.
                    if (areaView != null) {
                        val width = ((areaInfo.outPoint - areaInfo.inPoint) * sqView!!.pixelPerMicrosecond).toInt()
                        val layoutParams2 = areaView.layoutParams as LinearLayout.LayoutParams
                        val spanTime = (dx / sqView!!.pixelPerMicrosecond).toLong()
                        // Traced with 0.0001 px per unit, inPoint 2,000,000, outPoint 5,000,000
                        // and a bound of 6,000,000. For dx +150, 6,500,000 exceeds the bound, so
                        // the out point becomes 6,000,000 with width 400. For dx -310, 1,890,000 <
                        // 2,000,000, so it becomes 2,010,000 with width 1.
                        if (areaInfo.outPoint + spanTime - minDuration < areaInfo.inPoint) {
                            newOutPoint = areaInfo.inPoint + minDuration //最右边border不能小于inPoint
                            layoutParams2.width = (minDuration * sqView!!.pixelPerMicrosecond).toInt()
                        } else if (areaInfo.outPoint + spanTime > outPointX) {
                            newOutPoint = outPointX
                            layoutParams2.width = ((outPointX - areaInfo.inPoint) * sqView!!.pixelPerMicrosecond).toInt()
                        } else {
                            newOutPoint = areaInfo.outPoint + spanTime
                            layoutParams2.width = width + dx
                        }
                        areaView.layoutParams = layoutParams2
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // Updated in place; the map key stays the same because entries are keyed by in
                    // point.
                    areaInfo.outPoint = newOutPoint
                    if (seekValueListener != null) {
                        seekValueListener!!.onRightValueChange(newOutPoint, areaInfo.index)
                    }
                    Logger.e("===>", "-------up")
                }
            }
            return@setOnTouchListener true
        }

        // Group order is left handle, bar, right handle; touch handlers find the area through this
        // group's tag.
        val viewGroup = LinearLayout(context)
        val layoutParams4 = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        layoutParams4.setMargins(startPosition, 0, 0, 0)
        viewGroup.addView(leftHandle, leftHandleLayoutParams)
        viewGroup.addView(areaView, layoutParams1)
        viewGroup.addView(rightHandle, rightHandleLayoutParams)
        recordAreasLayout.addView(viewGroup, layoutParams4)
        // The newest area is drawn above earlier ones.
        viewGroup.bringToFront()

        //创建分镜头并加列表
        val areaInfo = SqAreaInfo()
        areaInfo.inPoint = inPoint
        areaInfo.outPoint = outPoint
        areaInfo.inPosition = startPosition
        areaInfo.areaView = areaView
        areaInfo.leftHandle = leftHandle
        areaInfo.rightHandle = rightHandle
        if (isCutActivity) {
            // In cut mode, handles stay hidden until the playhead enters the area.
            areaInfo.leftHandle.visibility = INVISIBLE
            areaInfo.rightHandle.visibility = INVISIBLE
        }
        areaInfo.index = index
        //areagroup储存sqareaInfo
        viewGroup.tag = areaInfo
        // Replaces any map entry with the same in point, though the earlier group's views remain
        // in the layout.
        areasInfo!![inPoint] = areaInfo
        index += 1
    }

    /**
     * Builds a bar without handles, so its margin adds handleWidth to stay aligned with cut bars.
     * The reference to any earlier trim range is replaced, but its view is not removed here.
     */
    fun addTrimSqView(inPoint: Long, outPoint: Long) {
        val startPosition = (inPoint * sqView!!.pixelPerMicrosecond).toInt()
        //初始化视图
        val areaView = View(context)
        areaView.background = resources.getDrawable(R.drawable.cut_red_bg, null)
        val layoutParams1 = LayoutParams(if (outPoint > 0) ((outPoint - inPoint) * sqView!!.pixelPerMicrosecond).toInt() else 0, LayoutParams.MATCH_PARENT)
        val viewGroup = LinearLayout(context)
        val layoutParams4 = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        layoutParams4.setMargins(handleWidth + startPosition, 0, 0, 0)
        viewGroup.addView(areaView, layoutParams1)
        recordAreasLayout.addView(viewGroup, layoutParams4)
        viewGroup.bringToFront()

        //创建分镜头并加列表
        trimSqAreaInfo = SqAreaInfo()
        trimSqAreaInfo?.inPoint = inPoint
        trimSqAreaInfo?.outPoint = outPoint
        trimSqAreaInfo?.inPosition = startPosition
        trimSqAreaInfo?.areaView = areaView
    }

    fun clearAllAreas() {
        areasInfo!!.clear()
        // This also removes the trim bar's group, since it lives in the same layout.
        recordAreasLayout.removeAllViews()
    }

    fun deleteCaptionRecordView(inPoint: Long, outPoint: Long) {
        // The map is changed only right before break, so iteration never resumes after the change.
        // Matching needs both ends to be equal.
        for (info in areasInfo!!.entries) {
            val areaInfo = info.value
            if (inPoint == areaInfo.inPoint && outPoint == areaInfo.outPoint && areaInfo.areaView != null) {
                val viewGroup = areaInfo.areaView.parent as LinearLayout
                recordAreasLayout.removeView(viewGroup)
                areasInfo!!.remove(inPoint)
                break
            }
        }
        recordAreasLayout.requestLayout()
    }

    fun deleteRecordView(inPoint: Long) {
        // Matches on the in point alone; the first entry found is removed.
        for (info in areasInfo!!.entries) {
            val areaInfo = info.value
            if (inPoint == areaInfo.inPoint && areaInfo.areaView != null) {
                val viewGroup = areaInfo.areaView.parent as LinearLayout
                recordAreasLayout.removeView(viewGroup)
                areasInfo!!.remove(inPoint)
                break
            }
        }
        recordAreasLayout.requestLayout()
    }

    fun deleteTrimView() {
        trimSqAreaInfo?.areaView?.visibility = GONE
        // The guard lets this run before initData. Every group in recordAreasLayout is removed,
        // cut areas included, while areasInfo keeps its entries.
        if (::recordAreasLayout.isInitialized) {
            recordAreasLayout.removeAllViews()
        }
        trimSqAreaInfo = null
    }

    /**
     * @param duration 视频的总时长
     * @param data     每一帧的数据信息 {Bean(NvsThumbnailSequenceDescList)}
     */
    fun initData(duration: Long, data: ArrayList<NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc>?) {
        sqView!!.initData(duration, data)
        this.duration = duration

        this.allViewsLayout = LinearLayout(context)
        val params = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Added after sqView, so the overlay is drawn above the thumbnails.
        this.addView(allViewsLayout, params)

        recordAreasLayout = RelativeLayout(context)
        val layoutParams = LinearLayout.LayoutParams(sqView!!.getSequenceWidth() + handleWidth * 2, LayoutParams.MATCH_PARENT)
        val features = View(context)
        val layoutParams1 = LinearLayout.LayoutParams(sqView!!.getStartPadding() - handleWidth, LayoutParams.MATCH_PARENT)
        val last = View(context)
        val layoutParams2 = LinearLayout.LayoutParams(sqView!!.getEndPadding() - handleWidth, LayoutParams.MATCH_PARENT)

        allViewsLayout.addView(features, layoutParams1)
        allViewsLayout.addView(recordAreasLayout, layoutParams)
        allViewsLayout.addView(last, layoutParams2)
    }

    /**
     * Recomputes every width and margin from the stored times after the scale changes. Cut areas
     * use the in point with no handleWidth offset, while the trim bar adds it.
     */
    fun reLayoutAllViews() {
        run {
            val layoutParams = recordAreasLayout.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = sqView!!.getSequenceWidth() + handleWidth * 2
            recordAreasLayout.layoutParams = layoutParams
        }
        if (trimSqAreaInfo == null) {
            // Every child here is assumed to be a LinearLayout tagged with an SqAreaInfo, as
            // addCutView builds them. The trim group has no tag, which is why this loop runs only
            // when no trim range exists.
            for (i in 0 until recordAreasLayout.childCount) {
                val viewGroup = recordAreasLayout.getChildAt(i) as LinearLayout
                val areaInfo = viewGroup.tag as SqAreaInfo
                if (areaInfo.areaView != null) {
                    val layoutParams1 = areaInfo.areaView.layoutParams as LinearLayout.LayoutParams
                    layoutParams1.width = ((areaInfo.outPoint - areaInfo.inPoint) * sqView!!.pixelPerMicrosecond).toInt()
                    areaInfo.areaView.layoutParams = layoutParams1
                    val layoutParams2 = viewGroup.layoutParams as RelativeLayout.LayoutParams
                    layoutParams2.setMargins((areaInfo.inPoint * sqView!!.pixelPerMicrosecond).toInt(), 0, 0, 0)
                    viewGroup.layoutParams = layoutParams2
                }
            }
        }

        if (trimSqAreaInfo != null) {
            val viewGroup = trimSqAreaInfo?.areaView?.parent as LinearLayout
            trimSqAreaInfo?.areaView?.let { area ->
                val layoutParams1 = area.layoutParams as LinearLayout.LayoutParams
                layoutParams1.width = ((trimSqAreaInfo!!.outPoint - trimSqAreaInfo!!.inPoint) * sqView!!.pixelPerMicrosecond).toInt()
                area.layoutParams = layoutParams1
                val layoutParams2 = viewGroup.layoutParams as RelativeLayout.LayoutParams
                layoutParams2.setMargins(handleWidth + (trimSqAreaInfo!!.inPoint * sqView!!.pixelPerMicrosecond).toInt(), 0, 0, 0)
                viewGroup.layoutParams = layoutParams2
            }
        }
        recordAreasLayout.requestLayout()
    }

    fun setSeekLimiters(originalVideoEndPoints: ArrayList<CutTimes>) {
    }

    fun setOnSeekValueListener(seekValueListener: OnSeekValueListener?) {
        this.seekValueListener = seekValueListener
    }

    /**
     * @param inPoint 播放时间线位置
     * update handle visibility by current timeline position
     */
    fun selectAreaByInPoint(inPoint: Long) {
        for (info in areasInfo!!.entries) {
            val areaInfo = info.value
            if (inPoint < areaInfo.inPoint || inPoint > areaInfo.outPoint) {
                if (areaInfo.leftHandle != null && areaInfo.rightHandle != null) {
                    if (isCutActivity) {
                        areaInfo.leftHandle.visibility = INVISIBLE
                        areaInfo.rightHandle.visibility = INVISIBLE
                    }
                }
                continue
            }
            //把指定的捕捉viewAera在父布局内置顶显示
            if (areaInfo.leftHandle != null && areaInfo.rightHandle != null) {
                val viewParent = areaInfo.leftHandle.parent as LinearLayout
                recordAreasLayout.bringChildToFront(viewParent)
                if (isCutActivity) {
                    areaInfo.leftHandle.visibility = VISIBLE
                    areaInfo.rightHandle.visibility = VISIBLE
                }
            }
        }
    }

    fun updateRecordView(inPoint: Long, outPoint: Long) {
        // The lookup needs the exact in point the area is keyed under; any other value makes the
        // call do nothing.
        val areaInfo = areasInfo!![inPoint]
        if (areaInfo != null && areaInfo.areaView != null) {
            val layoutParams2 = areaInfo.areaView.layoutParams as LinearLayout.LayoutParams
            // The left margin comes from the pixel position saved when the area was created, while
            // the width comes from the given times. Only outPoint is stored back.
            val inPointX = areaInfo.inPosition
            val width = ((outPoint - inPoint) * sqView!!.pixelPerMicrosecond).toInt()
            val viewGroup = areaInfo.areaView.parent as LinearLayout
            val groupParams = viewGroup.layoutParams as RelativeLayout.LayoutParams
            groupParams.setMargins(inPointX, 0, 0, 0)
            viewGroup.layoutParams = groupParams
            layoutParams2.width = width
            areaInfo.areaView.layoutParams = layoutParams2
            areaInfo.outPoint = outPoint
            recordAreasLayout.requestLayout()
        }
    }

    fun getTrimInPoint(): Long {
        // Returns 0 when no trim range exists.
        return trimSqAreaInfo?.inPoint ?: 0
    }

}
