/*
 * Static fields pass state between a test and the shadow. answer() stores a one-address list, and
 * each name lookup records its query in asked and whether it ran on the main looper thread in
 * onMainThread.
 */
package com.zendaro.android;

import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Plays the geocoding service: answers name and point lookups with the addresses a test sets,
 * or fails when a test sets no answer.
 */
@Implements(Geocoder.class)
public class TestGeocoder {
	/**
	 * Nothing in this class clears these fields, so values carry into later tests unless they are
	 * overwritten.
	 */
	static List<Address> answer;
	static String asked;
	static boolean onMainThread;

	static void answer(String line, String locality, double latitude, double longitude) {
		Address address = new Address(Locale.getDefault());
		address.setAddressLine(0, line);
		address.setLocality(locality);
		address.setLatitude(latitude);
		address.setLongitude(longitude);
		answer = new ArrayList<Address>(Arrays.asList(address));
	}

	@Implementation
	protected List<Address> getFromLocationName(String name, int max) throws IOException {
		asked = name;
		onMainThread = Looper.getMainLooper().isCurrentThread();
		if (answer == null) {
			throw new IOException("no service");
		}
		return answer;
	}

	@Implementation
	protected List<Address> getFromLocation(double latitude, double longitude, int max) throws IOException {
		// A point lookup asks by name, so getFromLocation(41.985, 2.8245) records "41.985,2.8245"
		// in asked.
		return getFromLocationName(latitude + "," + longitude, max);
	}
}
