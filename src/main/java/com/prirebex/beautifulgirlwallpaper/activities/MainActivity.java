/*
 * Forwards each launch straight to homeActivity and finishes itself, so pressing back on the home
 * screen does not return to this empty screen.
 */
package com.prirebex.beautifulgirlwallpaper.activities;

import android.content.Intent;
import android.os.Bundle;

import appcompat.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent h=new Intent(MainActivity.this,homeActivity.class);
        startActivity(h);
        finish();
    }

}
