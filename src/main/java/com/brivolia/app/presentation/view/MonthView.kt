/*
 * Draws a month calendar as a 7-by-6 grid with weekday letters on top, day numbers, a shaded
 * overlay on days outside the month, event bars and a "+N" count of events that do not fit, and
 * reports taps on a cell through clickCallBack. setCurrentMonth builds the 42 DayDTO cells in
 * row-major order, and mapEventToDays then gives each event a vertical slot per day and stores the
 * result in mapped. Each onDraw recomputes cell sizes from the canvas before drawing.
 * drawNumberOfDay also stores each cell's grid position, which drawEvents and onTouchEvent read
 * afterwards.
 */
package com.brivolia.app.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.brivolia.app.R
import com.brivolia.app.util.Extensions.px
import kotlin.math.floor
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/**
 * Corner radius in pixels for event bars; it is used only by the rounded-rectangle path on
 * Lollipop and later.
 */
private const val EVENT_CORNER_RADIUS = 6.0f

/**
 * Six rows always hold a month: the worst case, a 31-day month starting on Sunday, needs 6 leading
 * cells plus 31, which is 37 of 42.
 */
private const val ROW_COUNT = 6

class MonthView : View {

    /**
     * Invoked on ACTION_UP with the DayDTO whose stored grid position matches the tapped cell.
     */
    var clickCallBack: ((DayDTO) -> Unit)? = null

    /**
     * Delegates to the three-argument constructor so that initView runs on both inflation paths
     * and the lateinit paints exist before onDraw.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    private val padding = 2.px
    private val verticalPadding = 1.px
    private var horizontalOffset = 0
    private var showWeekNumbers = false
    private var dayWidth = 50f
    private var dayHeight = 60f

    /**
     * Height in raw pixels of the weekday-letter band above the grid; every row's y coordinate,
     * and the tap's row, is offset by it.
     */
    private var weekDaysLetterHeight = 50
    /**
     * Number of event slots that fit under a cell's header, recomputed each draw; drawEvents keeps
     * the last slot free for the "+N" text.
     */
    private var maxEventsPerDay = 0
    /**
     * The 42 cells in row-major order, Monday first; drawNumberOfDay indexes it up to 41, so it
     * must be filled by initDaysNumber before a draw.
     */
    private var daysList: ArrayList<DayDTO> = arrayListOf()
    private var dayHeaderHeight = 34f
    private var currentMonth = 1

    /**
     * Maps each day to its events sorted by slot, filled by mapEventToDays and read by drawEvents.
     */
    private var mapped: HashMap<DayDTO, List<EventDTO>> = hashMapOf()

    /**
     * Monday-first labels, matching Joda's dayOfWeek numbering (Monday is 1) that initDaysNumber
     * uses to place the first of the month.
     */
    private var dayLetters: ArrayList<String> = arrayListOf("Po", "Ut", "St", "Ct", "Pa", "So", "Ne")

    private var smallTextSize: Int = 0

    private var mediumTextSize: Int = 0

    private var bigTextSize: Int = 0

    private lateinit var paint: Paint
    private lateinit var gridPaint: Paint
    private lateinit var notActivePaint: Paint
    private lateinit var moreEventsPaint: Paint
    private lateinit var eventTitlePaint: TextPaint
    private lateinit var numberDayPaint: TextPaint
    private var textColor: Int = 0
    private lateinit var numberDayPaintWhiteColor: TextPaint
    private lateinit var rect: Paint
    private lateinit var eventText: TextPaint

    private fun initView() {
        smallTextSize = resources.getDimensionPixelSize(R.dimen.smallText)
        mediumTextSize = resources.getDimensionPixelSize(R.dimen.mediumText)
        bigTextSize = resources.getDimensionPixelSize(R.dimen.bigText)

        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#b7b7b7")
            textSize = mediumTextSize.toFloat()
            textAlign = Paint.Align.CENTER
        }

        gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#cccccc")
        }

        notActivePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#D3D3D3")
            alpha = 60
        }

        moreEventsPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#9a9da0")
            textSize = smallTextSize.toFloat()
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }

        eventTitlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#3d3d3d")
            textSize = bigTextSize.toFloat()
            textAlign = Paint.Align.CENTER
        }

        numberDayPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#0D47A1")
            textSize = smallTextSize.toFloat()
            textAlign = Paint.Align.CENTER
        }

        textColor = Color.parseColor("#FFFFFF")

        numberDayPaintWhiteColor = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#0D47A1")
            textSize = smallTextSize.toFloat()
            textAlign = Paint.Align.CENTER
        }

        rect = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#4CAF50")
        }

        eventText = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FFFFFF")
            textSize = smallTextSize.toFloat()
        }

        Log.d("TESt", dayLetters.toString())

    }

    /**
     * Always returns true so the view keeps receiving the gesture through to ACTION_UP. Column and
     * row come from flooring the coordinates divided by cell size: with dayWidth 100, a tap at x
     * 250 gives 2.5, which is column 2. A tap in the letter band gives a negative row, so no cell
     * matches.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val xPosition = event.x / dayWidth
            val yPosition = (event.y - weekDaysLetterHeight) / dayHeight
            val xIndex = floor(xPosition).toInt()
            val yIndex = floor(yPosition).toInt()
            val day = daysList.filter { it.position!!.x == xIndex && it.position!!.y == yIndex }
            if (day.isNotEmpty() && isClickable) {
                clickCallBack?.invoke(day.first())
            }
        }

        return true
    }

    /**
     * Order matters: sizes must be measured first, and drawNumberOfDay must run before drawEvents
     * because it assigns the positions drawEvents dereferences.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        measureDaySize(canvas)
        drawGrid(canvas)
        drawDaysLetter(canvas)
        drawNumberOfDay(canvas)
        drawEvents(canvas)
    }

    /**
     * Vertical lines mark the left edge of each of the 7 columns, and horizontal lines mark the
     * top of each of the 6 rows below the letter band.
     */
    private fun drawGrid(canvas: Canvas) {
        for (i in 0 until 7) {
            val columnPosition = i * dayWidth
            val start = if (showWeekNumbers) {
                columnPosition + horizontalOffset
            } else {
                columnPosition
            }

            canvas.drawLine(
                    start,
                    0f,
                    start,
                    canvas.height.toFloat(),
                    gridPaint
            )
        }

        canvas.drawLine(0f, 0f, canvas.width.toFloat(), 0f, gridPaint)

        for (i in 0 until ROW_COUNT) {
            canvas.drawLine(
                    0f,
                    i * dayHeight + weekDaysLetterHeight,
                    canvas.width.toFloat(),
                    i * dayHeight + weekDaysLetterHeight,
                    gridPaint
            )
        }
    }

    /**
     * A null month or year falls back to the current date's value; the cell list is rebuilt and a
     * redraw requested, but events are not remapped here.
     */
    fun setCurrentMonth(month: Int? = null, year: Int?) {
        currentMonth = month ?: LocalDate.now().monthOfYear
        val year_ = year ?: LocalDate.now().year
        daysList = initDaysNumber(currentMonth, year_)
        invalidate()
    }

    private fun drawDaysLetter(canvas: Canvas) {
        for (i in 0 until 7) {
            // Centered in each column; the baseline sits half the small text size below the band's
            // middle to roughly center the glyphs vertically.
            canvas.drawText(dayLetters[i], (i * dayWidth) + dayWidth / 2, weekDaysLetterHeight / 2f + smallTextSize / 2f, eventTitlePaint)
        }
    }

    /**
     * Walks the 42 cells in the same row-major order as daysList and stores Position(column, row)
     * on each. The number's baseline works out to the row top plus dayHeaderHeight plus the letter
     * band.
     */
    private fun drawNumberOfDay(canvas: Canvas) {
        var index = 0
        for (i in 0 until ROW_COUNT) {
            for (j in 0 until 7) {
                val ix = (j * dayWidth)
                val iy = (i * dayHeight)
                daysList[index].position = Position(j, i)
                val c = ix + dayWidth / 2
                if (daysList[index].isCurrentDay) {
                    drawCircleInCurrentDay(canvas, c, iy + dayHeight - (dayHeight - dayHeaderHeight) + weekDaysLetterHeight)
                    // numberDayPaint is shared and recolored per cell, so both branches must set
                    // its color: white on the today circle, blue otherwise.
                    numberDayPaint.color = Color.parseColor("#FFFFFF")
                    canvas.drawText(daysList[index].day.toString(), c, iy + (dayHeight - (dayHeight - dayHeaderHeight)) + weekDaysLetterHeight, numberDayPaint)
                } else {
                    numberDayPaint.color = Color.parseColor("#0D47A1")
                    canvas.drawText(daysList[index].day.toString(), c, iy + dayHeight - (dayHeight - dayHeaderHeight) + weekDaysLetterHeight, numberDayPaint)
                }


                // Days from the adjacent months get a translucent overlay inset by 1 px on each
                // side so the grid lines stay visible.
                if (!daysList[index].isCurrentMonth) {
                    drawNotActiveDays(canvas,
                            ix + 1f,
                            iy + 1f + weekDaysLetterHeight,
                            ix - 1f + dayWidth,
                            iy + dayHeight - 1f + weekDaysLetterHeight)
                }

                index++
            }
        }
    }

    private fun drawNotActiveDays(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float) {
        canvas.drawRect(left, top, right, bottom, notActivePaint)
    }

    private fun drawCircleInCurrentDay(canvas: Canvas, positionX: Float, positionY: Float) {
        // The circle's center is 0.4 times the small text size above the number's baseline, and
        // its radius is 0.8 times that size, so it sits behind the digits.
        canvas.drawCircle(positionX, positionY - ((smallTextSize * 0.8f) / 2), smallTextSize * 0.8f, numberDayPaintWhiteColor)
    }

    /**
     * Draws one bar from paddingLeft, the x where the event starts in this row, to the right edge
     * of the current cell. The color string must be parseable by Color.parseColor. The bar's
     * height is one small-text line plus padding.
     */
    private fun drawEvent(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float, name: String, color: String? = null, paddingLeft: Float) {
        val topWithOffset = top + dayHeaderHeight + ((smallTextSize * 0.8f) / 2) + verticalPadding
        val bottomWithOffset = topWithOffset + smallTextSize + verticalPadding
        rect.color = Color.parseColor(color)

        // The float-coordinate drawRoundRect overload exists only from Lollipop, so older versions
        // fall back to square corners.
        if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(
                    paddingLeft + padding,
                    topWithOffset,
                    right - padding,
                    bottomWithOffset,
                    EVENT_CORNER_RADIUS,
                    EVENT_CORNER_RADIUS,
                    rect
            )
        } else {
            canvas.drawRect(
                    paddingLeft + padding,
                    topWithOffset,
                    right - padding,
                    bottomWithOffset,
                    rect
            )
        }

        // Text width is the bar's span minus padding: an event starting at x 100 and ending in the
        // cell at x 300 with dayWidth 100 gets 300 minus 2 padding, and longer names are
        // ellipsized at the end.
        val benchmark = (left - paddingLeft + dayWidth - padding * 2)
        canvas.drawText(
                TextUtils.ellipsize(
                        name,
                        eventText,
                        benchmark,
                        TextUtils.TruncateAt.END
                ).toString(),
                paddingLeft + padding + padding,
                bottomWithOffset - verticalPadding * 2,
                eventText
        )
    }

    /**
     * Iterates daysList in row-major order, so within a row an event's start cell sets
     * firstDayPosition before its last cell reads it to draw the bar.
     */
    private fun drawEvents(canvas: Canvas) {
        for (day in daysList) {

            if (mapped.containsKey(day)) {
                val eventOnThisDay = mapped.getValue(day)

                val x = dayWidth * day.position!!.x
                val y = dayHeight * day.position!!.y
                var innerCount = 0

                eventOnThisDay.forEach { event ->

                    if (day.position!!.x == 0) { //if first element in row
                        event.firstDayPosition = 0f
                    } else if (day.dateTime.toLocalDate() == event.from.toLocalDate()) {
                        event.firstDayPosition = x

                    }

                    // A bar is drawn once, on the event's last day or at the row's end, covering
                    // every cell from its start x.
                    var isLastDay = false
                    if (day.dateTime.toLocalDate() == event.to.toLocalDate()) {
                        isLastDay = true
                    } else if (day.position!!.x == 6) {
                        isLastDay = true
                    }

                    // Slots 0 to maxEventsPerDay minus 2 are drawn: with 4 slots fitting, slots 0
                    // to 2 are drawn and the fourth row is left for the "+N" count.
                    if (event.dayIndex!! < maxEventsPerDay - 1) {
                        val introWeekNumberOffset = 1
                        if (isLastDay) {
                            drawEvent(canvas,
                                    x,
                                    y + introWeekNumberOffset + weekDaysLetterHeight + ((smallTextSize + verticalPadding * 2) * event.dayIndex!!),
                                    x + dayWidth - introWeekNumberOffset,
                                    y + dayHeight - introWeekNumberOffset + weekDaysLetterHeight,
                                    event.name ?: "",
                                    event.color,
                                    event.firstDayPosition!!)
                        }
                        innerCount++
                    }
                }

                // Events whose slot is too high are counted but not drawn, and their count appears
                // at the cell's bottom-right.
                val notDrawedEvents = eventOnThisDay.size - innerCount
                if (notDrawedEvents > 0) {
                    drawMoreEventsText(canvas, x, y + dayHeight + weekDaysLetterHeight, notDrawedEvents.toString())
                }
            }
        }
    }

    private fun drawMoreEventsText(canvas: Canvas, positionX: Float, positionY: Float, numberOfEvents: String) {
        val topWithoutOffset = positionY - verticalPadding * 2
        val text = "+$numberOfEvents"
        // Right-aligned by subtracting the measured text width from the cell's right edge minus
        // padding; the baseline is two vertical paddings above the cell bottom.
        canvas.drawText(
                text,
                positionX + dayWidth - padding - moreEventsPaint.measureText(text),
                topWithoutOffset,
                moreEventsPaint
        )
    }

    /**
     * Returns null for a month outside 1 to 12, in which case initDaysNumber yields an empty list.
     * Otherwise it returns the month's first and last day starting from the current time.
     */
    private fun dtModel(month: Int, year: Int): MonthDTO? {
        if (month > 12) return null
        if (month < 1) return null

        val dt = DateTime()
        val minDT = dt.withMonthOfYear(month).withYear(year).dayOfMonth().withMinimumValue()
        val maxDT = dt.withMonthOfYear(month).withYear(year).dayOfMonth().withMaximumValue()
        val days = maxDT.dayOfMonth
        return MonthDTO(month, days, minDT, maxDT)
    }

    @SuppressLint("DrawAllocation")
    private fun measureDaySize(canvas: Canvas) {
        // Cell sizes follow the canvas: a 1250 px tall canvas with a 50 px letter band gives
        // dayHeight 200, then dayHeaderHeight of about 37.7. With a 34 px slot, the number of
        // slots is floor of 162.3 divided by 34, which is 4.
        dayWidth = (canvas.width - horizontalOffset) / 7f
        dayHeight = (canvas.height - weekDaysLetterHeight) / 6f

        val topWithoutOffset = smallTextSize + verticalPadding * 2
        dayHeaderHeight = dayHeight / 5.3f
        maxEventsPerDay = floor((dayHeight - dayHeaderHeight) / topWithoutOffset).toInt()
    }

    /**
     * Builds 42 cells. For loop step i, the candidate day is last day of previous month minus
     * (first weekday minus 1) plus i. For a month starting Wednesday after a 31-day month, i 1 and
     * 2 give 30 and 31 as previous-month cells, and i 3 gives 32, which falls through to the 1st.
     * A month starting Monday gets no leading cells. After the last day, trailing cells count up
     * from 1 in the next month.
     */
    private fun initDaysNumber(month: Int, year: Int): ArrayList<DayDTO> {
        var date = 1
        val daysNumber = arrayListOf<DayDTO>()
        val dtModel = dtModel(month, year)
        dtModel?.let {
            val firstDayOfMonth = dtModel.minDt.dayOfWeek
            val daysOfMinusFirst = dtModel.minDt.minusDays(1).dayOfMonth
            var additional = 1
            val currentDate = LocalDateTime.now()

            val daysCount = 43
            for (i in 1 until daysCount) {
                val dayOfWeek = daysOfMinusFirst - (firstDayOfMonth - 1) + i
                if (dayOfWeek <= daysOfMinusFirst) {
                    daysNumber.add(DayDTO(dayOfWeek, LocalDateTime(dtModel.minDt.minusDays(1).year, dtModel.minDt.minusDays(1).monthOfYear, dayOfWeek, 0, 0), false))
                } else if (date > dtModel.maxDT.dayOfMonth) {
                    daysNumber
                            .add(DayDTO(additional, LocalDateTime(dtModel.maxDT.plusDays(1).year, dtModel.maxDT.plusDays(1).monthOfYear, additional, 0, 0), false))
                    additional++
                } else {
                    // Today is matched by day-of-year and year, so only a cell of the displayed
                    // month can be flagged.
                    val isCurrentDay = currentDate.dayOfYear == LocalDateTime(dtModel.minDt.year, dtModel.minDt.monthOfYear, date, 0, 0).dayOfYear
                            && currentDate.year == LocalDateTime(dtModel.minDt.year, dtModel.minDt.monthOfYear, date, 0, 0).year
                    daysNumber.add(
                            DayDTO(
                                    date,
                                    LocalDateTime(dtModel.minDt.year, dtModel.minDt.monthOfYear, date, 0, 0),
                                    true,
                                    isCurrentDay)
                    )

                    date++
                }
            }
        }
        return daysNumber
    }

    /**
     * Sorts the passed list in place by end date, then for each day gives every overlapping event
     * the lowest free slot, so an event keeps the same slot across its days in a row.
     */
    fun mapEventToDays(data: ArrayList<EventDTO>) {
        var events = data
        if (events.size > 1) {
            events.sortBy { it.to }
        }
        var index = 0

        daysList.forEach { day ->
            index++
            val currentEvents = events.filter {
                // Date ranges are inclusive at both ends.
                day.dateTime.toLocalDate() >= it.from.toLocalDate() && day.dateTime.toLocalDate() <= it.to.toLocalDate()
            } as ArrayList<EventDTO>

            // get and keep occupied indexes
            val occupiedIndexes = arrayListOf<Int>()
            // Slots already taken by events assigned on earlier days of this row are reserved
            // first. For example, if A already has slot 1 and B and C have none, B gets 0 and C
            // gets 2.
            currentEvents.forEach {
                if (it.dayIndex != null) occupiedIndexes.add(it.dayIndex!!)
            }

            //fill indexes belong to event
            currentEvents.forEach { item ->
                if (item.dayIndex == null) {
                    currentEvents.lastIndex.takeIf { it >= 0 }?.let {
                        for (i in 0..it) {
                            if (!occupiedIndexes.contains(i)) {
                                occupiedIndexes.add(i)
                                item.dayIndex = i
                                break
                            }
                        }
                    }
                }
            }

            //sort current events based on day index
            if (currentEvents.size > 1) {
                currentEvents.sortBy { it.dayIndex }
            }

            mapped[day] = currentEvents
            day.dayIndexes = occupiedIndexes
            day.events = currentEvents

            // each new week row starts with copies whose day indexes are unassigned
            if (index % 7 == 0) {
                val copies = arrayListOf<EventDTO>().apply {
                    events.forEach {
                        add(it.copy(dayIndex = null))
                    }
                }
                events = copies
            }

        }
    }
}
