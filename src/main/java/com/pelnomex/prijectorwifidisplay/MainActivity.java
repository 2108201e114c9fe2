/*
 * Opens a system screen for mirroring the display to a wireless receiver, trying several intent
 * actions until one resolves. onCreate launches it at once and then finishes, while the button
 * handler runs the same launch after turning Wi-Fi on if it is off.
 */
package com.pelnomex.prijectorwifidisplay;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

public class MainActivity extends Activity implements
		android.view.View.OnClickListener {

	public static final String ACTION_WIFI_DISPLAY_SETTINGS = "android.settings.WIFI_DISPLAY_SETTINGS";

	private Button wifiDisplayBtn;

	WifiManager wifi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		wifiDisplayBtn = findViewById(R.id.button1);
		wifiDisplayBtn.setOnClickListener(this);
		wifi = (WifiManager) getSystemService(WIFI_SERVICE);

		enablingWiFiDisplay();
		// Finishing right after startActivity leaves the launched screen on top and closes this
		// activity without waiting for input.
		finish();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button1: {

			if (wifi.isWifiEnabled()) {
				enablingWiFiDisplay();
			} else {

				// Enabling is only requested here, and the launch that follows does not wait for
				// Wi-Fi to come up.
				wifi.setWifiEnabled(true);
				enablingWiFiDisplay();
			}
			
			break;
		}

		}
	}

	/**
	 * Each catch moves on to the next action, so the first one that resolves wins. If all of them
	 * fail, the method returns silently and logs only the first failure.
	 */
	public void enablingWiFiDisplay() {

		try {
			Intent intent = new Intent(ACTION_WIFI_DISPLAY_SETTINGS);
			startActivity(intent);
		} catch (ActivityNotFoundException anfe) {
			anfe.printStackTrace();
			try {
				Intent i = new Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG");
				startActivity(i);
			} catch (Exception e) {
				try {
					Intent i = new Intent(
							"com.samsung.wfd.LAUNCH_WFD_PICKER_DLG");
					startActivity(i);
				} catch (Exception ex) {
					try {
						// Last fallback: the system cast settings
						Intent i = new Intent("android.settings.CAST_SETTINGS");
						startActivity(i);
					} catch (Exception exc) {

					}
				}
			}
		}

	}

}
