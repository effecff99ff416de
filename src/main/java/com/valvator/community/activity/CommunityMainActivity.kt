/*
 * Shows a screen that only inflates the community main layout and adds no behaviour of its own.
 */
package com.valvator.community.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valvator.community.R

class CommunityMainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.community_activity_main)
    }
}
