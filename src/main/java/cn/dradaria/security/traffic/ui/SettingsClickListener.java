/*
 * Makes a click on its view toggle the over-quota setting of the settings object it was given.
 */
package cn.dradaria.security.traffic.ui;

import android.view.View;

 class SettingsClickListener implements View.OnClickListener {
	 final TrafficSettings settings;
	 SettingsClickListener(TrafficSettings trafficSettings){
		 settings = trafficSettings;
	 }
     public void onClick(View v) {
    	 settings.toggleOverQuota();
     }
 }
