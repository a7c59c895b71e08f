/*
 * Shows a sweeping ECG trace on a SurfaceView that is redrawn on a background HandlerThread.
 * setBuffer feeds samples into a DataFilter whose callback posts each filtered block as
 * MSG_REFRESH; handleMessage copies the block into the circular mBuffer at index, wrapping to 0,
 * and queues one MSG_REDRAW that paints a black background, a green grid of 16 px cells and the
 * trace with a blank gap just ahead of the write position. evaluatDisplayConfigurations sizes
 * mBuffer and the pixel steps from the view size, the draw handler exists only between
 * surfaceCreated and surfaceDestroyed, and buffer writes, drawing and resizing all lock on the
 * view instance.
 */
package com.evmelor.sdk.ecg.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView

import com.evmelor.sdk.ecg.ble.filter.DataFilter
import com.evmelor.sdk.ecg.ble.filter.DataFilter_Filter

import java.util.Arrays
import kotlin.math.abs

/**
 * 心电波形显示控件
 */
class ShowEcgDisplayLayer(context: Context, attrs: AttributeSet) : SurfaceView(context, attrs), SurfaceHolder.Callback, Handler.Callback {

    private fun flush() {
        // Vertical gain becomes big × 10, which evaluatDisplayConfigurations turns into stepVLen:
        // big 1 gives wave 10 and 10 × 16 / 100 = 1.6 px per unit.
        wave = big * 10f
        evaluatDisplayConfigurations()
    }

    private fun sendDraw() {
        drawHandler?.run {
            // While a redraw is still queued, further blocks add none, so a burst of data produces
            // a single frame.
            if (!hasMessages(MSG_REDRAW)) {
                sendEmptyMessage(MSG_REDRAW)
            }
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        // Runs on the draw thread; any message other than MSG_REDRAW is treated as data, and one
        // with no FloatArray, like the empty MSG_REFRESH from surfaceCreated, only triggers a
        // redraw.
        if (MSG_REDRAW == msg.what) {
            val tempCanvas = surfaceHolder!!.lockCanvas()
            // lockCanvas can return null when the surface is not ready, and then the frame is
            // skipped.
            if (tempCanvas != null) {
                drawBackground(tempCanvas)
                drawDataLines(tempCanvas)
                surfaceHolder!!.unlockCanvasAndPost(tempCanvas)
            }
            return true
        }
        var buffer: FloatArray? = null
        if (msg.obj != null) {
            buffer = msg.obj as FloatArray
        }
        // Locks the same monitor as the @Synchronized methods, so mBuffer cannot be reallocated or
        // drawn while a block is copied in.
        if (buffer != null) synchronized(this) {
            val COMT = buffer.size
            var drawn = 0
            for (i in 0 until COMT) {
                // With showCount 500, index 498 and a 5-sample block, slots 498 and 499 are
                // written, index wraps, slots 0 to 2 follow and index ends at 3.
                if (index >= showCount) {
                    index = 0
                    drawn += 1
                    initTip()
                }
                mBuffer[index++] = buffer[i]
            }
            // Runs initTip again after the block so flagValue also covers samples written after
            // the last wrap.
            if (drawn != 0) {
                initTip()
            }
        }
        sendDraw()
        return true
    }

    /**
     * Scans every slot of mBuffer for its largest and smallest value and stores their midpoint in
     * flagValue; slots still holding the Int.MAX_VALUE marker take part in the scan.
     */
    private fun initTip() {
        if (mBuffer.isNotEmpty()) {
            val start = mBuffer[mBuffer.size - 1]
            var max = start
            var min = start
            for (i in (mBuffer.size - 1) downTo 0) {
                if (mBuffer[i] > max) {
                    max = mBuffer[i]
                }
                else {
                    if (mBuffer[i] < min) {
                        min = mBuffer[i]
                    }
                }
            }
            flagValue = (max + min) / 2
        }
    }

    @Synchronized
    private fun drawDataLines(drawCanvas: Canvas) {
        val centerY = mViewHeight shr 1
        val path = Path()
        var isDown = false
        for (i in 0 until showCount) {
            // The 20 slots from index onward are skipped, leaving a blank band ahead of the write
            // cursor; the branch result becomes isDown for the next slot, so the point after the
            // band or after an Int.MAX_VALUE marker starts a new subpath with moveTo instead of
            // joining with lineTo.
            isDown = if (i >= index && abs(i - index) < 20) true
            else {
                val vY = mBuffer[i]
                // Larger values are plotted higher: y is the vertical centre minus stepVLen times
                // the sample, plus hOffSet.
                val temp = centerY - stepVLen * vY + hOffSet
                if (i == 0) {
                    path.moveTo(0f, temp)
                }
                else if (isDown || vY == Int.MAX_VALUE.toFloat()) path.moveTo(stepHLen * i, temp)
                else path.lineTo(stepHLen * i, temp)
                vY == Int.MAX_VALUE.toFloat()
            }
        }
        drawCanvas.drawPath(path, dataLinePaint!!)
    }

    private fun drawBackground(canvas: Canvas?) {
        if (canvas != null) {
            val lineGapH = lineGap
            val lineHeight = mViewHeight shr 1
            val lineWidth = mViewWidth shr 1
            // Vertical lines go outward from the horizontal centre every lineGap px on both sides;
            // n counts steps from the centre, so the centre line and every fifth line use
            // mainLinePaint, and n != 0 keeps the centre line from being drawn twice.
            canvas.drawRect(0f, 0f, mViewWidth.toFloat(), mViewHeight.toFloat(), backgroundPaint!!)
            run {
                var i = 0f
                var n = 0
                while (i < lineWidth) {
                    canvas.drawLine(lineWidth - i, mViewHeight.toFloat(), lineWidth - i, 0f, (if (n % 5 == 0) mainLinePaint else secondaryLinePaint)!!)
                    if (n != 0) {
                        canvas.drawLine(lineWidth + i, mViewHeight.toFloat(), lineWidth + i, 0f, (if (n % 5 == 0) mainLinePaint else secondaryLinePaint)!!)
                    }

                    i += lineGapH
                    n++
                }
            }

            // 横向网格线
            var i = 0f
            // Horizontal lines follow the same pattern, mirrored up and down from the vertical
            // centre.
            var n = 0
            while (i < lineHeight) {
                canvas.drawLine(0f, lineHeight - i, mViewWidth.toFloat(), lineHeight - i, (if (n % 5 == 0) mainLinePaint else secondaryLinePaint)!!)
                if (n != 0) {
                    canvas.drawLine(0f, lineHeight + i, mViewWidth.toFloat(), lineHeight + i, (if (n % 5 == 0) mainLinePaint else secondaryLinePaint)!!)
                }
                i += lineGapH
                n++
            }
        }
    }

    private fun initPaint() {
        textPaint = Paint()
        textPaint!!.textSize = 36f
        textPaint!!.color = Color.WHITE
        backgroundPaint = Paint()
        backgroundPaint!!.color = Color.BLACK
        backgroundPaint!!.style = Paint.Style.FILL
        //网格主线
        mainLinePaint = Paint()
        mainLinePaint!!.color = Color.argb(100, 0, 255, 0)
        //网格支线
        secondaryLinePaint = Paint()
        secondaryLinePaint!!.color = Color.argb(50, 0, 255, 0)
        //数据线
        dataLinePaint = Paint()
        dataLinePaint!!.style = Paint.Style.STROKE
        dataLinePaint!!.color = Color.GREEN
        dataLinePaint!!.strokeWidth = 2f
        mainLinePaint!!.strokeWidth = mainLineWidth
        secondaryLinePaint!!.strokeWidth = secondaryLineWidth
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Paints and the surface callback exist only after inflation, so setBgColor and the other
        // setters throw NullPointerException if called earlier.
        initPaint()
        surfaceHolder = holder
        surfaceHolder?.run {
            addCallback(this@ShowEcgDisplayLayer)
        }
    }

    private var filter: DataFilter_Filter? = null

    /**
     * 写入数据，滤波后的数据交给绘制线程显示
     */
    fun setBuffer(temp: FloatArray) {
        dataFilter.write(*temp)
        if (filter == null) {
            val newFilter = object : DataFilter_Filter() {
                override fun doit(buffer: FloatArray) {
                    // Filtered blocks are posted as MSG_REFRESH. Blocks produced before
                    // surfaceCreated has created drawHandler are dropped.
                    drawHandler?.obtainMessage(MSG_REFRESH, buffer)?.sendToTarget()
                }
            }
            filter = newFilter
            dataFilter.setFilter(newFilter)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // The handler thread is created here and quit when the surface is destroyed.
        if (drawHandler == null) {
            val thread = HandlerThread("SurfaceView")
            thread.start()
            drawHandler = Handler(thread.looper, this)
        }
        // This empty MSG_REFRESH carries no buffer, so it only causes the first frame to be drawn.
        drawHandler!!.sendEmptyMessage(MSG_REFRESH)
        evaluatDisplayConfigurations()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mViewHeight = h
        mViewWidth = w
        evaluatDisplayConfigurations()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        mViewHeight = height
        mViewWidth = width
        evaluatDisplayConfigurations()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // quitSafely lets messages already due finish before the thread stops; clearing
        // drawHandler makes sendDraw and the filter callback do nothing until the next
        // surfaceCreated.
        drawHandler?.looper?.quitSafely()
        drawHandler = null
    }

    @Synchronized
    private fun evaluatDisplayConfigurations() {
        if (mViewHeight != 0 && mViewWidth != 0) {
            // Samples that fit across the width: 1080 px / 16 / 25 × 250 = 675, giving stepHLen
            // 1080 / 675 = 1.6 px per sample.
            val v = (mViewWidth / lineGap / rate * ecgScanRate).toInt()
            showCount = v
            // mBuffer is reallocated only when the count changes and filled with Int.MAX_VALUE so
            // unwritten slots break the line; index is kept, and if it is now past showCount the
            // next data block wraps it to 0.
            if (COUNT != showCount.toInt()) {
                mBuffer = FloatArray(showCount)
                Arrays.fill(mBuffer, Int.MAX_VALUE.toFloat())
                COUNT = showCount.toInt()
            }
            stepHLen = mViewWidth * 1f / showCount.toInt()
            stepVLen = wave * lineGap / 100
        }
    }

    /**
     * 设置背景颜色
     *
     * @param color Color
     */
    fun setBgColor(color: Int) {
        // The setters only change paint colours; the change appears on the next redraw, which they
        // do not request.
        backgroundPaint!!.color = color
    }

    /**
     * 设置背景上格子的颜色
     *
     * @param bigSquareColor   大格子颜色
     * @param smallSquareColor 小格子颜色
     */
    fun setBgLineColor(bigSquareColor: Int, smallSquareColor: Int) {
        mainLinePaint!!.color = bigSquareColor
        secondaryLinePaint!!.color = smallSquareColor
    }

    /**
     * 设置绘制波形的颜色
     *
     * @param color Color
     */
    fun setWaveformColor(color: Int) {
        dataLinePaint!!.color = color
    }

    /**
     * 画笔
     */
    private var textPaint: Paint? = null
    private var backgroundPaint: Paint? = null
    private var mainLinePaint: Paint? = null
    private var secondaryLinePaint: Paint? = null
    private var dataLinePaint: Paint? = null

    private var surfaceHolder: SurfaceHolder? = null
    private var drawHandler: Handler? = null

    /**
     * 初始化时的缓存宽度
     */
    private var COUNT = 512
    private var dataFilter = DataFilter.getInstance(2048)

    /**
     * 平移的Offset
     */
    private var hOffSet = 0

    /**
     * Next slot of mBuffer to write, and also where the blank band in the trace begins.
     */
    private var index = 0

    /**
     * 网格线间的空隙大小，单位像素
     */
    private val lineGap = 16f
    private val mainLineWidth = 1.6f
    private val secondaryLineWidth = 1.2f

    /**
     * 波形绘画
     */
    private var flagValue = 0f
    private var mViewWidth = 0
    private var mViewHeight = 0
    private val ecgScanRate = 250f
    private var mBuffer = FloatArray(COUNT)
    private val rate = 25f
    private var wave = 10f
    private var big = 1
    /**
     * Samples across the full width; it is both the length of mBuffer and the loop bound in
     * drawDataLines.
     */
    private var showCount = 512

    /**
     * 水平放大倍数
     */
    private var stepHLen = 0f

    /**
     * 垂直方向放大倍数
     */
    private var stepVLen = 0f

    companion object {
        private const val MSG_REFRESH = 0
        /**
         * Kept apart from MSG_REFRESH because handleMessage treats every other what value as a
         * data block.
         */
        private const val MSG_REDRAW = Int.MAX_VALUE
    }

    private var isDown = false
    private var lastSpanX = 0f
    private var lastSpanY = 0f
    private var mLastTouchX = 0f
    private var mLastTouchY = 0f
}
