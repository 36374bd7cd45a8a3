/*
 * Shows the splash layout behind a transparent status bar with dark icons. After four seconds it
 * starts NativeModuleActivity. Any pause, including the one caused by that start, cancels the
 * pending start and finishes the splash, so it leaves the back stack.
 */
package com.cymero.ui.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.cymero.databinding.ActivitySplashScreenBinding

class SplashScreenActivity : AppCompatActivity(){

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Posted on the main looper with a delay of 4000 ms. It only runs if the activity has not
        // paused by then.
        handler.postDelayed({
            startActivity(Intent(this, NativeModuleActivity::class.java))
            }, 4000)
        val window: Window = window

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )

        window.statusBarColor = Color.TRANSPARENT
    }
    companion object{
        const val DEFAULT_VALUE = 0
    }

    override fun onPause() {
        super.onPause()
        // A null token removes every callback and message this handler holds, including the
        // delayed start.
        handler.removeCallbacksAndMessages(null)
        finish()
    }
}
