/*
 * Android Service that keeps the most recent location fix and handles the buttons of a dialog
 * offering to open the location settings. Each onLocationChanged call overwrites latitude and
 * longitude, which stay 0.0 until the first fix arrives. onClick sends the positive button to the
 * system location-source settings screen and dismisses the dialog for any other button.
 */
package com.valbelix.qinspect.service;

import android.app.Dialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;

public class GPSTracker extends Service implements LocationListener, DialogInterface.OnClickListener {

	/**
	 * Latitude
	 */
	public double latitude;

	/**
	 * Longitude
	 */
	public double longitude;

	@Override
	public IBinder onBind(Intent arg0) {
		// Returning null means a client calling bindService gets no binder, so the fixes can only
		// be read through the public fields.
		return null;
	}

	@Override
	public void onLocationChanged(Location location) {
		latitude = location.getLatitude();
		longitude = location.getLongitude();
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
			// The dialog's context is used to start the settings screen
			((Dialog) dialog).getContext().startActivity(intent);
		} else {
			dialog.dismiss();
		}
	}

}
