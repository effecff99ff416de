/*
 * Shows a scrolling image screen that follows device tilt, with an accelerometer listener
 * scrolling the view vertically by the Y component. onCreate gets the sensor manager and sensor,
 * and the listener is registered there and again in onResume. It is unregistered in onPause, so
 * readings stop while the screen is in the background. Each reading also shows a toast with the
 * three axis values.
 */
package com.valvator.commonlibrary.activity

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.widget.ScrollView
import com.valvator.commonlibrary.BaseActivity
import com.valvator.commonlibrary.R
import com.valvator.commonlibrary.utils.MessageUtil
import com.valvator.commonlibrary.utils.MmtUtil

class CommonGravityImgActivity : BaseActivity() {

    private var mSensorManager: SensorManager? = null
    private var mSensor: Sensor? = null

    companion object {
        fun show(context: Context) {
            MmtUtil.startActivity(context, CommonGravityImgActivity::class.java, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_gravity_img_activity)
        initData()
        initViews()
        addListeners()
    }

    private fun initData() {
        mSensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        if (mSensorManager != null) {
            mSensor = mSensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            mSensorManager!!.registerListener(lsn, mSensor, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    override fun onResume() {
        super.onResume()
        if (mSensorManager != null) {
            // 注册listener，第三个参数是采样频率
            mSensorManager!!.registerListener(lsn, mSensor, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    override fun onPause() {
        super.onPause()
        if (mSensorManager != null) {
            // 取消listener监听
            mSensorManager!!.unregisterListener(lsn)
        }
    }

    private fun initViews() {

    }

    private fun addListeners() {
    }

    /**
     * Property initializers run during construction, so this listener already exists when onCreate
     * registers it.
     */
    private val lsn = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }

        override fun onSensorChanged(event: SensorEvent?) {
            if (event != null) {
                val x = event.values[0]
                val y = event.values[1]
                val z = event.values[2]
                MessageUtil.showToast("$x-$y-$z")
                // Only a positive Y scrolls. For example, y = 4.9 scrolls to 490 pixels, while
                // zero or negative tilt keeps the current position. The ScrollView is looked up
                // again on each event.
                if (y > 0) {
                    val mScrollView = findViewById<ScrollView>(R.id.sv_img)
                    mScrollView.smoothScrollTo(0, (y * 100).toInt())
                }
            }
        }
    }
}
