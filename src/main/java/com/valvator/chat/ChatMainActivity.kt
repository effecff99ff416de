/*
 * Activity that, when created, only inflates the chat_activity_main layout and sets up no views,
 * listeners or state of its own.
 */
package com.valvator.chat

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class ChatMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_activity_main)


    }
}
