/*
 * Robolectric tests check three things about MainActivity: creating it starts the wifi display
 * settings action and finishes it, its options menu has Settings as the first item, and clicking
 * button1 turns wifi on and starts that action again.
 */
package com.pelnomex.prijectorwifidisplay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit builds a new test instance for each test, so each test gets a freshly created activity
	 * whose onCreate has already run.
	 */
	MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();

	/**
	 * Removes and returns the oldest recorded started intent's action, so each call consumes one
	 * start.
	 */
	String started() {
		return shadowOf(activity).getNextStartedActivity().getAction();
	}

	@Test
	public void launchOpensWifiDisplaySettingsAndFinishes() {
		assertEquals(MainActivity.ACTION_WIFI_DISPLAY_SETTINGS, started());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void menuHoldsSettings() {
		RoboMenu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals("Settings", menu.getItem(0).getTitle());
	}

	@Test
	public void button1TurnsWifiOnAndOpensSettings() {
		// Discards the start made during onCreate so the final assertion sees only the click's
		// intent.
		started();
		activity.wifi.setWifiEnabled(false);
		activity.findViewById(R.id.button1).performClick();
		assertTrue(activity.wifi.isWifiEnabled());
		assertEquals(MainActivity.ACTION_WIFI_DISPLAY_SETTINGS, started());
	}
}
